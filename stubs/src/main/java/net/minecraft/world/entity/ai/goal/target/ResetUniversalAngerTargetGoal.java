// Stand-in for Minecraft's ResetUniversalAngerTargetGoal: a neutral mob whose target has died lets its anger go, and may calm its kind nearby.
package net.minecraft.world.entity.ai.goal.target;

import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.ai.goal.Goal;

public class ResetUniversalAngerTargetGoal<T extends Mob & NeutralMob> extends Goal {
    private final T mob;
    private final boolean alertOthersOfSameType;

    public ResetUniversalAngerTargetGoal(T mob, boolean alertOthersOfSameType) {
        this.mob = mob;
        this.alertOthersOfSameType = alertOthersOfSameType;
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = this.mob.m_5448_();
        // Minecraft's goal runs instead when the universal anger game rule is on and a player has
        // newly hurt the mob.
        return target != null && !target.m_6084_();
    }

    @Override
    public boolean m_8045_() {
        return false;
    }

    @Override
    public void m_8056_() {
        LivingEntity oldTarget = this.mob.m_5448_();
        this.mob.m_6710_(null);
        if (this.alertOthersOfSameType && oldTarget != null) {
            List<? extends Mob> others = this.mob.f_19853_.m_6443_(this.mob.getClass(),
                    this.mob.m_20191_().m_82377_(16.0D, 10.0D, 16.0D), other -> other != this.mob);
            for (Mob other : others) {
                if (other.m_5448_() == oldTarget) {
                    other.m_6710_(null);
                }
            }
        }
    }
}
