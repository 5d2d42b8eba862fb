// Stand-in for Minecraft's MoveTowardsTargetGoal: a mob walks toward its target while it is within a distance.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MoveTowardsTargetGoal extends Goal {
    private final PathfinderMob mob;
    private final double speedModifier;
    private final float within;
    private LivingEntity target;

    public MoveTowardsTargetGoal(PathfinderMob mob, double speedModifier, float within) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.within = within;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        this.target = this.mob.m_5448_();
        return this.target != null && this.target.m_6084_()
                && this.mob.m_20280_(this.target) <= (double) (this.within * this.within);
    }

    @Override
    public boolean m_8045_() {
        return this.target != null && this.target.m_6084_() && !this.mob.m_21573_().m_26571_()
                && this.mob.m_20280_(this.target) < (double) (this.within * this.within);
    }

    @Override
    public void m_8056_() {
        // This aims at the target's own position. Minecraft's goal picks a random spot toward the
        // target and fails canUse if none is found.
        this.mob.m_21573_().m_26519_(this.target.m_20185_(), this.target.m_20186_(), this.target.m_20189_(),
                this.speedModifier);
    }

    @Override
    public void m_8041_() {
        this.target = null;
    }
}
