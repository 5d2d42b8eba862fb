// Stand-in for Minecraft's DefendVillageTargetGoal: a golem targets whoever last hurt a villager near it.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.npc.AbstractVillager;

public class DefendVillageTargetGoal extends TargetGoal {
    private final IronGolem golem;
    private final TargetingConditions attackTargeting = TargetingConditions.m_148352_().m_26883_(64.0D);
    private LivingEntity potentialTarget;

    public DefendVillageTargetGoal(IronGolem golem) {
        super(golem, false, true);
        this.golem = golem;
        this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        List<AbstractVillager> villagers = this.golem.f_19853_.m_6443_(AbstractVillager.class,
                this.golem.m_20191_().m_82377_(10.0D, 8.0D, 10.0D), candidate -> candidate.m_6084_());
        // Minecraft's goal picks a nearby player whom a villager's reputation marks as hostile,
        // but this stub picks whoever last hurt a villager.
        for (AbstractVillager villager : villagers) {
            LivingEntity attacker = villager.m_21188_();
            if (attacker != null && attacker != this.golem && this.canAttack(attacker, this.attackTargeting)) {
                this.potentialTarget = attacker;
                return true;
            }
        }
        return false;
    }

    @Override
    public void m_8056_() {
        this.golem.m_6710_(this.potentialTarget);
        super.m_8056_();
    }
}
