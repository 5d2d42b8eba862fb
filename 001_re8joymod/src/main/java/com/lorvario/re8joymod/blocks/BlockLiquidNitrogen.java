/*
 * Reacts to a projectile striking this block by running every step inside the one projectile hook,
 * in a fixed order. First it credits a player shooter with a stat and a criterion. It then applies
 * STUN to each entity that passes OIL_AREA near the hit and hurts EntityVerdugo extra. It converts
 * certain blocks in the 3x3x3 cube around the hit, removes itself and sets off an explosion with
 * BlockInteraction.NONE.
 */
package com.lorvario.re8joymod.blocks;

import com.lorvario.re8joymod.entity.EntityVerdugo;
import com.lorvario.re8joymod.init.EffectInit;

import java.util.function.Predicate;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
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

public class BlockLiquidNitrogen extends Block {
   /**
    * Bounds are in sixteenths of a block, so 2..14 across and 0..20 up gives a shape narrower than
    * a full block and taller than one.
    */
   protected static final VoxelShape SHAPE = Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 20.0D, 14.0D);

   public BlockLiquidNitrogen() {
      super(BlockBehaviour.Properties.m_60944_(Material.f_76278_, MaterialColor.f_76386_).m_60913_(3.0F, 3.0F).m_60918_(SoundType.f_56743_).m_60999_());
   }

   /**
    * Filters the entities in the stun box by m_6084_; BlockOilDrums holds the same lambda under
    * the same name.
    */
   private static final Predicate<Entity> OIL_AREA = (candidate) -> {
      return candidate.m_6084_();
   };

   @Override
   public void m_5581_(Level level, BlockState state, BlockHitResult hit, Projectile projectile) {
      int amount = 1;
      Entity entity = projectile.m_37282_();
      // The stat and criterion go only to a ServerPlayer owner; other shooters, or none, skip
      // straight to the area effects.
      if (entity instanceof ServerPlayer) {
         ServerPlayer serverplayer = (ServerPlayer)entity;
         serverplayer.m_36220_(Stats.f_12953_);
         CriteriaTriggers.f_10561_.m_70211_(serverplayer, projectile, hit.m_82450_(), amount);
      }

      // Centre is the block that was hit, this block's own position.
      BlockPos pos = hit.m_82425_();
      // The hit block's one-block box is widened by 3.0 on every side, e.g. around x=10 it spans
      // 7..14, a 7-block reach per axis.
      AABB aabb = new AABB(pos).m_82400_(3.0D);
      for(LivingEntity living : level.m_6443_(LivingEntity.class, aabb, OIL_AREA)) {
         // STUN lasts 200 ticks, ten seconds at the normal 20 ticks per second, at amplifier 0.
         living.m_7292_(new MobEffectInstance(EffectInit.STUN.get(), 200, 0));
         if(living instanceof EntityVerdugo) {
            // Verdugo damage is a quarter of m_21233_, so a value of 40 gives 10.0, on top of the
            // stun.
            living.m_6469_(DamageSource.f_19319_, (float) living.m_21233_() * 0.25F);
         }
      }

      // Clear or freeze the blocks in the surrounding 3x3x3 area
      for(int dx = -1; dx <= 1; ++dx) {
         for(int dy = -1; dy <= 1; ++dy) {
            for(int dz = -1; dz <= 1; ++dz) {
               BlockPos pos1 = new BlockPos(pos.m_123341_() + dx, pos.m_123342_() + dy, pos.m_123343_() + dz);
               // Each check re-reads the block state, so a position changed by an earlier branch
               // is tested again in its new form.
               if (level.m_8055_(pos1).m_60713_(Blocks.f_50083_) || level.m_8055_(pos1).m_60713_(Blocks.f_50084_)) {
                  level.m_7471_(pos1, false);
               }
               if (level.m_8055_(pos1).m_60713_(Blocks.f_49991_)) {
                  level.m_7731_(pos1, Blocks.f_50080_.m_49966_(), 2);
               }
               if (level.m_8055_(pos1).m_60713_(Blocks.f_49990_)) {
                  level.m_7731_(pos1, Blocks.f_50568_.m_49966_(), 2);
               }
            }
         }
      }
      // The cube loop has already visited this centre position; the block itself is removed only
      // after it, and before the explosion.
      level.m_7471_(pos, false);
      level.m_46511_((Entity) null, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), 2.0F, Explosion.BlockInteraction.NONE);

   }

   public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
      return SHAPE;
   }
}
