/*
 * Turns a projectile hit on the drum into a blast. A player shooter is credited with a stat and a
 * criterion. Every OIL_AREA entity near the drum loses 30% of its m_21233_ value. The drum is then
 * swapped for Blocks.f_50083_ before an explosion with BlockInteraction.NONE goes off at its
 * position.
 */
package com.lorvario.re8joymod.blocks;

import java.util.function.Predicate;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockOilDrums extends Block {
   /**
    * Bounds of 1..15 in sixteenths leave a one-pixel margin on the sides and top.
    */
   protected static final VoxelShape SHAPE = Block.m_49796_(1.0D, 0.0D, 1.0D, 15.0D, 15.0D, 15.0D);

   public BlockOilDrums() {
      super(BlockBehaviour.Properties.m_60944_(Material.f_76278_, MaterialColor.f_76386_).m_60913_(3.0F, 3.0F).m_60918_(SoundType.f_56743_).m_60999_());
   }

   private static final Predicate<Entity> OIL_AREA = (candidate) -> {
      return candidate.m_6084_();
   };

   @Override
   public void m_5581_(Level level, BlockState state, BlockHitResult hit, Projectile projectile) {
      int amount = 1;
      Entity entity = projectile.m_37282_();
      // Only a ServerPlayer owner earns the stat and criterion; the damage and block swap happen
      // for any projectile.
      if (entity instanceof ServerPlayer) {
         ServerPlayer serverplayer = (ServerPlayer)entity;
         serverplayer.m_36220_(Stats.f_12953_);
         CriteriaTriggers.f_10561_.m_70211_(serverplayer, projectile, hit.m_82450_(), amount);
      }

      // Centre is the block that was hit, the drum, which is the one replaced below.
      BlockPos pos = hit.m_82425_();
      // The box is widened by 2.0, not the 3.0 that BlockLiquidNitrogen uses, so it spans 5 blocks
      // per axis.
      AABB aabb = new AABB(pos).m_82400_(2.0D);
      for(LivingEntity living : level.m_6443_(LivingEntity.class, aabb, OIL_AREA)) {
         // The damage source is built from each target itself; a m_21233_ of 20 gives 6.0 damage.
         living.m_6469_(DamageSource.m_19373_(living), (float)living.m_21233_() * 0.3F);
      }

      // Removal and placement of f_50083_ both happen before the explosion, so the blast goes off
      // with the new block already in place.
      level.m_7471_(pos, false);
      level.m_7731_(pos, Blocks.f_50083_.m_49966_(), 2);
      level.m_46511_((Entity) null, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), 2.0F, Explosion.BlockInteraction.NONE);

   }

   public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
      return SHAPE;
   }
}
