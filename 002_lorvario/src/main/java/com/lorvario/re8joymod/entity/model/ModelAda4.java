/*
 * Gives GeckoLib the geometry, texture and animation files for EntityAda4, each a fixed path in
 * the re8joymod namespace. It also declares a static layer location "ada4" with layer "main".
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityAda4;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelAda4 extends GeoModel<EntityAda4> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "ada4"), "main");
	/**
	 * Every EntityAda4 gets the same three paths, and each call builds a new ResourceLocation.
	 */
	@Override
	public ResourceLocation getModelResource(EntityAda4 object) {
		return new ResourceLocation("re8joymod", "geo/ada4.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(EntityAda4 object) {
		return new ResourceLocation("re8joymod",
				"textures/entity/ada4.png");
	}

	@Override
	public ResourceLocation getAnimationResource(EntityAda4 animatable) {
		return new ResourceLocation("re8joymod", "animations/ada4.animation.json");
	}

}
