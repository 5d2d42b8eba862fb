/*
 * Runs the same projectile-hit flow as the liquid nitrogen block, with a smaller search box and a
 * different follow-up. Each living entity that passes OIL_AREA near the struck position takes
 * damage scaled by its own m_21233_. The struck position is then cleared, set to the default state
 * of Blocks.f_50083_, and passed to m_254849_.
 */
package com.lorvario.re8joymod.blocks;

import java.util.function.Predicate;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockOilDrums extends Block {
	
	/**
	 * x and z run from 1 to 15 and y from 0 to 15.
	 */
	protected static final VoxelShape SHAPE = Block.m_49796_(1, 0, 1, 15, 15, 15);
	
	public BlockOilDrums() {
		super(Properties.m_60926_(Blocks.f_50069_).m_60913_(3, 3).m_60918_(SoundType.f_56743_).m_60999_());
	}
	
	private static final Predicate<Entity> OIL_AREA = entity -> {
    	return entity.m_6084_();
	};

	@Override
	public void m_5581_(Level level, BlockState bstate, BlockHitResult hit, Projectile projectile) {
		int i = 1;

		Entity entity = projectile.m_19749_();
		if (entity instanceof ServerPlayer) {
			ServerPlayer serverplayer = (ServerPlayer) entity;
			serverplayer.m_36220_(Stats.f_12953_);
			CriteriaTriggers.f_10561_.m_70211_(serverplayer, projectile, hit.m_82450_(), i);
		}
		BlockPos pos = new BlockPos(hit.m_82425_());
		// Passes 2 to m_82400_, a smaller value than the 3 used by the liquid nitrogen block.
		AABB aabb = new AABB(pos).m_82400_(2d);
		for(LivingEntity livingentity : level.m_6443_(LivingEntity.class, aabb, OIL_AREA)) {
			// The damage source gets the victim as both arguments, and the amount is 0.3 of
			// m_21233_; for example, 20 gives 6.
			livingentity.m_6469_(
					livingentity.m_269291_().m_269036_(livingentity, livingentity),
					livingentity.m_21233_()*0.3F
					);
        }
		// Clearing comes first, then the new state is written with flag 2, and the explosion call
		// comes last, at the same position.
		level.m_7471_(pos, false);
		level.m_7731_(pos, Blocks.f_50083_.m_49966_(), 2);
		level.m_254849_(null,  pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), 2.0F, Level.ExplosionInteraction.NONE);
	}
	
	@Override
    public VoxelShape m_5940_(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }
	
}
