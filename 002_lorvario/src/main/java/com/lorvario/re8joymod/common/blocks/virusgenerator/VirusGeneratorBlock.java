/*
 * A block that faces a horizontal direction, also has an on/off flag, and hands its storage and
 * menu to a VirusGeneratorBlockEntity. Placement, rotation and mirroring only ever change FACING.
 * On the server, right-clicking opens the entity's menu through Forge networking. When the block
 * is replaced by a different block, the entity's contents are dropped.
 */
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
     * One pixel shorter than a full cube, with a top at 15 of 16.
     */
    private static final VoxelShape SHAPE = Block.func_208617_a(0, 0, 0, 16, 15, 16);

    public VirusGeneratorBlock(AbstractBlock.Properties pProperties) {
        super(pProperties);
        // Placed blocks start facing north and unlit until placement or game logic sets other
        // values.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(LIT, false));
    }

    @Override
    public VoxelShape func_220053_a(BlockState pState, IBlockReader pLevel, BlockPos pPos, ISelectionContext pContext) {
        return SHAPE;
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext pContext) {
        // Faces opposite to the placer's horizontal direction, so the front points back at the
        // player. LIT keeps its default of false.
        return this.func_176223_P().func_206870_a(FACING, pContext.func_195992_f().func_176734_d());
    }

    @Override
    public BlockState func_185499_a(BlockState pState, Rotation pRotation) {
        return pState.func_206870_a(FACING, pRotation.func_185831_a(pState.func_177229_b(FACING)));
    }

    @Override
    public BlockState func_185471_a(BlockState pState, Mirror pMirror) {
        // Mirroring is turned into the matching rotation of FACING.
        return pState.func_185907_a(pMirror.func_185800_a(pState.func_177229_b(FACING)));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> pBuilder) {
        // Both properties must be registered here, or the constructor and the placement code could
        // not set them on a state.
        pBuilder.func_206894_a(FACING, LIT);
    }

    @Override
    public BlockRenderType func_149645_b(BlockState pState) {
        // ContainerBlock renders nothing by default, so this opts back into the normal model.
        return BlockRenderType.MODEL;
    }

    @Override
    public void func_196243_a(BlockState pState, World pLevel, BlockPos pPos,
                         BlockState pNewState, boolean pIsMoving) {
        // A change that keeps the same block, such as a new FACING or LIT value, keeps the
        // contents. Only a replacement by another block drops them.
        if(pState.func_177230_c() != pNewState.func_177230_c()) {
            TileEntity blockEntity = pLevel.func_175625_s(pPos);
            if(blockEntity instanceof VirusGeneratorBlockEntity) {
                ((VirusGeneratorBlockEntity) blockEntity).dropContents();
            }
        }

        // Runs after the drop, so the block entity can still be found when its contents are read.
        super.func_196243_a(pState, pLevel, pPos, pNewState, pIsMoving);
    }

    @Override
    public ActionResultType func_225533_a_(BlockState pState, World pLevel, BlockPos pPos,
                                PlayerEntity pPlayer, Hand pHand, BlockRayTraceResult pHit) {
        // The menu is opened only on the server side, which then syncs it to the client.
        if (!pLevel.func_201670_d()) {
            TileEntity entity = pLevel.func_175625_s(pPos);
            if(entity instanceof VirusGeneratorBlockEntity) {
                NetworkHooks.openGui(((ServerPlayerEntity)pPlayer), (VirusGeneratorBlockEntity)entity, pPos);
            } else{
                // A missing or wrongly typed block entity is treated as a broken state instead of
                // being silently ignored.
                throw new IllegalStateException("Our Container provider is missing!");
            }
        }

        return ActionResultType.func_233537_a_(pLevel.func_201670_d());
    }

    @Nullable
    @Override
    public TileEntity func_196283_a_(IBlockReader reader) {
        // Each placed block gets its own entity holding its contents.
        return new VirusGeneratorBlockEntity();
    }
}
