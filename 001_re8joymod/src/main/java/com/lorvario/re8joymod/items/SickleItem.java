/*
 * A sword that may heal its attacker on m_7579_ before the SwordItem result is returned.
 */
package com.lorvario.re8joymod.items;

import java.util.Random;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

public class SickleItem extends SwordItem{



    public SickleItem(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Properties pProperties) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
    }

    @Override
    public boolean m_7579_(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker) {

        // A fresh Random is made on each call; nextInt(5) gives 0 to 4 and only 3 heals, a one in
        // five chance.
        Random ran = new Random();
        int rannum = ran.nextInt(5);
		if (rannum == 3) {
			// Heals 15% of the m_21233_ value, e.g. 20 gives 3.
			pAttacker.m_5634_(pAttacker.m_21233_() * 0.15F);
		}
    	// The heal roll never changes what is returned.
    	return super.m_7579_(pStack, pTarget, pAttacker);
    }


}
