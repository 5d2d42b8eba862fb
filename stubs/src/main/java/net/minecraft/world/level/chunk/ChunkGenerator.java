// Stand-in for Minecraft's ChunkGenerator: keeps the structure sets and biome source a dimension generates from (generating is not rebuilt).
package net.minecraft.world.level.chunk;

import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.world.level.biome.BiomeSource;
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

    public Registry<StructureSet> getStructureSets() {
        return structureSets;
    }
}
