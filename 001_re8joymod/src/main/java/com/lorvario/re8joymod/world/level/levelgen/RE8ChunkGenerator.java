/*
 * A chunk generator that adds no behaviour of its own to NoiseBasedChunkGenerator. Its constructor
 * passes every argument straight to the parent, and its codec hook returns the parent's inherited
 * codec field.
 */
package com.lorvario.re8joymod.world.level.levelgen;

import com.mojang.serialization.Codec;

import javax.annotation.Nonnull;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.structure.StructureSet;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

public class RE8ChunkGenerator extends NoiseBasedChunkGenerator {
    /**
     * Arguments are forwarded unchanged and in the same order, so any checks on them are the
     * parent's.
     */
    public RE8ChunkGenerator(Registry<StructureSet> structureSetRegistry, Registry<NormalNoise.NoiseParameters> noiseParametersRegistry, BiomeSource biomeSource, long seed, Holder<NoiseGeneratorSettings> noiseGeneratorSettingsHolder) {
        super(structureSetRegistry, noiseParametersRegistry, biomeSource, seed, noiseGeneratorSettingsHolder);
    }

    /**
     * Returns the inherited static field f_64314_, so serialization uses the parent's codec rather
     * than one built for this subclass.
     */
    @Nonnull
    protected Codec<? extends ChunkGenerator> m_6909_() {
        return f_64314_;
    }
}
