// Stand-in for Minecraft's BlockItem: the item form of a block.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        Block.BY_BLOCK.put(block, this);
    }

    public Block m_40614_() {
        return block;
    }

    /** useOn: places the block against the clicked face. */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        return this.m_40576_(new BlockPlaceContext(context));
    }

    /**
     * place: the block's state for this placement goes into the level at the context's position,
     * and a player not in creative mode uses up one item.
     */
    public InteractionResult m_40576_(BlockPlaceContext context) {
        // Unlike Minecraft, placing plays no sound and runs no setPlacedBy or block-entity update.
        BlockState state = context.m_7059_() ? block.m_5573_(context) : null;
        if (state == null || !context.m_43725_().m_7731_(context.m_8083_(), state, 11)) {
            return InteractionResult.FAIL;
        }
        if (context.m_43723_() == null || !context.m_43723_().m_7500_()) {
            context.m_43722_().m_41774_(1);
        }
        return InteractionResult.m_19078_(context.m_43725_().f_46443_);
    }
}
