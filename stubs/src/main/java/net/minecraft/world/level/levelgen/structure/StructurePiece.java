// Stand-in for Minecraft's StructurePiece: one placed part of a structure, at its position.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.BlockPos;

public abstract class StructurePiece {
    private final BlockPos position;

    protected StructurePiece(BlockPos position) {
        this.position = position;
    }

    public BlockPos getPosition() {
        return position;
    }
}
