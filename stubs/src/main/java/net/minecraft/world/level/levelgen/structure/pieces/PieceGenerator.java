// Stand-in for Minecraft's PieceGenerator: places a structure's pieces once the structure starts in a chunk.
package net.minecraft.world.level.levelgen.structure.pieces;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

@FunctionalInterface
public interface PieceGenerator<C extends FeatureConfiguration> {
    void generatePieces(StructurePiecesBuilder builder, PieceGeneratorSupplier.Context<C> context);
}
