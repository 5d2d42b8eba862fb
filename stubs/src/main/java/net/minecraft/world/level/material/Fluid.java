// Stand-in for Minecraft's Fluid: a kind of fluid (none, water, lava), with its default state and the block that holds it.
package net.minecraft.world.level.material;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class Fluid {
    private final Supplier<Block> block;
    private final FluidState defaultFluidState;

    /** The block is looked up when first needed, since blocks and fluids refer to each other. */
    public Fluid(Supplier<Block> block) {
        this.block = block;
        this.defaultFluidState = new FluidState(this);
    }

    public FluidState m_76145_() {
        return defaultFluidState;
    }

    /** The block that holds this fluid, in its default state. */
    protected BlockState m_5804_(FluidState state) {
        return block.get().m_49966_();
    }

    /** True only for the empty fluid. */
    protected boolean m_6759_() {
        return false;
    }
}
