// Stand-in for Minecraft's PoolElementStructurePiece: a jigsaw piece taken from a template pool (which template is not rebuilt: it keeps its pool).
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;

public class PoolElementStructurePiece extends StructurePiece {
    private final Holder<StructureTemplatePool> pool;

    public PoolElementStructurePiece(StructureManager structureManager, Holder<StructureTemplatePool> pool, BlockPos position) {
        super(position);
        this.pool = pool;
    }

    public Holder<StructureTemplatePool> getPool() {
        return pool;
    }
}
