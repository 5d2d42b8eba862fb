// Stand-in for Minecraft's BiomeSource: where a generator takes its biomes from (choosing them is world generation, not rebuilt).
package net.minecraft.world.level.biome;

public abstract class BiomeSource {
}
