package com.lorvario.re8joymod.common.blocks.virusgenerator;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.ContainerBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class VirusGeneratorBlock extends ContainerBlock {
    public static final DirectionProperty FACING = BlockStateProperties.field_208157_J;
    public static final BooleanProperty LIT = BlockStateProperties.field_208190_q;
    /**
     * Full 16x16 footprint but one pixel short of a full block height.
     */
    private static final VoxelShape SHAPE = Block.func_208617_a(0, 0, 0, 16, 15, 16);

    public VirusGeneratorBlock(AbstractBlock.Properties properties) {
        super(properties);
        // Every new block starts facing north and unlit until placement sets its real facing.
        this.func_180632_j((BlockState)((BlockState)((BlockState)this.field_176227_L.func_177621_b()).func_206870_a(FACING, Direction.NORTH)).func_206870_a(LIT, false));
    }

    public VoxelShape func_220053_a(BlockState pState, IBlockReader pLevel, BlockPos pPos, ISelectionContext pContext) {
        return SHAPE;
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext pContext) {
        // The front faces back toward the placing player, the opposite of the direction they look.
        return (BlockState)this.func_176223_P().func_206870_a(FACING, pContext.func_195992_f().func_176734_d());
    }

    @Override
    public BlockState func_185499_a(BlockState pState, Rotation pRotation) {
        return (BlockState)pState.func_206870_a(FACING, pRotation.func_185831_a((Direction)pState.func_177229_b(FACING)));
    }

    @Override
    public BlockState func_185471_a(BlockState pState, Mirror pMirror) {
        return pState.func_185907_a(pMirror.func_185800_a((Direction)pState.func_177229_b(FACING)));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> pBuilder) {
        pBuilder.func_206894_a(new Property[]{FACING, LIT});
    }

    /**
     * ContainerBlock renders nothing by default, so this must return MODEL or the block is
     * invisible.
     */
    @Override
    public BlockRenderType func_149645_b(BlockState pState) { return BlockRenderType.MODEL; }

    @Override
    public void func_196243_a(BlockState pState, World pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // Contents drop only when the block itself is replaced, not when just FACING or LIT
        // changes, which would otherwise spill items on every state update.
        if (pState.func_177230_c() != pNewState.func_177230_c()) {
            TileEntity blockentity = pLevel.func_175625_s(pPos);
            if (blockentity instanceof VirusGeneratorBlockEntity) {
                ((VirusGeneratorBlockEntity)blockentity).dropContents();
            }
        }

        // The super call runs after dropping so the tile entity is still present when contents are
        // read.
        super.func_196243_a(pState, pLevel, pPos, pNewState, pIsMoving);
    }

    @Override
    @SuppressWarnings("deprecation")
    public ActionResultType func_225533_a_(BlockState pState, World pLevel, BlockPos pPos, PlayerEntity pPlayer, Hand pHand, BlockRayTraceResult pHit) {
        // Only the server opens the menu; on the client the call just reports success so the hand
        // swing plays without sending a second open request.
        if (!pLevel.func_201670_d()) {
            TileEntity container = pLevel.func_175625_s(pPos);
            if (!(container instanceof VirusGeneratorBlockEntity)) {
                // A missing or foreign tile entity here means the block and its container got out
                // of sync, so this fails loudly instead of opening nothing.
                throw new IllegalStateException("Our Container provider is missing!");
            }

            NetworkHooks.openGui((ServerPlayerEntity)pPlayer, (VirusGeneratorBlockEntity)container, pPos);
        }

        return ActionResultType.func_233537_a_(pLevel.func_201670_d());
    }

    @Nullable
    @Override
    public TileEntity func_196283_a_(IBlockReader pLevel) {
        return new VirusGeneratorBlockEntity();
    }
}
