// Stand-in for Minecraft's TargetGoal: the shared part of target goals, which drops a target that is gone, too far or unseen too long.
package net.minecraft.world.entity.ai.goal.target;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public abstract class TargetGoal extends Goal {
    private static final double DEFAULT_FOLLOW_RANGE = 16.0D;
    private static final int UNSEEN_MEMORY_TICKS = 60;

    protected final Mob mob;
    protected final boolean mustSee;
    protected final boolean mustReach;
    @Nullable
    protected LivingEntity targetMob;
    private int unseenTicks;

    public TargetGoal(Mob mob, boolean mustSee) {
        this(mob, mustSee, false);
    }

    public TargetGoal(Mob mob, boolean mustSee, boolean mustReach) {
        this.mob = mob;
        this.mustSee = mustSee;
        this.mustReach = mustReach;
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = this.mob.m_5448_();
        if (target == null) {
            target = this.targetMob;
        }
        // Minecraft's goal also drops a target on the mob's own team, but this stub does not check
        // teams.
        if (target == null || !this.mob.m_6779_(target)) {
            return false;
        }
        double range = this.getFollowDistance();
        if (this.mob.m_20280_(target) > range * range) {
            return false;
        }
        if (this.mustSee) {
            if (this.mob.m_142582_(target)) {
                this.unseenTicks = 0;
            } else if (++this.unseenTicks > UNSEEN_MEMORY_TICKS) {
                return false;
            }
        }
        this.mob.m_6710_(target);
        return true;
    }

    @Override
    public void m_8056_() {
        this.unseenTicks = 0;
    }

    @Override
    public void m_8041_() {
        this.mob.m_6710_(null);
        this.targetMob = null;
    }

    /** The mob's follow range attribute, or 16 blocks when it has none. */
    protected double getFollowDistance() {
        AttributeInstance followRange = this.mob.m_21051_(Attributes.f_22277_);
        return followRange == null ? DEFAULT_FOLLOW_RANGE : followRange.m_22135_();
    }

    /** Whether the mob may pick this target under these conditions. */
    protected boolean canAttack(@Nullable LivingEntity target, TargetingConditions conditions) {
        // Minecraft also requires the target to be inside the mob's home restriction and, with
        // mustReach set, reachable by path, but neither is checked here.
        return target != null && conditions.m_26885_(this.mob, target);
    }
}
