// Stand-in for Minecraft's CampfireBlock: only whether a block state is a campfire that can be lit.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class CampfireBlock extends Block {
    public CampfireBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /** canLight: a campfire that is not lit. */
    public static boolean m_51321_(BlockState state) {
        // Waterlogged campfires count here, unlike Minecraft.
        return state.m_60734_() instanceof CampfireBlock && !state.m_61143_(BlockStateProperties.f_61443_);
    }
}
