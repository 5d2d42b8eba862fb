// Stand-in for Minecraft's RangedAttackMob: a mob that can fire at a target from afar.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;

public interface RangedAttackMob {
    /** performRangedAttack: fires at the target; power is the charge from 0 to 1. */
    void m_6504_(LivingEntity target, float power);
}
