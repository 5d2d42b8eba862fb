// Stand-in for Minecraft's FeatureSize: how wide a tree must be free of obstacles at each height.
package net.minecraft.world.level.levelgen.feature.featuresize;

public abstract class FeatureSize {
    /** The width needed at height y of a tree of the given height. */
    public abstract int getSizeAtHeight(int height, int y);
}
