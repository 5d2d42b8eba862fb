/*
 * Item that, when used on a block, takes one of two paths. If CampfireBlock.func_241470_h_ accepts
 * the clicked block, it sets a boolean property on that block. Otherwise, if
 * AbstractFireBlock.func_241465_a_ allows it, it places the state from
 * AbstractFireBlock.func_235326_a_ in the neighbouring position on the clicked face. Both
 * successful paths play the same sound, write the new state with the flags value 11, and call
 * func_222118_a on the stack with 0 as its first argument. Every other case returns FAIL.
 */
package com.lorvario.re8joymod.common.items;

import com.lorvario.re8joymod.events.RegistryEvents;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.AbstractFireBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.CampfireBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemCigar extends Item{

	public ItemCigar() 
	{
		super(new Properties().func_200916_a(RegistryEvents.RE8GROUP).func_200917_a(1));
	}
	
	public ActionResultType func_195939_a(ItemUseContext context) 
	{
		PlayerEntity playerentity = context.func_195999_j();
	    World world = context.func_195991_k();
	    BlockPos blockpos = context.func_195995_a();
	    BlockState blockstate = world.func_180495_p(blockpos);
	    // The clicked block is checked first, and the adjacent position is examined only when this
	    // test fails.
	    if (CampfireBlock.func_241470_h_(blockstate)) 
	    {
	         // The pitch is 0.8 plus 0.4 times field_77697_d.nextFloat(), so a draw of 0.5 gives a
	         // pitch of 1.0.
	         world.func_184133_a(playerentity, blockpos, SoundEvents.field_187649_bu, SoundCategory.BLOCKS, 1.0F, field_77697_d.nextFloat() * 0.4F + 0.8F);
	         world.func_180501_a(blockpos, blockstate.func_206870_a(BlockStateProperties.field_208190_q, Boolean.valueOf(true)), 11);
	         // A null player is allowed here: the sound call still receives it, but the stack call
	         // is skipped.
	         if (playerentity != null) 
	         {
	            context.func_195996_i().func_222118_a(0, playerentity, (p_219999_1_) -> {
	               p_219999_1_.func_213334_d(context.func_221531_n());
	            });
	         }

	         // Both successful branches return the result built from world.func_201670_d().
	         return ActionResultType.func_233537_a_(world.func_201670_d());
	      }
	      else 
	      {
	         // blockpos1 is the neighbour of the clicked block on the side given by
	         // context.func_196000_l().
	         BlockPos blockpos1 = blockpos.func_177972_a(context.func_196000_l());
	         if (AbstractFireBlock.func_241465_a_(world, blockpos1, context.func_195992_f())) 
	         {
	             world.func_184133_a(playerentity, blockpos1, SoundEvents.field_187649_bu, SoundCategory.BLOCKS, 1.0F, field_77697_d.nextFloat() * 0.4F + 0.8F);
	             BlockState blockstate1 = AbstractFireBlock.func_235326_a_(world, blockpos1);
	             world.func_180501_a(blockpos1, blockstate1, 11);
	             ItemStack itemstack = context.func_195996_i();
	             // In this branch the criteria trigger and the stack call run only for a
	             // ServerPlayerEntity, whereas the campfire branch runs its stack call for any
	             // non-null player.
	             if (playerentity instanceof ServerPlayerEntity) 
	             {
	            	 CriteriaTriggers.field_193137_x.func_193173_a((ServerPlayerEntity)playerentity, blockpos1, itemstack);
	            	 itemstack.func_222118_a(0, playerentity, (p_219998_1_) -> 
		               {
		                  p_219998_1_.func_213334_d(context.func_221531_n());
		               });
	             }

	             return ActionResultType.func_233537_a_(world.func_201670_d());
	      }
	      else 
	      {
	             return ActionResultType.FAIL;
	      }
	    }
	}

}
