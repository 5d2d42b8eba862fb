// Stand-in for Minecraft's LevelAccessor: a world with its difficulty and randomness.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;

public interface LevelAccessor extends LevelReader {
    Difficulty m_46791_();

    DifficultyInstance m_6436_(BlockPos pos);

    RandomSource m_213780_();
}
