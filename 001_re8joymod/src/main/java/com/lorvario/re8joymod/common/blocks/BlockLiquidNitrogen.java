/*
 * Turns a projectile hit on this block into a cold burst centred on the struck block. If a
 * server-side player shot it, that player is credited with the target-hit stat and trigger. Every
 * living entity within three blocks is stunned, and Verdugo entities also lose health. Fire is
 * cleared and lava and water are replaced in the surrounding 3x3x3 cube. The block then removes
 * itself and sets off an explosion that leaves blocks intact.
 */
package com.lorvario.re8joymod.common.blocks;

import com.lorvario.re8joymod.entity.EntityVerdugo;
import com.lorvario.re8joymod.init.EffectInit;

import java.util.function.Predicate;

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
import net.minecraft.potion.EffectInstance;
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

public class BlockLiquidNitrogen extends Block {
/**
 * Pixel units inside a 16-unit block: x and z span 2 to 14 and y spans 0 to 20, so the shape rises
 * 4 pixels above the block's top face.
 */
protected static final VoxelShape SHAPE = Block.func_208617_a(2.0D, 0.0D, 2.0D, 14.0D, 20.0D, 14.0D);
	   
   public BlockLiquidNitrogen() {
      // Stone-type material with hardness and blast resistance both 3, marked as needing a tool to
      // harvest.
      super(Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_193559_aa).func_200948_a(3.0F, 3.0F).func_200947_a(SoundType.field_185852_e).func_235861_h_());
   }
   
   /**
    * Filter for the entity query so that only entities that are still alive are stunned or
    * damaged.
    */
   private static final Predicate<Entity> OIL_AREA = (entity) -> {
       return entity.func_70089_S();
   };
   
   @Override
	public void func_220066_a(World world, BlockState state, BlockRayTraceResult hitResult, ProjectileEntity projectileEntity) {
		// The struck block's position is used, and every area below is centred there.
		BlockPos blockpos = hitResult.func_216350_a();
		// Fixed value passed as the last argument of the target-hit trigger below.
		int a = 1;
		Entity entity = projectileEntity.func_234616_v_();
		// Only server players get the stat and advancement. A projectile shot by a mob or
		// dispenser, or one with no shooter, skips this block but still causes every effect below.
		if (entity instanceof ServerPlayerEntity) {
			ServerPlayerEntity serverplayerentity = (ServerPlayerEntity) entity;
			((ServerPlayerEntity) entity).func_195066_a(Stats.field_232863_aD_);
			CriteriaTriggers.field_232606_L_.func_236350_a_(serverplayerentity, projectileEntity, hitResult.func_216347_e(), a);
		}
		// The block's unit box grown by 3 on each side, giving a 7x7x7 area around the hit block.
		AxisAlignedBB newArea = new AxisAlignedBB(blockpos).func_186662_g( 3D);
		for (LivingEntity containedEntity : world.func_175647_a(LivingEntity.class, newArea, OIL_AREA)) {
			containedEntity.func_195064_c(new EffectInstance(EffectInit.STUN.get(), 200, 0));
if (containedEntity instanceof EntityVerdugo) {
				// Magic damage of a quarter of maximum health, on top of the stun: a Verdugo with
				// 40 max health loses 10.
				containedEntity.func_70097_a(DamageSource.field_76376_m, containedEntity.func_110138_aP()*0.25F);
			}
		}
		// put out fire and freeze lava and water around the hit point
		for (int x = -1; x <= 1; x++) {
			for (int y = -1; y <= 1; y++) {
				for (int z = -1; z <= 1; z++) {
					BlockPos pos = new BlockPos(blockpos.func_177958_n()+x, blockpos.func_177956_o()+y, blockpos.func_177952_p()+z);
					// Each check reads the state again, so a cell already changed by an earlier
					// check can't match a later one.
					if(world.func_180495_p(pos).func_203425_a(Blocks.field_150480_ab) || world.func_180495_p(pos).func_203425_a(Blocks.field_235335_bO_)) {
						world.func_217377_a(pos, false);
					}
					if(world.func_180495_p(pos).func_203425_a(Blocks.field_150353_l)) {
						world.func_180501_a(pos, Blocks.field_150343_Z.func_176223_P(), 2);
					}
					if(world.func_180495_p(pos).func_203425_a(Blocks.field_150355_j)) {
						world.func_180501_a(pos, Blocks.field_205164_gk.func_176223_P(), 2);
					}
				}
			}
		}
		// The centre cell of the loop is this block, so nothing there matched earlier; it is
		// removed only after its surroundings are handled.
		world.func_217377_a(blockpos, false);
		// Strength 2 with no source entity, placed at the block's integer corner coordinates
		// rather than its centre. Mode.NONE lets it hurt and push entities but keeps it from
		// breaking blocks.
		world.func_217385_a((Entity)null, blockpos.func_177958_n(), blockpos.func_177956_o(), blockpos.func_177952_p(), 2.0F, Explosion.Mode.NONE);
	}

	public VoxelShape func_220053_a(BlockState state, IBlockReader block, BlockPos worldPosition, ISelectionContext selectionContext) {
	   return SHAPE;
	}
}
