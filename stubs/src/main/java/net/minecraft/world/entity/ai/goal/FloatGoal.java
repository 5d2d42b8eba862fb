// Stand-in for Minecraft's FloatGoal: a mob in water or lava swims upward.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
    private final Mob mob;

    public FloatGoal(Mob mob) {
        this.mob = mob;
        this.m_7021_(EnumSet.of(Goal.Flag.JUMP));
        if (mob.m_21573_() != null) {
            mob.m_21573_().m_7008_(true);
        }
    }

    @Override
    public boolean m_8036_() {
        return this.mob.m_20069_() || this.mob.m_20077_();
    }

    @Override
    public void m_8037_() {
        if (this.mob.m_217043_().m_188501_() < 0.8F) {
            // This pushes the mob upward directly, where Minecraft's goal makes the mob jump
            // through its jump control.
            this.mob.m_20256_(this.mob.m_20184_().m_82520_(0.0D, 0.04D, 0.0D));
        }
    }
}
