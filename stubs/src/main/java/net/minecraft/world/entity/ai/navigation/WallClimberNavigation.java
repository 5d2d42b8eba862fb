// Stand-in for Minecraft's WallClimberNavigation: ground navigation for mobs that climb walls.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/**
 * No wall climbing here, unlike Minecraft's class, which overrides path making and tick to climb.
 */
public class WallClimberNavigation extends GroundPathNavigation {
    public WallClimberNavigation(Mob mob, Level level) {
        super(mob, level);
    }
}
