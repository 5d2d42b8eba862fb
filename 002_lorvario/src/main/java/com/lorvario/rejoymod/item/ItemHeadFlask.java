/*
 * Gives random potion effects in two ways. Hitting an entity rolls 0 to 9 and applies short
 * effects to the target and the holder. Using the item rolls 0 to 4 on the server only, applies
 * one or two longer effects through effectPlayer, and then counts the use in the item's stat. Each
 * handler makes a new Random on every call, and the item does not stack.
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

public class ItemHeadFlask extends ItemBase {
	
	public ItemHeadFlask(String name, CreativeTabs tab) {
		super(name, tab);
		this.field_77777_bU = 1;
	}
	
	@Override
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity)
    {
		Random ran = new Random();
    	// Rolls 0 to 2 take the first branch, 9 takes the second and 3 to 8 the last. Every
    	// duration is roll*10 ticks, so a roll of 0 gives a zero-tick effect and 9 gives 90 ticks.
    	int roll = ran.nextInt(10);
    	if (roll < 3) {
    		if (entity instanceof EntityLivingBase) {
	        	((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76440_q, roll*10, 4));
    		}
	        // The holder gets this effect whether or not the struck entity is living; only the
	        // target's effect needs the EntityLivingBase check.
	        player.func_70690_d(new PotionEffect(MobEffects.field_76420_g, roll*10, 9));
    	} else if (roll > 8) {
    		if (entity instanceof EntityLivingBase) {
    			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76419_f, roll*10, 2));
    		}
    		player.func_70690_d(new PotionEffect(MobEffects.field_76422_e, roll*10, 2));
    	} else {
    		player.func_70690_d(new PotionEffect(MobEffects.field_188423_x, roll*10, 9));
    	}
        // Returning false leaves the normal attack to go ahead after the effects are applied.
        return false;
    }

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
	{
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		// The remote side reports success without rolling, so effects and the stat are applied
		// once, on the server.
		if (worldIn.field_72995_K) {
			return new ActionResult(EnumActionResult.SUCCESS, itemstack);
		}
		Random ran = new Random();
    	int roll = ran.nextInt(5);
    	// Roll 1 takes this branch only when func_110143_aJ is above 0.1 and at most 10. With any
    	// other health, roll 1 falls through to the last branch, as rolls 0 and 4 do.
    	if (playerIn.func_110143_aJ() <= 10 && playerIn.func_110143_aJ() > 0.1F && roll == 1) {
    		effectPlayer(playerIn, MobEffects.field_76428_l, 600, 4);
    	} else if (roll == 2) {
    		effectPlayer(playerIn, MobEffects.field_76426_n, 300, 2);
    		effectPlayer(playerIn, MobEffects.field_76439_r, 1200, 0);
    	} else if (roll == 3) {
    		effectPlayer(playerIn, MobEffects.field_76436_u, 200, 2);
    	} else {
    		effectPlayer(playerIn, MobEffects.field_82731_v, 300, 1);
    	}
		playerIn.func_71029_a(StatList.func_188057_b(this));
		return new ActionResult(EnumActionResult.SUCCESS, itemstack);
	}
	
	private void effectPlayer(EntityPlayer player, Potion effect, int duration, int amplifier) {
		// An effect is added only if the player lacks it or has 1 tick or less of it left, so
		// repeated use never restarts a running effect. The false, true arguments make the new
		// effect non-ambient with particles shown.
		if (player.func_70660_b(effect) == null || player.func_70660_b(effect).func_76459_b() <= 1) {
			player.func_70690_d(new PotionEffect(effect, duration, amplifier, false, true));
		}
	}
}
