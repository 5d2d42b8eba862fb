// Stand-in for Minecraft's ChunkPos: the place of a 16 by 16 column of the world.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public class ChunkPos {
    public final int f_45578_;
    public final int f_45579_;

    public ChunkPos(int x, int z) {
        this.f_45578_ = x;
        this.f_45579_ = z;
    }

    /** getMiddleBlockPosition: the block at the middle of the chunk, at the height given. */
    public BlockPos m_151394_(int y) {
        return new BlockPos((f_45578_ << 4) + 8, y, (f_45579_ << 4) + 8);
    }
}
