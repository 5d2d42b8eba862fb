/*
 * Sword whose hits may stun the target before the normal sword hit handling runs.
 */
package com.lorvario.re8joymod.common.items;

import com.lorvario.re8joymod.init.EffectInit;

import java.util.Random;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;

public class ERodItem extends SwordItem {
    public ERodItem(final IItemTier pTier, final int pAttackDamageModifier, final float pAttackSpeedModifier, final Properties pProperties) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
    }

    @Override
    public boolean func_77644_a(final ItemStack pStack, final LivingEntity pTarget, final LivingEntity pAttacker) {
        final Random ran = new Random();
        // nextInt(5) equals 2 one time in five, a 20% chance of STUN for 100 ticks at amplifier 1;
        // the result of super is returned either way.
        if (2 == ran.nextInt(5)) {
            pTarget.func_195064_c(new EffectInstance((Effect) EffectInit.STUN.get(), 100, 1,true ,true));
        }
        return super.func_77644_a(pStack, pTarget, pAttacker);
    }
}
