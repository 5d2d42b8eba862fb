/*
 * Tells GeckoLib where the Chris entity's geometry, texture and animation files are under
 * re8joymod. The entity argument is ignored, so every Chris renders with the same assets.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityChris;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelChris extends AnimatedGeoModel<EntityChris> {
	/**
	 * Layer key in the re8joymod namespace; the getters below build their paths without it.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "chris"), "main");
    /**
     * Each call returns a new location for the same fixed path under geo.
     */
    @Override
    public ResourceLocation getModelLocation(EntityChris object) {
        return new ResourceLocation("re8joymod", "geo/chris.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(EntityChris object) {
        return new ResourceLocation("re8joymod", "textures/entity/chris.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(EntityChris animatable) {
        return new ResourceLocation("re8joymod", "animations/chris.animation.json");
    }
}
