/*
 * Gives random potion effects on a hit and on use. A hit rolls 0 to 9, but it checks the holder's
 * health before the roll. Use runs only on the server: it calls func_70674_bp, rolls 0 to 4,
 * applies effects through effectPlayer and counts the use in the item's stat. The item does not
 * stack.
 */
package com.lorvario.rejoymod.item;

import java.util.Random;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemLegsFlask extends ItemBase {

	public ItemLegsFlask(String name, CreativeTabs tab) {
		super(name, tab);
		this.field_77777_bU = 1;
	}

	@Override
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
		Random ran = new Random();
    	int roll = ran.nextInt(10);
    	// The health check comes before the roll. Below 10 health, only a living target is
    	// affected and the roll sets nothing but its duration. Otherwise rolls 8 and 9 take the
    	// second branch and 0 to 7 the third.
    	if (player.func_110143_aJ() < 10) {
    		if (entity instanceof EntityLivingBase) {
    			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_188424_y, roll*10, 4));
    		}
    	} else if (roll > 7) {
    		player.func_70690_d(new PotionEffect(MobEffects.field_76441_p, roll*10, 1));
    	} else {
    		player.func_70690_d(new PotionEffect(MobEffects.field_76430_j, roll*10, 2));
    	}
        return false;
    }

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
	{
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		if (worldIn.field_72995_K) {
			return new ActionResult(EnumActionResult.SUCCESS, itemstack);
		}
		Random ran = new Random();
    	int roll = ran.nextInt(5);
    	// This call runs on every server-side use, before the roll and whatever branch follows.
    	playerIn.func_70674_bp();
    	// Rolls 1, 2 and 3 each have their own branch, while 0 and 4 both land in the last one, so
    	// the last branch is twice as likely as any other.
    	if (roll == 1) {
    		effectPlayer(playerIn, MobEffects.field_76422_e, 200, 4);
    	} else if (roll == 2) {
    		effectPlayer(playerIn, MobEffects.field_76428_l, 300, 2);
    		effectPlayer(playerIn, MobEffects.field_76429_m, 1200, 0);
    	} else if (roll == 3) {
    		effectPlayer(playerIn, MobEffects.field_76440_q, 200, 2);
    		// The roll-3 branch gives the holder the same effect that a hit gives a target while
    		// the holder's health is below 10.
    		effectPlayer(playerIn, MobEffects.field_188424_y, 100, 2);
    	} else {
    		effectPlayer(playerIn, MobEffects.field_76439_r, 2400, 1);
    	}
		playerIn.func_71029_a(StatList.func_188057_b(this));
		return new ActionResult(EnumActionResult.SUCCESS, itemstack);
	}
	
	private void effectPlayer(EntityPlayer player, Potion effect, int duration, int amplifier) {
		// As in the other flask, the effect is added only when it is absent or has 1 tick or less
		// left, so a running effect is not restarted.
		if (player.func_70660_b(effect) == null || player.func_70660_b(effect).func_76459_b() <= 1) {
			player.func_70690_d(new PotionEffect(effect, duration, amplifier, false, true));
		}
	}
}
