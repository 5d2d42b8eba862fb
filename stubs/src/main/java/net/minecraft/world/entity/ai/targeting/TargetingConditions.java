// Stand-in for Minecraft's TargetingConditions: the range, predicate and sight test a target must pass.
package net.minecraft.world.entity.ai.targeting;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class TargetingConditions {
    private final boolean isCombat;
    private double range = -1.0D;
    private boolean checkLineOfSight = true;
    @Nullable
    private Predicate<LivingEntity> selector;

    private TargetingConditions(boolean isCombat) {
        this.isCombat = isCombat;
    }

    /** forCombat: the target must also be attackable. */
    public static TargetingConditions m_148352_() {
        return new TargetingConditions(true);
    }

    /** forNonCombat */
    public static TargetingConditions m_148353_() {
        return new TargetingConditions(false);
    }

    /** copy */
    public TargetingConditions m_148354_() {
        TargetingConditions copy = new TargetingConditions(this.isCombat);
        copy.range = this.range;
        copy.checkLineOfSight = this.checkLineOfSight;
        copy.selector = this.selector;
        return copy;
    }

    /** range: the farthest distance a target may be at (a negative range is no limit). */
    public TargetingConditions m_26883_(double range) {
        this.range = range;
        return this;
    }

    /** selector */
    public TargetingConditions m_26888_(@Nullable Predicate<LivingEntity> selector) {
        this.selector = selector;
        return this;
    }

    /** ignoreLineOfSight: the attacker need not see the target. */
    public TargetingConditions m_148355_() {
        this.checkLineOfSight = false;
        return this;
    }

    /** test: whether the attacker (which may be null) may pick this target. */
    public boolean m_26885_(@Nullable LivingEntity attacker, LivingEntity target) {
        if (target == null || attacker == target || !target.m_6084_() || target.m_5833_()) {
            return false;
        }
        // A combat target must be one that can be seen as an enemy (canAttack looks only at the target).
        if (this.isCombat && !(attacker == null ? target : attacker).m_6779_(target)) {
            return false;
        }
        if (this.selector != null && !this.selector.test(target)) {
            return false;
        }
        if (attacker != null) {
            // The range counts in full here; Minecraft scales it by the target's visibility and
            // keeps at least 2 blocks.
            if (this.range >= 0.0D && attacker.m_20280_(target) > this.range * this.range) {
                return false;
            }
            if (this.isCombat && this.checkLineOfSight && attacker instanceof Mob mob && !mob.m_142582_(target)) {
                return false;
            }
        }
        return true;
    }
}
