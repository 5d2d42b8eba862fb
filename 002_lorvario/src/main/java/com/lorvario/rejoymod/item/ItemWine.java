/*
 * A right-click item that adds effects only when the player's func_110143_aJ value is low, then
 * records a stat. The stack is returned unchanged and never consumed.
 */
package com.lorvario.rejoymod.item;

import net.minecraft.creativetab.CreativeTabs;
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

public class ItemWine extends ItemBase
{
	public ItemWine(String name, CreativeTabs tab) {
		super(name, tab);
		this.field_77777_bU = 1;
	}
	 @Override
	 public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
	 { 
	        ItemStack itemstack = playerIn.func_184586_b(handIn);
	        
			
			// The two bands don't overlap, so at most one block runs. A value of 4.0 gets the
			// single 200-tick, amplifier-2 effect; 2.0 or less gets the two entries below;
			// anything above 5.0 gets nothing but the stat.
			if (playerIn.func_110143_aJ() <= 5.0F && playerIn.func_110143_aJ() >2.0F){
      		   effectPlayer(playerIn, MobEffects.field_76428_l,200,2);
      		   }

            if (playerIn.func_110143_aJ() <= 2.0F){
     			effectPlayer(playerIn, MobEffects.field_76428_l,160,3);
     			effectPlayer(playerIn, MobEffects.field_76426_n,200,2);
     		   }

         
	        // Recorded on every use, including when no effect was added.
	        playerIn.func_71029_a(StatList.func_188057_b(this));
	        return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, itemstack);
	    }
	 
	 
	 /**
		 * Add potion effect if it doesn't already have it or it is about to run out
		 */
		private void effectPlayer(EntityPlayer player,Potion effect,int duration,int amplifier){
			// func_70660_b is read twice. When an effect is present with func_76459_b of 2 or
			// more, nothing is added, so repeated use neither stacks nor refreshes it.
			if(player.func_70660_b(effect)== null || player.func_70660_b(effect).func_76459_b() <= 1){
				player.func_70690_d(new PotionEffect(effect, duration,amplifier,false, true));
			}
		}
}
