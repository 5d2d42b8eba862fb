// Stand-in for Minecraft's NoiseBasedChunkGenerator: keeps its noises, seed and settings (noise terrain is not rebuilt).
package net.minecraft.world.level.levelgen;

import com.mojang.serialization.Codec;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.StructureSet;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

public class NoiseBasedChunkGenerator extends ChunkGenerator {
    /** The codec of this kind of generator: one shared value standing for "noise". */
    public static final Codec<NoiseBasedChunkGenerator> f_64314_ = new Codec<>();

    protected final Registry<NormalNoise.NoiseParameters> noises;
    protected final long seed;
    protected final Holder<NoiseGeneratorSettings> settings;

    public NoiseBasedChunkGenerator(Registry<StructureSet> structureSets, Registry<NormalNoise.NoiseParameters> noises,
            BiomeSource biomeSource, long seed, Holder<NoiseGeneratorSettings> settings) {
        super(structureSets, biomeSource);
        this.noises = noises;
        this.seed = seed;
        this.settings = settings;
    }

    @Override
    protected Codec<? extends ChunkGenerator> m_6909_() {
        return f_64314_;
    }

    public Registry<NormalNoise.NoiseParameters> getNoises() {
        return noises;
    }

    public long getSeed() {
        return seed;
    }

    public Holder<NoiseGeneratorSettings> getSettings() {
        return settings;
    }
}
