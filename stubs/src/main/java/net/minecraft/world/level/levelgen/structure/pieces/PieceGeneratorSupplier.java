// Stand-in for Minecraft's PieceGeneratorSupplier: decides, for a chunk, whether a structure starts there and how its pieces are placed.
package net.minecraft.world.level.levelgen.structure.pieces;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;

@FunctionalInterface
public interface PieceGeneratorSupplier<C extends FeatureConfiguration> {
    Optional<PieceGenerator<C>> createGenerator(PieceGeneratorSupplier.Context<C> context);

    /** What a structure generates from in one chunk. */
    record Context<C extends FeatureConfiguration>(ChunkGenerator f_197353_, BiomeSource f_197354_, long f_197355_, ChunkPos f_197356_,
            C f_197357_, LevelHeightAccessor f_197358_, Predicate<Holder<Biome>> f_197359_, StructureManager f_197360_,
            RegistryAccess f_197361_) {
    }
}
