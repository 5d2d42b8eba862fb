/*
 * Handles a projectile striking this block in m_5581_. If the projectile's owner is a
 * ServerPlayer, it records a stat and fires a criteria trigger. It then gives STUN to each living
 * entity found near the struck position, and an EntityVerdugo also takes damage. Next it clears or
 * swaps matching blocks in the 3x3x3 cube around that position. Last, it removes the block at that
 * position and calls m_254849_ there. m_5940_ returns the same static SHAPE for every state.
 */
package com.lorvario.re8joymod.blocks;

import com.lorvario.re8joymod.entity.EntityVerdugo;
import com.lorvario.re8joymod.init.EffectInit;

import java.util.function.Predicate;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.effect.MobEffectInstance;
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

public class BlockLiquidNitrogen extends Block {
	
	/**
	 * x and z run from 2 to 14 and y from 0 to 20, so the box is taller than it is wide.
	 */
	protected static final VoxelShape SHAPE = Block.m_49796_(2, 0, 2, 14, 20, 14);
	
	public BlockLiquidNitrogen() {
		super(Properties.m_60926_(Blocks.f_50069_).m_60913_(3, 3).m_60918_(SoundType.f_56743_).m_60999_());
	}
	
	/**
	 * Keeps only entities for which m_6084_ returns true; the search below applies it to every
	 * candidate.
	 */
	private static final Predicate<Entity> OIL_AREA = entity -> {
    	return entity.m_6084_();
	};

	@Override
	public void m_5581_(Level level, BlockState bstate, BlockHitResult hit, Projectile projectile) {
		// Never changes; it is only passed as the last argument of the criteria trigger.
		int i = 1;

		Entity entity = projectile.m_19749_();
		// A null owner or any non-ServerPlayer owner skips the stat and the trigger, but every
		// step after this still runs.
		if (entity instanceof ServerPlayer) {
			ServerPlayer serverplayer = (ServerPlayer) entity;
			serverplayer.m_36220_(Stats.f_12953_);
			CriteriaTriggers.f_10561_.m_70211_(serverplayer, projectile, hit.m_82450_(), i);
		}
		// The struck block's position is used.
		BlockPos pos = hit.m_82425_();
		// The box built on the struck position gets 3 passed to m_82400_, and the entity search
		// uses that result.
		AABB aabb = new AABB(pos).m_82400_(3d);
		for(LivingEntity livingentity : level.m_6443_(LivingEntity.class, aabb, OIL_AREA)) {	
			// Duration 200 and amplifier 0; every matching entity gets this, EntityVerdugo
			// included.
			livingentity.m_7292_(new MobEffectInstance(EffectInit.STUN.get(), 200, 0));
			if(livingentity instanceof EntityVerdugo) {	
				// Extra damage is a quarter of m_21233_; for example, 40 gives 10.
				livingentity.m_6469_(livingentity.m_269291_().m_269425_(), livingentity.m_21233_()*0.25F);
			}
        }
        // Put out fire and freeze fluids in the surrounding 3x3x3 area
        for(int px = -1; px <= 1; px++) {
            for(int py = -1; py <= 1; py++) {
                for(int pz = -1; pz <= 1; pz++) {
                	// Covers all 27 offsets, including the struck position itself.
                	BlockPos pos1 = new BlockPos(pos.m_123341_() + px, pos.m_123342_() + py, pos.m_123343_() + pz);
                	// Each check below reads the state again, so a block removed here is not
                	// matched by the later checks.
                	if(level.m_8055_(pos1).m_60713_(Blocks.f_50083_)||
                   		level.m_8055_(pos1).m_60713_(Blocks.f_50084_)) {
                		level.m_7471_(pos1, false);
                	}
                	if(level.m_8055_(pos1).m_60713_(Blocks.f_49991_)) {
                		// Flag 2 is passed to m_7731_, and the same flag is used for the other
                		// swap.
                		level.m_7731_(pos1, Blocks.f_50080_.m_49966_(), 2);
                	}
                	if(level.m_8055_(pos1).m_60713_(Blocks.f_49990_)) {
                		level.m_7731_(pos1, Blocks.f_50568_.m_49966_(), 2);
                	}
                }
            }
        }
        // Runs after the cube loop, so the struck position is cleared even if the loop has already
        // changed it.
        level.m_7471_(pos, false);
		// Has no source entity, strength 2.0F and ExplosionInteraction.NONE.
		level.m_254849_(null,  pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), 2.0F, Level.ExplosionInteraction.NONE);
	}
	
	@Override
    public VoxelShape m_5940_(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }
	
}
