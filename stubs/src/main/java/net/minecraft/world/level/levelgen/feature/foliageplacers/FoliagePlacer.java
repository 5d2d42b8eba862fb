// Stand-in for Minecraft's FoliagePlacer: the radius and offset of a tree's leaves (placing them is not rebuilt).
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import net.minecraft.util.valueproviders.IntProvider;

public abstract class FoliagePlacer {
    protected final IntProvider radius;
    protected final IntProvider offset;

    protected FoliagePlacer(IntProvider radius, IntProvider offset) {
        this.radius = radius;
        this.offset = offset;
    }

    public IntProvider getRadius() {
        return radius;
    }

    public IntProvider getOffset() {
        return offset;
    }
}
