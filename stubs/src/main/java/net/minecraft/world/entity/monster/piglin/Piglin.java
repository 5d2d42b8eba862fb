// Stand-in for Minecraft's Piglin: a nether humanoid.
package net.minecraft.world.entity.monster.piglin;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Piglin extends Monster {
    public Piglin(EntityType<? extends Piglin> type, Level level) {
        super(type, level);
    }
}
