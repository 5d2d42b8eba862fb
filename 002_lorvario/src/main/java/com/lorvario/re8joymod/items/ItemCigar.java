/*
 * Makes the cigar act as a fire starter. On a campfire that can be lit it sets the lit property;
 * otherwise it tries to place fire in the block touching the clicked face. Both paths play the
 * flint-and-steel sound, request 0 durability damage from the held stack and return a
 * side-dependent success, and use fails when neither case applies.
 */
package com.lorvario.re8joymod.items;

import com.lorvario.re8joymod.Main;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class ItemCigar extends Item{

	public ItemCigar() 
	{
		// One cigar per slot, listed in the mod's TUTORIAL_TAB.
		super(new Properties().m_41491_(Main.TUTORIAL_TAB).m_41487_(1));
	}
	
	/**
	 * Called when the item is used on a block; the clicked position and face from the context
	 * decide which path runs.
	 */
	public InteractionResult m_6225_(UseOnContext context) 
	{
		Player playerentity = context.m_43723_();
	    Level world = context.m_43725_();
	    BlockPos blockpos = context.m_8083_();
	    BlockState blockstate = world.m_8055_(blockpos);
	    // True only for a campfire that is not already lit and not waterlogged, so a lit campfire
	    // falls through to the fire-placing path.
	    if (CampfireBlock.m_51321_(blockstate)) 
	    {
	         // Pitch is random between 0.8 and 1.2: the random float is in [0, 1), times 0.4 plus
	         // 0.8, e.g. 0.5 gives 1.0.
	         world.m_5594_(playerentity, blockpos, SoundEvents.f_11942_, SoundSource.BLOCKS, 1.0F, world.m_213780_().m_188501_() * 0.4F + 0.8F);
	         // Flag 11 is 1 + 2 + 8: update neighbours, send the change to clients and re-render
	         // on the main thread.
	         world.m_7731_(blockpos, blockstate.m_61124_(BlockStateProperties.f_61443_, Boolean.valueOf(true)), 11);
	         // The context may carry no player; the damage call needs one to receive the break
	         // event.
	         if (playerentity != null) 
	         {
	            context.m_43722_().m_41622_(0, playerentity, (p_219999_1_) -> {
	               p_219999_1_.m_21190_(context.m_43724_());
	            });
	         }

	         // Returns SUCCESS on the client, which swings the arm, and CONSUME on the server.
	         return InteractionResult.m_19078_(world.m_5776_());
	      }
	      else 
	      {
	         // Fire goes into the neighbour on the clicked face, not the clicked block; the
	         // player's horizontal facing is passed to the placement check.
	         BlockPos blockpos1 = blockpos.m_121945_(context.m_43719_());
	         if (BaseFireBlock.m_49255_(world, blockpos1, context.m_8125_())) 
	         {
	             world.m_5594_(playerentity, blockpos1, SoundEvents.f_11942_, SoundSource.BLOCKS, 1.0F, world.m_213780_().m_188501_() * 0.4F + 0.8F);
	             // Picks the fire variant that suits that spot, such as soul fire over soul soil.
	             BlockState blockstate1 = BaseFireBlock.m_49245_(world, blockpos1);
	             world.m_7731_(blockpos1, blockstate1, 11);
	             ItemStack itemstack = context.m_43722_();
	             if (playerentity instanceof ServerPlayer) 
	             {
	            	 // The placed-block advancement trigger and the damage call run only for a
	            	 // server player, so a client-side or player-less use places fire without
	            	 // either.
	            	 CriteriaTriggers.f_10591_.m_59504_((ServerPlayer)playerentity, blockpos1, itemstack);
	            	 itemstack.m_41622_(0, playerentity, (p_219998_1_) -> 
		               {
		                  p_219998_1_.m_21190_(context.m_43724_());
		               });
	             }

	             return InteractionResult.m_19078_(world.m_5776_());
	      }
	      else 
	      {
	             // Neither a lightable campfire nor room for fire.
	             return InteractionResult.FAIL;
	      }
	    }
	}

}
