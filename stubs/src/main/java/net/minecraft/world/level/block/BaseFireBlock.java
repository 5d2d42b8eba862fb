// Stand-in for Minecraft's BaseFireBlock: where fire can be lit and which fire is lit there.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public final class BaseFireBlock {
    private BaseFireBlock() {
    }

    /** canBePlacedAt: fire is lit only into air (whether it then survives there is not rebuilt). */
    public static boolean m_49255_(Level level, BlockPos pos, Direction facing) {
        return level.m_8055_(pos).m_60795_();
    }

    /** getState: the fire lit at the place (soul fire over soul soil is not rebuilt). */
    public static BlockState m_49245_(BlockGetter level, BlockPos pos) {
        return Blocks.f_50083_.m_49966_();
    }
}
