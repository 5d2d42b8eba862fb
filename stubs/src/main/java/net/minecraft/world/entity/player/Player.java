// Stand-in for Minecraft's Player: the entity a person plays as.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;

public abstract class Player extends LivingEntity {
}
