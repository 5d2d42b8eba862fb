// Stand-in for Minecraft's LevelHeightAccessor: where the world's build height starts.
package net.minecraft.world.level;

public interface LevelHeightAccessor {
    /** getMinBuildHeight */
    int m_141937_();
}
