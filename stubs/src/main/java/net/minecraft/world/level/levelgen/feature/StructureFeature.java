// Stand-in for Minecraft's StructureFeature: a kind of structure (registered by mods), with its settings' codec and its pieces generator.
package net.minecraft.world.level.levelgen.feature;

import java.util.List;
import java.util.Optional;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.PieceGenerator;
import net.minecraft.world.level.levelgen.structure.pieces.PieceGeneratorSupplier;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder;

public abstract class StructureFeature<C extends FeatureConfiguration> {
    private final Codec<C> configCodec;
    private final PieceGeneratorSupplier<C> pieceGenerator;

    public StructureFeature(Codec<C> configCodec, PieceGeneratorSupplier<C> pieceGenerator) {
        this.configCodec = configCodec;
        this.pieceGenerator = pieceGenerator;
    }

    public Codec<C> configCodec() {
        return configCodec;
    }

    /** The pieces the structure places when it starts in the context's chunk; none when it does not start there. */
    public List<StructurePiece> generate(PieceGeneratorSupplier.Context<C> context) {
        Optional<PieceGenerator<C>> generator = pieceGenerator.createGenerator(context);
        if (generator.isEmpty()) {
            return List.of();
        }
        StructurePiecesBuilder builder = new StructurePiecesBuilder();
        generator.get().generatePieces(builder, context);
        return builder.getPieces();
    }
}
