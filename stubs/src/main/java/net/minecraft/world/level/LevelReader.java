// Stand-in for Minecraft's LevelReader: a readable world, with its light levels.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface LevelReader extends BlockGetter {
    int m_45517_(LightLayer layer, BlockPos pos);
}
