// Stand-in for Minecraft's TrunkPlacer: a tree's base height and its two random extra heights.
package net.minecraft.world.level.levelgen.feature.trunkplacers;

import net.minecraft.util.RandomSource;

public abstract class TrunkPlacer {
    protected final int baseHeight;
    protected final int heightRandA;
    protected final int heightRandB;

    protected TrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
        this.baseHeight = baseHeight;
        this.heightRandA = heightRandA;
        this.heightRandB = heightRandB;
    }

    /** A tree height: the base plus 0..heightRandA plus 0..heightRandB. */
    public int getTreeHeight(RandomSource random) {
        return baseHeight + random.m_188503_(heightRandA + 1) + random.m_188503_(heightRandB + 1);
    }
}
