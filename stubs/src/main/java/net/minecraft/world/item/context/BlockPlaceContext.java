// Stand-in for Minecraft's BlockPlaceContext: the use of a block item that places its block.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext extends UseOnContext {
    private final boolean replaceClicked;

    public BlockPlaceContext(Level level, Player player, InteractionHand hand, ItemStack itemStack, BlockHitResult hitResult) {
        super(level, player, hand, itemStack, hitResult);
        // Only air is replaced; Minecraft also replaces blocks like tall grass or water.
        this.replaceClicked = level.m_8055_(hitResult.m_82425_()).m_60795_();
    }

    /** The use of an item on a block, as the placing of its block. */
    public BlockPlaceContext(UseOnContext context) {
        this(context.m_43725_(), context.m_43723_(), context.m_43724_(), context.m_43722_(), context.m_43718_());
    }

    /** getClickedPos: the clicked block when it is air (replaced), else the block next to the clicked face. */
    @Override
    public BlockPos m_8083_() {
        return replaceClicked ? super.m_8083_() : super.m_8083_().m_121945_(this.m_43719_());
    }

    /** canPlace: the position the block goes to holds air. */
    public boolean m_7059_() {
        return this.m_43725_().m_8055_(this.m_8083_()).m_60795_();
    }
}
