// Stand-in for Minecraft's FleeSunGoal: a mob burning by day runs to another spot nearby.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;

public class FleeSunGoal extends Goal {
    protected final PathfinderMob mob;
    private final double speedModifier;
    private double wantedX;
    private double wantedY;
    private double wantedZ;

    public FleeSunGoal(PathfinderMob mob, double speedModifier) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        if (!this.mob.m_6060_() || !this.mob.f_19853_.m_46461_()) {
            return false;
        }
        // Any random spot nearby is taken here. Minecraft's goal keeps only spots out of open sky
        // and fails canUse when none is found.
        this.wantedX = this.mob.m_20185_() + this.mob.m_217043_().m_188503_(21) - 10;
        this.wantedY = this.mob.m_20186_() + this.mob.m_217043_().m_188503_(7) - 3;
        this.wantedZ = this.mob.m_20189_() + this.mob.m_217043_().m_188503_(21) - 10;
        return true;
    }

    @Override
    public boolean m_8045_() {
        return !this.mob.m_21573_().m_26571_();
    }

    @Override
    public void m_8056_() {
        this.mob.m_21573_().m_26519_(this.wantedX, this.wantedY, this.wantedZ, this.speedModifier);
    }
}
