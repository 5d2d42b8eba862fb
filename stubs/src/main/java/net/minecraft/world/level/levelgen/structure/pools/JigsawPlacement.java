// Stand-in for Minecraft's JigsawPlacement: starts a jigsaw structure with a piece of its start pool (joining further pieces by their jigsaws is not rebuilt).
package net.minecraft.world.level.levelgen.structure.pools;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.configurations.JigsawConfiguration;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.PieceGenerator;
import net.minecraft.world.level.levelgen.structure.pieces.PieceGeneratorSupplier;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;

public class JigsawPlacement {
    /**
     * addPieces: the start piece is placed at pos; with projectToHeightmap its height is raised by
     * the first free height of the generator's world surface there. Nothing is placed where the
     * biome there is not one the context's predicate accepts.
     */
    public static Optional<PieceGenerator<JigsawConfiguration>> m_210284_(PieceGeneratorSupplier.Context<JigsawConfiguration> context,
            JigsawPlacement.PieceFactory factory, BlockPos pos, boolean expansionHack, boolean projectToHeightmap) {
        int y = projectToHeightmap ? pos.m_123342_() + context.f_197353_().m_156174_(pos.m_123341_(), pos.m_123343_(),
                Heightmap.Types.WORLD_SURFACE_WG, context.f_197358_()) : pos.m_123342_();
        BlockPos start = new BlockPos(pos.m_123341_(), y, pos.m_123343_());
        if (!context.f_197359_().test(context.f_197353_().m_203495_(start.m_123341_() >> 2, y >> 2, start.m_123343_() >> 2))) {
            return Optional.empty();
        }
        // expansionHack and the configuration's maxDepth are ignored here; Minecraft uses both
        // when it joins further pieces.
        return Optional.of((builder, ctx) -> builder.m_142679_(factory.create(context.f_197360_(), context.f_197357_().startPool(), start)));
    }

    public interface PieceFactory {
        PoolElementStructurePiece create(StructureManager structureManager, Holder<StructureTemplatePool> pool, BlockPos position);
    }
}
