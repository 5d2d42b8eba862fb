// Stand-in for Minecraft's BiomeSource: where a generator takes its biomes from (choosing them is world generation, not rebuilt).
package net.minecraft.world.level.biome;

import net.minecraft.core.Holder;

public abstract class BiomeSource {
    /** The biome of a quart position (a cell of 4 blocks each way), as the source chooses it. */
    public abstract Holder<Biome> getNoiseBiome(int x, int y, int z);
}
