// Stand-in for Minecraft's Biome: only the biome categories so far (building biomes comes with the project's biome maker).
package net.minecraft.world.level.biome;

public class Biome {
    public enum BiomeCategory {
        NONE,
        TAIGA,
        EXTREME_HILLS,
        JUNGLE,
        MESA,
        PLAINS,
        SAVANNA,
        ICY,
        THEEND,
        BEACH,
        FOREST,
        OCEAN,
        DESERT,
        RIVER,
        SWAMP,
        MUSHROOM,
        NETHER,
        UNDERGROUND,
        MOUNTAIN
    }
}
