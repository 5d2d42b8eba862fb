// Stand-in for Minecraft's HurtByTargetGoal: answers each new hit by targeting the attacker, and may alert mobs of its kind nearby.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.phys.AABB;

public class HurtByTargetGoal extends TargetGoal {
    private static final TargetingConditions HURT_BY_TARGETING = TargetingConditions.m_148352_().m_148355_();

    private final Class<?>[] toIgnoreDamage;
    private boolean alertSameType;
    private Class<?>[] toIgnoreAlert = new Class<?>[0];
    private int answeredTimestamp;

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
        super(mob, true);
        this.toIgnoreDamage = toIgnoreDamage;
        this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity attacker = this.mob.m_21188_();
        // Unlike Minecraft, this stub answers a player attacker even when the universal anger game
        // rule is on.
        if (attacker == null || this.mob.m_21213_() == this.answeredTimestamp) {
            return false;
        }
        for (Class<?> ignored : this.toIgnoreDamage) {
            if (ignored.isInstance(attacker)) {
                return false;
            }
        }
        return this.canAttack(attacker, HURT_BY_TARGETING);
    }

    /** setAlertOthers: mobs of the same class nearby, except the given classes, take the attacker too. */
    public HurtByTargetGoal m_26044_(Class<?>... toIgnoreAlert) {
        this.alertSameType = true;
        this.toIgnoreAlert = toIgnoreAlert;
        return this;
    }

    @Override
    public void m_8056_() {
        LivingEntity attacker = this.mob.m_21188_();
        this.mob.m_6710_(attacker);
        this.targetMob = attacker;
        this.answeredTimestamp = this.mob.m_21213_();
        if (this.alertSameType && attacker != null) {
            this.alertOthers(attacker);
        }
        super.m_8056_();
    }

    private void alertOthers(LivingEntity attacker) {
        double range = this.getFollowDistance();
        AABB area = this.mob.m_20191_().m_82377_(range, 10.0D, range);
        List<? extends Mob> others = this.mob.f_19853_.m_6443_(this.mob.getClass(), area, other -> true);
        for (Mob other : others) {
            // Minecraft's goal also skips tamed mobs with a different owner and mobs allied to the
            // attacker, but this stub skips only the attacker itself.
            if (other == this.mob || other.m_5448_() != null || other == attacker) {
                continue;
            }
            boolean ignored = false;
            for (Class<?> type : this.toIgnoreAlert) {
                if (type == other.getClass()) {
                    ignored = true;
                    break;
                }
            }
            if (!ignored) {
                other.m_6710_(attacker);
            }
        }
    }
}
