/*
 * Sword item that on each m_7579_ call may put the STUN effect on the target. It then always
 * defers to SwordItem's own m_7579_ and returns that result.
 */
package com.lorvario.re8joymod.items;

import com.lorvario.re8joymod.init.EffectInit;

import java.util.Random;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

public class ERodItem extends SwordItem {
    public ERodItem(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Properties pProperties) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
    }
    @SuppressWarnings("deprecation")
    @Override
    public boolean m_7579_(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker) {
        Random ran = new Random();
        // nextInt(5) yields 0 to 4, so only the value 2 fires: a 20% chance of 100 ticks at
        // amplifier 1.
        if (ran.nextInt(5) == 2) {
            pTarget.m_7292_(new MobEffectInstance(EffectInit.STUN.get(),100, 1, true, true));
        }
        return super.m_7579_(pStack, pTarget, pAttacker);
    }
}
