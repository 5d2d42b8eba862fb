// Stand-in for Minecraft's Fluids: the vanilla fluids (empty, water, lava), water and lava in their fluid tags.
package net.minecraft.world.level.material;

import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.block.Blocks;

public class Fluids {
    public static final Fluid f_76191_ = new Fluid(() -> Blocks.f_50016_) {
        @Override
        protected boolean m_6759_() {
            return true;
        }
    };
    public static final Fluid f_76193_ = new Fluid(() -> Blocks.f_49990_);
    public static final Fluid f_76195_ = new Fluid(() -> Blocks.f_49991_);

    static {
        // The tags are filled in code here; Minecraft loads its fluid tags from data packs.
        FluidTags.f_13131_.add(f_76193_);
        FluidTags.f_13132_.add(f_76195_);
    }

    private Fluids() {
    }
}
