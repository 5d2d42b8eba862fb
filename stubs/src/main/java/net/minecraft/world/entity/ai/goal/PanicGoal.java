// Stand-in for Minecraft's PanicGoal: a mob that was just hurt, or burns, runs to a random spot nearby.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;

public class PanicGoal extends Goal {
    protected final PathfinderMob mob;
    protected final double speedModifier;
    protected double posX;
    protected double posY;
    protected double posZ;
    private int answeredTimestamp;

    public PanicGoal(PathfinderMob mob, double speedModifier) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        boolean newHit = this.mob.m_21188_() != null && this.mob.m_21213_() != this.answeredTimestamp;
        if (!newHit && !this.mob.m_6060_()) {
            return false;
        }
        // A burning mob here always picks a random spot, while Minecraft's goal first looks for
        // nearby water and runs there if it finds any.
        this.posX = this.mob.m_20185_() + this.mob.m_217043_().m_188503_(11) - 5;
        this.posY = this.mob.m_20186_() + this.mob.m_217043_().m_188503_(9) - 4;
        this.posZ = this.mob.m_20189_() + this.mob.m_217043_().m_188503_(11) - 5;
        return true;
    }

    @Override
    public void m_8056_() {
        this.answeredTimestamp = this.mob.m_21213_();
        this.mob.m_21573_().m_26519_(this.posX, this.posY, this.posZ, this.speedModifier);
    }

    @Override
    public boolean m_8045_() {
        return !this.mob.m_21573_().m_26571_();
    }
}
