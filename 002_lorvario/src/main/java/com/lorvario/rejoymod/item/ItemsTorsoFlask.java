/*
 * A flask item with two random behaviours. Hitting an entity rolls 0–9: a low roll gives an effect
 * to the target, a high roll gives one to the player. Right-clicking rolls 0–4 to pick one of four
 * effect bundles, applied through effectPlayer, which skips any effect still running. Right-click
 * only reports success while field_72995_K is true. Neither path shrinks the stack.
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

public class ItemsTorsoFlask extends ItemBase
{
	public ItemsTorsoFlask(String name, CreativeTabs tab) {
		super(name, tab);
		this.field_77777_bU = 1;
	}
	 @Override
	    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity)
	    {
		 Random ran = new Random();
		 // Duration is co * 10. The target path gets 0 to 40 ticks (a roll of 0 gives a
		 // zero-length effect), and the player path gets 50 to 90 ticks, both at amplifier 4.
		 int co = ran.nextInt(10);
		 
		 if(co<5){
		 // On a low roll against a non-living entity, neither the target nor the player gets
		 // anything.
		 if(entity instanceof EntityLivingBase){
		 ((EntityLivingBase)entity).func_70690_d(new PotionEffect(MobEffects.field_76437_t,co*10,4));
		 }
		 }else{
		 player.func_70690_d(new PotionEffect(MobEffects.field_76444_x,co*10,4));
		 }
			 return false;
	    }
	 @Override
	 public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
	    {
	        ItemStack itemstack = playerIn.func_184586_b(handIn);
	        // Because of this early return, the roll, the effects and the stat only happen when
	        // field_72995_K is false.
	        if (worldIn.field_72995_K) {
	        	return new ActionResult(EnumActionResult.SUCCESS, itemstack);
	        }
	        Random ran = new Random();
			int co = ran.nextInt(5);
			
		     // co == 1 also needs health in (0.1, 10]. If that check fails, the co == 2 and co ==
		     // 3 checks fail too, so rolls 0 and 4, and a 1 with health out of range, all end in
		     // the 60-tick else effect.
		     if (playerIn.func_110143_aJ() <= 10.0F && playerIn.func_110143_aJ() >0.1F && co == 1){
        		   effectPlayer(playerIn, MobEffects.field_76429_m,600,1);}
	         else if (co == 2){
	  	    	   effectPlayer(playerIn, MobEffects.field_76428_l,160,2);
	  			   effectPlayer(playerIn, MobEffects.field_76426_n,200,1);}
	         else if (co == 3){
	        	   effectPlayer(playerIn, MobEffects.field_76420_g,600,3);}
	         else {                
	        	 //what is your problem ? drink harder !
	        	 effectPlayer(playerIn, MobEffects.field_76421_d,60,1);
	            }
	         
	        // Counted on each use that gets past the early return.
	        playerIn.func_71029_a(StatList.func_188057_b(this));
	        return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, itemstack);
	    }
			
	 /**
	  * Add potion effect if it doesn't already have it or it is about to run out
	  */
	 private void effectPlayer(EntityPlayer player,Potion effect,int duration,int amplifier){
	  // Same rule as in ItemWine: an existing effect with more than 1 tick left blocks the new
	  // one.
	  if(player.func_70660_b(effect)== null || player.func_70660_b(effect).func_76459_b() <= 1){
	   player.func_70690_d(new PotionEffect(effect, duration,amplifier,false, true));
	  }
	 }
	 
}
