/*
 * Defines a trap block with a horizontal FACING and a LIT flag. When a living entity without
 * EROSION triggers m_141947_, the trap gives it a strong f_19597_ effect, calls m_7601_ with a
 * fixed vector, plays a sound and sets LIT. When the block is used (m_6227_) and level.f_46443_ is
 * false, each nearby entity that has f_19597_ loses it and gets EROSION for 100 ticks. LIT is then
 * reset. Because entities with EROSION are skipped in m_141947_, a released entity is not caught
 * again while that effect lasts.
 */
package com.lorvario.re8joymod.blocks;

import com.lorvario.re8joymod.init.EffectInit;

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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockTrap extends Block {

	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	public static final BooleanProperty LIT = BlockStateProperties.f_61443_;
	/**
	 * x and z run from 1 to 14, not to 15, so the box is not centred; the height is 4.
	 */
	protected static final VoxelShape SHAPE = Block.m_49796_(1, 0, 1, 14, 4, 14);
	
    public BlockTrap() {
    	super(Properties.m_60926_(Blocks.f_50075_).m_60913_(2, 3).m_60918_(SoundType.f_56743_).m_60999_());
        // New traps start facing NORTH with LIT false.
        this.m_49959_((BlockState)((BlockState)((BlockState)this.f_49792_.m_61090_()).m_61124_(FACING, Direction.NORTH)).m_61124_(LIT, Boolean.valueOf(false)));
    }

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context){
		return SHAPE;
	}
	
	@Override
    public BlockState m_6843_(BlockState state, Rotation rot) {
        return (BlockState)state.m_61124_(FACING, rot.m_55954_((Direction)state.m_61143_(FACING)));
    }

	@Override
    public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
        // Turns the mirror into a rotation of the current FACING and applies it through m_60717_.
        return state.m_60717_(mirrorIn.m_54846_((Direction)state.m_61143_(FACING)));
    }

	@Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // FACING comes from m_8125_ on the context, passed through m_122427_.
        return (BlockState)this.m_49966_().m_61124_(FACING, context.m_8125_().m_122427_());
    }
	
	@Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING and LIT must both be registered here, or the m_61124_ calls that set them would
        // fail.
        builder.m_61104_(new Property[] {FACING, LIT});
    }
	
	@Override
	public void m_141947_(Level level, BlockPos pos, BlockState bstate, Entity entity) {
		// Entities that already carry EROSION pass through without effect.
		if(entity instanceof LivingEntity&&!((LivingEntity)entity).m_21023_(EffectInit.EROSION.get())) {
			((LivingEntity)entity).m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 100, false, false));
			// The vector's y is 0, so only x and z get the 0.9 factor.
			entity.m_7601_(bstate, new Vec3(0.9F, 0, 0.9F));
			level.m_5594_(null, pos, SoundEvents.f_12012_, SoundSource.BLOCKS, 0.3F, 1.0F);
			// Runs on every qualifying step, so the sound and the state write repeat even if LIT
			// is already true.
			level.m_7731_(pos, bstate.m_61124_(LIT, true), 3);
		}
		// Always runs, whether or not the trap caught the entity.
		super.m_141947_(level, pos, bstate, entity);
	}
	
	private static final Predicate<Entity> AREA = entity -> {
    	return entity.m_6084_();
	};
	
	@Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand handIn, BlockHitResult hit) {
		// The release runs only when level.f_46443_ is false; otherwise the call goes to the
		// superclass.
		if(!level.f_46443_) {
			pos = new BlockPos(pos);
			// Passes 2 to m_82400_ on the box built around the trap's position.
			AABB aabb = new AABB(pos).m_82400_(2d);
			// Release trapped entities, swapping their slowness for erosion
			for(LivingEntity livingentity : level.m_6443_(LivingEntity.class, aabb, AREA)) {	
				// Entities without f_19597_ are left alone, whether or not the trap caught them.
				if(livingentity.m_21023_(MobEffects.f_19597_)) {
					livingentity.m_21195_(MobEffects.f_19597_);
					livingentity.m_7292_(new MobEffectInstance(EffectInit.EROSION.get(), 100, 0, false, false));
					// Runs once for each released entity, so both the state write and the sound
					// repeat.
					level.m_7731_(pos, state.m_61124_(LIT, false), 3);
					level.m_5594_(null, pos, SoundEvents.f_12011_, SoundSource.BLOCKS, 0.3F, 1.0F);
				}
            }
			// Returns SUCCESS even if no entity was released and LIT was left unchanged.
			return InteractionResult.SUCCESS;
		}
        return super.m_6227_(state, level, pos, player, handIn, hit);
    }
	
}
