// Stand-in for Minecraft's LiquidBlock: the block form of a fluid (water, lava); its fluid state is that fluid's.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;

public class LiquidBlock extends Block {
    private final Fluid fluid;

    public LiquidBlock(Fluid fluid, BlockBehaviour.Properties properties) {
        super(properties);
        this.fluid = fluid;
    }

    /** The fluid this block holds, in its default state. */
    public FluidState m_5888_(BlockState state) {
        // Ignores the state's level, unlike Minecraft.
        return fluid.m_76145_();
    }
}
