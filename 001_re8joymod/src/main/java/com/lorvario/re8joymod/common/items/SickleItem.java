/*
 * SickleItem is a sword that, on each hit, has a one-in-five chance to heal the attacker by 15% of
 * their max health, then applies normal sword hit handling.
 */
package com.lorvario.re8joymod.common.items;

import java.util.Random;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;

public class SickleItem extends SwordItem{



    public SickleItem(IItemTier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Properties pProperties) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
    }

    @Override
    public boolean func_77644_a(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker) {

        Random ran = new Random();
        int rannum = ran.nextInt(5);
		// nextInt(5) gives 0 to 4, so the heal fires on 20% of hits; for example, an attacker with
		// 20 max health regains 3.
		if (rannum == 3) {
			pAttacker.func_70691_i(pAttacker.func_110138_aP() * 0.15F);
		}
    	// The parent sword logic still runs, so the sickle takes durability damage on every hit.
    	return super.func_77644_a(pStack, pTarget, pAttacker);
    }


}
