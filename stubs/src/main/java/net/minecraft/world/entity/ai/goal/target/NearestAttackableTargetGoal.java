// Stand-in for Minecraft's NearestAttackableTargetGoal: targets the nearest entity of a class within follow range that passes a predicate.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.phys.AABB;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> targetType;
    protected final int randomInterval;
    @Nullable
    protected LivingEntity target;
    protected TargetingConditions targetConditions;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this(mob, targetType, 10, mustSee, false, null);
    }

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
        this(mob, targetType, 10, mustSee, mustReach, null);
    }

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee,
            boolean mustReach, @Nullable Predicate<LivingEntity> selector) {
        super(mob, mustSee, mustReach);
        this.targetType = targetType;
        this.randomInterval = m_186073_(randomInterval);
        this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
        this.targetConditions = TargetingConditions.m_148352_().m_26888_(selector);
        if (!mustSee) {
            this.targetConditions.m_148355_();
        }
    }

    @Override
    public boolean m_8036_() {
        if (this.randomInterval > 0 && this.mob.m_217043_().m_188503_(this.randomInterval) != 0) {
            return false;
        }
        this.findTarget();
        return this.target != null;
    }

    /** The nearest entity of the target class in the follow range box that passes the conditions. */
    protected void findTarget() {
        double range = this.getFollowDistance();
        // The range is read again from the follow range on every search, while Minecraft's goal
        // fixes it when the goal is built.
        this.targetConditions.m_26883_(range);
        AABB area = this.mob.m_20191_().m_82377_(range, 4.0D, range);
        List<T> candidates = this.mob.f_19853_.m_6443_(this.targetType, area,
                candidate -> this.targetConditions.m_26885_(this.mob, candidate));
        LivingEntity nearest = null;
        double nearestDistance = Double.MAX_VALUE;
        for (T candidate : candidates) {
            // Distance here is taken from the mob's feet, while Minecraft measures nearness from
            // its eye height.
            double distance = this.mob.m_20280_(candidate);
            if (distance < nearestDistance) {
                nearestDistance = distance;
                nearest = candidate;
            }
        }
        this.target = nearest;
    }

    @Override
    public void m_8056_() {
        this.mob.m_6710_(this.target);
        super.m_8056_();
    }

    public void setTarget(@Nullable LivingEntity target) {
        this.target = target;
    }
}
