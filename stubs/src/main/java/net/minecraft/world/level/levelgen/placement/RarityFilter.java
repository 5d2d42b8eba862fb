// Stand-in for Minecraft's RarityFilter: lets a placement through on average once every `chance` tries.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.util.RandomSource;

public class RarityFilter extends PlacementModifier {
    private final int chance;

    private RarityFilter(int chance) {
        this.chance = chance;
    }

    /** onAverageOnceEvery */
    public static RarityFilter m_191900_(int chance) {
        return new RarityFilter(chance);
    }

    public int getChance() {
        return chance;
    }

    /** Whether this try passes: a 1 in `chance` draw. */
    public boolean shouldPlace(RandomSource random) {
        return random.m_188501_() < 1.0F / (float) chance;
    }
}
