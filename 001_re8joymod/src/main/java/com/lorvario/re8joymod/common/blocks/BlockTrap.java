/*
 * Catches and releases living entities, tracking with a lit flag whether it has sprung. Walking
 * onto it gives any living entity without the erosion effect a strong slowness and heavy movement
 * drag, and sets lit to true. Right-clicking it on the server trades slowness for erosion on
 * entities nearby and sets lit to false. Because the walk handler skips eroded entities, a freed
 * entity can cross the trap again for the 100 ticks erosion lasts. Facing follows the placer and
 * turns with rotation and mirroring.
 */
package com.lorvario.re8joymod.common.blocks;

import com.google.common.base.Predicate;
import com.lorvario.re8joymod.init.EffectInit;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class BlockTrap extends Block {
	   public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
	   public static final BooleanProperty LIT = BlockStateProperties.field_208190_q;
	   /**
	    * A 13x4x13-pixel plate: x and z span 1 to 14 and y spans 0 to 4.
	    */
	   protected static final VoxelShape SHAPE = Block.func_208617_a(1.0D, 0.0D, 1.0D, 14.0D, 4.0D, 14.0D);
	   
	   public BlockTrap() {
	      super(AbstractBlock.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151668_h).func_200948_a(2.0F, 3.0F).func_200947_a(SoundType.field_185852_e).func_235861_h_());

	         // New traps start facing north and unlit until placement picks a facing.
	         this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(LIT, false));

	   }
	   private static final Predicate<Entity> AREA = (entity) -> {
	       return isAlive(entity);
	   };

	   public VoxelShape func_220053_a(BlockState state, IBlockReader reader, BlockPos pos, ISelectionContext selectionContext) {
		   return SHAPE;
		}
	   /**
	    * Only FACING is turned; LIT and the shape stay the same.
	    */
	   public BlockState func_185499_a(BlockState state, Rotation rotations) {
	      return state.func_206870_a(FACING, rotations.func_185831_a(state.func_177229_b(FACING)));
	   }

	   public BlockState func_185471_a(BlockState state, Mirror mirror) {
	      return state.func_185907_a(mirror.func_185800_a(state.func_177229_b(FACING)));
	   }

	   public BlockState func_196258_a(BlockItemUseContext blockContext) {
	      // The player's horizontal facing turned a quarter turn clockwise, so a player looking
	      // north places a trap facing east.
	      return this.func_176223_P().func_206870_a(FACING, blockContext.func_195992_f().func_176746_e());
	   }

	   protected void func_206840_a(StateContainer.Builder<Block, BlockState> blockStateBuilder) {
	      // Both properties must be registered here before the default state in the constructor
	      // can set them.
	      blockStateBuilder.func_206894_a(FACING, LIT);
	   }
	   
		@Override
		public void func_176199_a(World world, BlockPos pos, Entity entity) {
		     if(entity instanceof LivingEntity) {
		    	 // Erosion marks an entity that was just released, so the trap can't catch it
		    	 // again while that effect lasts.
		    	 if(!((LivingEntity)entity).func_70644_a(EffectInit.EROSION.get())) {
		    	    BlockState state = world.func_180495_p(pos);
		            ((LivingEntity)entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 100, 100, false, false));
		            // Movement is scaled by 0.9 horizontally and 0 vertically while the entity is
		            // in the block.
		            entity.func_213295_a(state, new Vector3d((double)0.9F, 0.0D, (double)0.9F));
		            world.func_184133_a((PlayerEntity)null, pos, SoundEvents.field_187617_cK, SoundCategory.BLOCKS, 0.3F, 1.0F);
		            // Written with the default flags so clients see the lit state and the click
		            // handler can later clear it.
		            world.func_175656_a(pos, state.func_206870_a(LIT, true));
		    	 }
			}
			// The parent handler still runs for every entity, caught or not.
			super.func_176199_a(world, pos, entity);
		}
		@Override
		public ActionResultType func_225533_a_(BlockState state, World world, BlockPos blockPos, PlayerEntity player, Hand hand, BlockRayTraceResult hitResult) {
			// Effects and state are changed only on the server; the client side defers to the
			// parent result.
			if (!world.field_72995_K) {
				BlockPos pos = blockPos;
				// 5x5x5 area around the trap, so a click also frees entities standing near it as
				// well as on it.
				AxisAlignedBB newArea = new AxisAlignedBB(pos).func_186662_g( 2D);
				for (LivingEntity containedEntity : world.func_175647_a(LivingEntity.class, newArea, AREA)) {
					// Any slowness counts, not only the one this trap gave. Each match gets
					// erosion for 100 ticks, and the trap is reset to unlit with a sound.
					if(containedEntity.func_70644_a(Effects.field_76421_d)) {
						containedEntity.func_195063_d(Effects.field_76421_d);
						containedEntity.func_195064_c(new EffectInstance(EffectInit.EROSION.get(), 100, 0, false, false));
						world.func_175656_a(blockPos, state.func_206870_a(LIT, false));
						world.func_184133_a((PlayerEntity)null, blockPos, SoundEvents.field_187614_cJ, SoundCategory.BLOCKS, 0.3F, 1.0F);
					}
				}
				// The server reports success even when no entity in range was slowed.
				return ActionResultType.SUCCESS;
			} else {
				return super.func_225533_a_(state, world, blockPos, player, hand, hitResult);
			}
		}

	   
	   private static boolean isAlive(Entity entity) {
	      return entity.func_70089_S();
	   }
	}
