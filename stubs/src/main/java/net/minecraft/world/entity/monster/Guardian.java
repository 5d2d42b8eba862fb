// Stand-in for Minecraft's Guardian: an underwater monster.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * No laser attack here, unlike Minecraft's Guardian.
 */
public class Guardian extends Monster {
    public Guardian(EntityType<? extends Guardian> type, Level level) {
        super(type, level);
    }
}
