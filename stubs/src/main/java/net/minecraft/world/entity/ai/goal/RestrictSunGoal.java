// Stand-in for Minecraft's RestrictSunGoal: by day, a walker's navigation is told to avoid the sun.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.util.GoalUtils;

public class RestrictSunGoal extends Goal {
    private final PathfinderMob mob;

    public RestrictSunGoal(PathfinderMob mob) {
        this.mob = mob;
    }

    @Override
    public boolean m_8036_() {
        // Minecraft also requires an empty head slot, but this stub ignores any helmet.
        return this.mob.f_19853_.m_46461_() && GoalUtils.m_26894_(this.mob);
    }

    @Override
    public void m_8056_() {
        ((GroundPathNavigation) this.mob.m_21573_()).setAvoidSun(true);
    }

    @Override
    public void m_8041_() {
        if (GoalUtils.m_26894_(this.mob)) {
            ((GroundPathNavigation) this.mob.m_21573_()).setAvoidSun(false);
        }
    }
}
