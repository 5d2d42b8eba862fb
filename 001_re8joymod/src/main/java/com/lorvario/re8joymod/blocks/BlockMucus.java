/*
 * A block slightly lower than full height that hinders whatever is inside it. Each call of the
 * entity-inside hook spawns a particle at the entity's feet, halves its horizontal velocity and
 * deals 1 damage. The effects repeat for as long as the entity stays.
 */
package com.lorvario.re8joymod.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockMucus extends Block {
   protected static final VoxelShape SHAPE = Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 14.0D, 16.0D);

   public BlockMucus() {
      super(BlockBehaviour.Properties.m_60939_(Material.f_76315_).m_60913_(3.0F, 10.0F).m_60918_(SoundType.f_56750_));
   }

   /**
    * Returns the same SHAPE as m_5940_ for any direction.
    */
   public VoxelShape getCollisionShape(BlockState state, BlockGetter getter, BlockPos pos, Direction direction) { return SHAPE; }

   public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
      return SHAPE;
   }

   public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
      Vec3 velocity = entity.m_20184_();
      // The particle's x and z are offset by a random value in [-0.5, 0.5) times m_20205_, e.g.
      // 0.6 gives up to 0.3 either way, and it sits 0.1 above the entity's y.
      entity.f_19853_.m_7106_(ParticleTypes.f_123753_, entity.m_20185_() + (double)((level.f_46441_.m_188500_() - 0.5D) * (double)entity.m_20205_()), entity.m_20186_() + 0.1D, entity.m_20189_() + (double)((level.f_46441_.m_188500_() - 0.5D) * (double)entity.m_20205_()), entity.m_20182_().f_82479_ * -0.2D, 0.1D, entity.m_20182_().f_82481_ * -0.2D);
      // Only x and z are halved while y is kept, so falling is not slowed; repeated calls
      // compound, e.g. 0.4 becomes 0.2 then 0.1.
      entity.m_20334_(velocity.f_82479_ * 0.5D, velocity.f_82480_, velocity.f_82481_ * 0.5D);
      entity.m_6469_(DamageSource.f_19314_, 1.0F);
   }
}
