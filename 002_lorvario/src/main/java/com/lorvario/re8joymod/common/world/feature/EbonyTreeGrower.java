/*
 * Supplies the configured feature used to grow an ebony tree.
 */
package com.lorvario.re8joymod.common.world.feature;

import com.lorvario.re8joymod.common.world.gen.ModConfiguredFeatures;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.trees.Tree;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;

public class EbonyTreeGrower extends Tree {

    /**
     * Both arguments are ignored, so every call returns ModConfiguredFeatures.EBONY, whatever the
     * random source or flag.
     */
    @Nullable
    protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random randomIn, boolean p_225546_2_) {
        return ModConfiguredFeatures.EBONY;
    }
}
