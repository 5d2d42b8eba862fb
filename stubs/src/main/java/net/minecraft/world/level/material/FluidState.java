// Stand-in for Minecraft's FluidState: the fluid in a block position (empty when there is none).
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockState;

public final class FluidState {
    private final Fluid type;

    FluidState(Fluid type) {
        this.type = type;
    }

    public Fluid m_76152_() {
        return type;
    }

    public boolean m_76178_() {
        return type.m_6759_();
    }

    /** True for a source fluid; the stand-in has only source fluids, so any fluid but the empty one. */
    public boolean m_76170_() {
        return !m_76178_();
    }

    /** Whether this fluid is in the tag. */
    public boolean m_205070_(TagKey<Fluid> tag) {
        return tag.contains(type);
    }

    /** The block that holds this fluid: air for the empty fluid. */
    public BlockState m_76188_() {
        return type.m_5804_(this);
    }
}
