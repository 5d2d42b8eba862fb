/*
 * A low mine block that keeps a horizontal FACING and detonates on contact. When the step hook
 * fires, a living entity gets a one-tick effect and 15 damage. An explosion with
 * BlockInteraction.DESTROY then goes off at the block, whatever the entity type. Rotation,
 * mirroring and placement only keep FACING consistent.
 */
package com.lorvario.re8joymod.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockMine extends Block {
   /**
    * FACING must be registered in m_7926_ below, or m_61124_ calls on it fail for this block's
    * states.
    */
   public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
   protected static final VoxelShape SHAPE = Block.m_49796_(1.0D, 0.0D, 1.0D, 14.0D, 4.0D, 14.0D);


   public BlockMine() {
      super(BlockBehaviour.Properties.m_60944_(Material.f_76278_, MaterialColor.f_76399_).m_60913_(5.0F, 5.0F).m_60918_(SoundType.f_56743_).m_60999_());
   }

   public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
      return SHAPE;
   }

   public BlockState m_6843_(BlockState state, Rotation rot) {
      // Rotation maps only the stored facing through rot and leaves the rest of the state as it
      // was.
      return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
   }

   public BlockState m_6943_(BlockState state, Mirror mirror) {
      return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
   }

   public BlockState m_5573_(BlockPlaceContext context) {
      // The facing comes from the placing context's direction passed through m_122427_.
      return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122427_());
   }

   protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
      builder.m_61104_(new Property[]{FACING});
   }


   @Override
   public void m_141947_(Level level, BlockPos pos, BlockState state, Entity entity) {
      // Only living entities take the effect and the damage; any entity, living or not, still sets
      // off the explosion.
      if (entity instanceof LivingEntity) {
         ((LivingEntity) entity).m_7292_(new MobEffectInstance(MobEffects.f_19602_, 1, 1, true, true));
         entity.m_6469_(DamageSource.f_19305_, 15.0f);
      }
      // The integer block coordinates are passed as doubles, so the blast of power 3.0 is centred
      // on the block's corner, not its middle, and DESTROY lets it break blocks.
      level.m_46518_((Entity) null, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), 3.0F, false, Explosion.BlockInteraction.DESTROY);
      // super still runs after the explosion, with the same level, pos and state passed in.
      super.m_141947_(level, pos, state, entity);
   }
}
