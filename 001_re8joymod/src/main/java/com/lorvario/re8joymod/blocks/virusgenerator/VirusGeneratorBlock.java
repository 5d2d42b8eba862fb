/*
 * Defines a horizontally facing machine block that owns a virus generator block entity, with a
 * FACING and a LIT state property. Placing, rotating and mirroring the block only change FACING,
 * and LIT starts false. Right-clicking on the server opens the block entity's menu. When the block
 * is replaced by a different block, the block entity's contents are dropped first. The block
 * entity ticks only on the server.
 */
package com.lorvario.re8joymod.blocks.virusgenerator;

import com.lorvario.re8joymod.init.MenuInit;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

public class VirusGeneratorBlock extends BaseEntityBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty LIT = BlockStateProperties.f_61443_;
    /**
     * The box spans 16 by 15 by 16, so it is one unit shorter than a full block.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(0, 0, 0, 16, 15, 16);

    public VirusGeneratorBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state must give every registered property a value, so here FACING is north
        // and LIT is false.
        this.m_49959_((BlockState)((BlockState)((BlockState)this.f_49792_.m_61090_()).m_61124_(FACING, Direction.NORTH)).m_61124_(LIT, false));
    }

    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return SHAPE;
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // Only FACING is set here, from a direction taken from the placement context; LIT keeps
        // its default of false.
        return (BlockState)this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        // The stored facing is passed through the rotation, so a horizontal facing stays
        // horizontal.
        return (BlockState)pState.m_61124_(FACING, pRotation.m_55954_((Direction)pState.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        return pState.m_60717_(pMirror.m_54846_((Direction)pState.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Both properties must be registered here, or the property settings in the constructor and
        // in placement fail.
        pBuilder.m_61104_(new Property[]{FACING, LIT});
    }

    /**
     * BaseEntityBlock renders nothing by default, so this must return MODEL or the block is
     * invisible.
     */
    @Override
    public RenderShape m_7514_(BlockState pState) { return RenderShape.MODEL; }

    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // This compares block types rather than whole states, so toggling LIT or turning the block
        // keeps its contents; only real replacement drops them.
        if (pState.m_60734_() != pNewState.m_60734_()) {
            BlockEntity blockentity = pLevel.m_7702_(pPos);
            if (blockentity instanceof VirusGeneratorBlockEntity) {
                ((VirusGeneratorBlockEntity)blockentity).dropContents();
            }
        }

        // The parent call runs after the drop, while the block entity still exists to be read.
        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }

    @Override
    @SuppressWarnings("deprecation")
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        if (!pLevel.f_46443_) {
            BlockEntity container = pLevel.m_7702_(pPos);
            if (!(container instanceof VirusGeneratorBlockEntity)) {
                // A missing or foreign block entity at this position means no menu can be opened,
                // so this fails loudly instead.
                throw new IllegalStateException("Our Container provider is missing!");
            }

            // The position is sent with the screen request so the client can find the same block
            // entity.
            NetworkHooks.openScreen((ServerPlayer)pPlayer, (VirusGeneratorBlockEntity)container, pPos);
        }

        return InteractionResult.m_19078_(pLevel.f_46443_);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new VirusGeneratorBlockEntity(pPos, pState);
    }

    /**
     * The block entity counts its progress on the server only and crafts when it is done.
     */
    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pType) {
        // The client gets no ticker. On the server the helper returns the tick method only when
        // the requested type matches the registered generator type.
        return pLevel.f_46443_ ? null : m_152132_(pType, MenuInit.VIRUS_GENERATOR_TILE.get(), VirusGeneratorBlockEntity::tick);
    }
}
