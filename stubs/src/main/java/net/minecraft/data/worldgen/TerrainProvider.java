// Stand-in for Minecraft's TerrainProvider: makes the overworld's terrain shaper.
package net.minecraft.data.worldgen;

import net.minecraft.world.level.biome.TerrainShaper;

public class TerrainProvider {
    /** overworld(amplified) */
    public static TerrainShaper m_194816_(boolean amplified) {
        return new TerrainShaper(amplified);
    }
}
