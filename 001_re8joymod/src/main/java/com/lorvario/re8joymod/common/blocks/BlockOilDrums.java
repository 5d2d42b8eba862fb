/*
 * Makes the block burst into fire when a projectile strikes it. A shooting server player gets the
 * same stat and trigger credit as with the nitrogen block. Living entities within two blocks take
 * damage scaled to their own maximum health. The drum is then replaced by fire and an explosion
 * that spares blocks goes off at its position.
 */
package com.lorvario.re8joymod.common.blocks;

import com.google.common.base.Predicate;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.stats.Stats;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class BlockOilDrums extends Block {
	/**
	 * x and z span 1 to 15 pixels and y spans 0 to 15, one pixel short of a full block on every
	 * side but the bottom.
	 */
	protected static final VoxelShape SHAPE = Block.func_208617_a(1.0D, 0.0D, 1.0D, 15.0D, 15.0D, 15.0D);
	   
   public BlockOilDrums() {
      super(Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_193559_aa).func_200948_a(3.0F, 3.0F).func_200947_a(SoundType.field_185852_e).func_235861_h_());
   }
   
   /**
    * Keeps the area damage to living entities only, through the isAlive helper at the end of the
    * class.
    */
   private static final Predicate<Entity> OIL_AREA = (entity) -> {
       return isAlive(entity);
   };
   
   @Override
	public void func_220066_a(World world, BlockState state, BlockRayTraceResult hitResult, ProjectileEntity projectileEntity) {
		// This is centred on the block that was hit, as in BlockLiquidNitrogen.
		BlockPos blockpos = hitResult.func_216350_a();
		int a = 1;
		Entity entity = projectileEntity.func_234616_v_();
		if (entity instanceof ServerPlayerEntity) {
			ServerPlayerEntity serverplayerentity = (ServerPlayerEntity) entity;
			serverplayerentity.func_195066_a(Stats.field_232863_aD_);
			CriteriaTriggers.field_232606_L_.func_236350_a_(serverplayerentity, projectileEntity, hitResult.func_216347_e(), a);
		}
		// Grown by 2 on each side, giving a 5x5x5 area, smaller than the nitrogen block's 7x7x7.
		AxisAlignedBB newArea = new AxisAlignedBB(blockpos).func_186662_g( 2D);
		for (LivingEntity containedEntity : world.func_175647_a(LivingEntity.class, newArea, OIL_AREA)) {
			// Damage is 30% of each entity's own maximum health, so an entity with 20 max health
			// loses 6. The damage source is built from the entity being hit.
			containedEntity.func_70097_a(DamageSource.func_188405_b(containedEntity), containedEntity.func_110138_aP()*0.3F);
		}
		world.func_217377_a(blockpos, false);
		// The drum is removed first so the fire can take its cell; flag 2 sends the change to
		// clients.
		world.func_180501_a(blockpos, Blocks.field_150480_ab.func_176223_P(), 2);
		// Mode.NONE lets the blast hit entities without breaking blocks, so the fire just placed
		// survives it.
		world.func_217385_a((Entity)null, blockpos.func_177958_n(), blockpos.func_177956_o(), blockpos.func_177952_p(), 2.0F, Explosion.Mode.NONE);
	}

	public VoxelShape func_220053_a(BlockState state, IBlockReader block, BlockPos worldPosition, ISelectionContext selectionContext) {
	   return SHAPE;
	}
	
   private static boolean isAlive(Entity entity) {
      return entity.func_70089_S();
   }
}
