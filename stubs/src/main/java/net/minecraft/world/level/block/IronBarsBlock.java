// Stand-in for Minecraft's IronBarsBlock: a thin pane-like block (iron bars, glass panes); joining neighbours is not rebuilt.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class IronBarsBlock extends Block {
    public IronBarsBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
