// Stand-in for Minecraft's HeightRangePlacement: picks a height between two anchors.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.world.level.levelgen.VerticalAnchor;

public class HeightRangePlacement extends PlacementModifier {
    private final VerticalAnchor minInclusive;
    private final VerticalAnchor maxInclusive;

    private HeightRangePlacement(VerticalAnchor minInclusive, VerticalAnchor maxInclusive) {
        this.minInclusive = minInclusive;
        this.maxInclusive = maxInclusive;
    }

    /** uniform: any height from min to max, evenly. */
    public static HeightRangePlacement m_191692_(VerticalAnchor minInclusive, VerticalAnchor maxInclusive) {
        return new HeightRangePlacement(minInclusive, maxInclusive);
    }

    public VerticalAnchor getMinInclusive() {
        return minInclusive;
    }

    public VerticalAnchor getMaxInclusive() {
        return maxInclusive;
    }
}
