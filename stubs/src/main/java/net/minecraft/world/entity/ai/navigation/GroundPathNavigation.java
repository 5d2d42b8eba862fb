// Stand-in for Minecraft's GroundPathNavigation: navigation for walkers, with door and sun options kept.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class GroundPathNavigation extends PathNavigation {
    private boolean canOpenDoors;
    private boolean avoidSun;

    public GroundPathNavigation(Mob mob, Level level) {
        super(mob, level);
    }

    /** setCanOpenDoors */
    public void m_26477_(boolean canOpenDoors) {
        // The value is only stored here, while Minecraft hands it to the node evaluator that
        // builds paths.
        this.canOpenDoors = canOpenDoors;
    }

    public boolean canOpenDoors() {
        return this.canOpenDoors;
    }

    public void setAvoidSun(boolean avoidSun) {
        this.avoidSun = avoidSun;
    }

    public boolean avoidsSun() {
        return this.avoidSun;
    }
}
