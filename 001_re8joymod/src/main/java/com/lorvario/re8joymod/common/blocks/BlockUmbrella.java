/*
 * Applies a timed effect to any living entity that walks on the block: players get zen heart for
 * 100 ticks and every other living entity gets erosion for 200. It is hard to break, has blast
 * resistance 100, and needs a pickaxe of harvest level 3.
 */
package com.lorvario.re8joymod.common.blocks;

import com.lorvario.re8joymod.init.EffectInit;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;

public class BlockUmbrella extends Block {
  /**
   * Holds 1 after a player last stepped on the block and 0 after any other living entity;
   * non-living entities leave it unchanged.
   */
  public int f = 0;
  
	public BlockUmbrella() {
		   super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
			.func_200948_a(5.0F, 100.0F)
		    .harvestTool(ToolType.PICKAXE)
		    .harvestLevel(3)
		    .func_200947_a(SoundType.field_185851_d)
		    );
		}

	@Override
	   public void func_176199_a(World world, BlockPos pos, Entity entityIn) {
	     if(entityIn instanceof LivingEntity) {
	    	 if(entityIn instanceof PlayerEntity) {
	    		 ((LivingEntity)entityIn).func_195064_c(new EffectInstance(EffectInit.ZEN_HEART.get(), 100));
	    		 f = 1;
	    	 }
	    	 else {
	    		 ((LivingEntity)entityIn).func_195064_c(new EffectInstance(EffectInit.EROSION.get(), 200));
	    		 f = 0;
	    	 }
		}
	   }
}
