/*
 * A floor trap with FACING and LIT state. Stepping on it without EROSION applies f_19597_ at
 * amplifier 100 for 100 ticks, pins the entity via m_7601_ and sets LIT. Using the block on the
 * server strips that effect from living entities within two blocks, grants them EROSION for 100
 * ticks and clears LIT. Because the step hook checks for EROSION, a freed entity is not caught
 * again until its EROSION ends.
 */
package com.lorvario.re8joymod.blocks;

import com.lorvario.re8joymod.init.EffectInit;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockTrap extends Block {
   public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
   public static final BooleanProperty LIT = BlockStateProperties.f_61443_;
   protected static final VoxelShape SHAPE = Block.m_49796_(1.0D, 0.0D, 1.0D, 14.0D, 4.0D, 14.0D);

   public BlockTrap() {
      super(BlockBehaviour.Properties.m_60944_(Material.f_76278_, MaterialColor.f_76404_).m_60913_(2.0F, 3.0F).m_60918_(SoundType.f_56743_).m_60999_());
      // The default state is NORTH and unlit; placement overrides the facing, and only the step
      // and use hooks change LIT.
      this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(LIT, false));
   }

   public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
      return SHAPE;
   }

   public BlockState m_6843_(BlockState state, Rotation rot) {
      return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
   }

   public BlockState m_6943_(BlockState state, Mirror mirror) {
      return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
   }

   public BlockState m_5573_(BlockPlaceContext context) {
      return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122427_());
   }

   protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
      // Both properties must be listed here for m_61124_ calls on FACING and LIT to work.
      builder.m_61104_(new Property[]{FACING, LIT});
   }


   @Override
   public void m_141947_(Level level, BlockPos pos, BlockState state, Entity entity) {
      // Skipping entities that already carry EROSION stops a just-freed entity from being trapped
      // again at once.
      if (entity instanceof LivingEntity && !((LivingEntity) entity).m_21023_(EffectInit.EROSION.get())) {
         ((LivingEntity) entity).m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 100, false, false));
         // m_7601_ receives the trap's state and a vector of 0.9 on x and z with 0 on y.
         entity.m_7601_(state, new Vec3((double)0.9F, 0.0D, (double)0.9F));
         level.m_5594_((Player)null, pos, SoundEvents.f_12012_, SoundSource.BLOCKS, 0.3F, 1.0F);
         // This runs on every qualifying step, so the sound and the lit-state write repeat while
         // an entity without EROSION stays on the trap.
         level.m_7731_(pos, state.m_61124_(LIT, true), 3);

      }
      super.m_141947_(level, pos, state, entity);
   }

   private static final Predicate<Entity> AREA = (candidate) -> {
      return candidate.m_6084_();
   };

   @Override
   public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
      // Release runs only when f_46443_ is false; otherwise the call is passed to super and its
      // result returned.
      if (!level.f_46443_) {
         BlockPos trapPos = pos;
         AABB aabb = (new AABB(trapPos)).m_82400_(2.0D);
         // Any living entity in the box that has f_19597_ is released, whichever trap applied the
         // effect.
         List<LivingEntity> list = level.m_6443_(LivingEntity.class, aabb, AREA);

         // Release trapped entities nearby and give them erosion instead
         for(LivingEntity living : list) {
            if (living.m_21023_(MobEffects.f_19597_)) {
               living.m_21195_(MobEffects.f_19597_);
               // EROSION lasts 100 ticks, the same length as the trapping effect.
               living.m_7292_(new MobEffectInstance(EffectInit.EROSION.get(), 100, 0, false, false));
               // state is the one passed in, so each release writes the same unlit state; if
               // nothing matches, LIT stays as it is and SUCCESS is still returned.
               level.m_7731_(pos, state.m_61124_(LIT, false), 3);
               level.m_5594_((Player)null, pos, SoundEvents.f_12011_, SoundSource.BLOCKS, 0.3F, 1.0F);
            }
         }
         return InteractionResult.SUCCESS;
      } else {
         return super.m_6227_(state, level, pos, player, hand, hit);
      }
   }
}
