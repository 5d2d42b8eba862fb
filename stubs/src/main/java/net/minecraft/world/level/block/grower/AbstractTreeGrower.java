// Stand-in for Minecraft's AbstractTreeGrower: names the configured tree feature a sapling grows into (growing it in a world is not rebuilt).
package net.minecraft.world.level.block.grower;

import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

import org.jetbrains.annotations.Nullable;

public abstract class AbstractTreeGrower {
    /** getConfiguredFeature(random, hasFlowers): the tree to grow, or null for none. */
    @Nullable
    protected abstract Holder<? extends ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean hasFlowers);

    /** The tree this grower would grow, as m_213888_ names it. */
    @Nullable
    public Holder<? extends ConfiguredFeature<?, ?>> getConfiguredFeature(RandomSource random, boolean hasFlowers) {
        return m_213888_(random, hasFlowers);
    }
}
