// Stand-in for Minecraft's ChunkGenerator: keeps the structure sets and biome source a dimension generates from (generating is not rebuilt).
package net.minecraft.world.level.chunk;

import com.mojang.serialization.Codec;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.StructureSet;

public abstract class ChunkGenerator {
    protected final Registry<StructureSet> structureSets;
    protected final BiomeSource biomeSource;

    protected ChunkGenerator(Registry<StructureSet> structureSets, BiomeSource biomeSource) {
        this.structureSets = structureSets;
        this.biomeSource = biomeSource;
    }

    /** codec: how this kind of generator is saved. */
    protected abstract Codec<? extends ChunkGenerator> m_6909_();

    /** getBiomeSource */
    public BiomeSource m_62218_() {
        return biomeSource;
    }

    /** getBaseHeight: the height of the ground in the column; terrain is not rebuilt, so by default the bottom of the world. */
    public int m_142647_(int x, int z, Heightmap.Types type, LevelHeightAccessor level) {
        return level.m_141937_();
    }

    /** getFirstFreeHeight: the lowest free height above the ground of the column. */
    public int m_156174_(int x, int z, Heightmap.Types type, LevelHeightAccessor level) {
        return this.m_142647_(x, z, type, level);
    }

    /** getNoiseBiome: the biome its biome source gives at the quart position. */
    public Holder<Biome> m_203495_(int x, int y, int z) {
        return biomeSource.getNoiseBiome(x, y, z);
    }

    public Registry<StructureSet> getStructureSets() {
        return structureSets;
    }
}
