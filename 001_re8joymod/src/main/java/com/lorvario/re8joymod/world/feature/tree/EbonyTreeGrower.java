/*
 * Lets a sapling grow the ebony tree feature from ModConfiguredFeatures.
 */
package com.lorvario.re8joymod.world.feature.tree;

import com.lorvario.re8joymod.world.feature.ModConfiguredFeatures;

import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

import org.jetbrains.annotations.Nullable;

public class EbonyTreeGrower extends AbstractTreeGrower {

	/**
	 * Ignores both arguments and always returns the ebony holder; Optional.get throws if no holder
	 * is present yet.
	 */
	@Nullable
	@Override
	protected Holder<? extends ConfiguredFeature<?, ?>> m_213888_(RandomSource pRandom, boolean pLargeHive) {
		return (Holder) ModConfiguredFeatures.EBONY_TREE.getHolder().get();
	}

}
