/*
 * Gives GeckoLib the garrador geometry, texture and animation for EntityGarrador, all fixed
 * re8joymod paths. It also declares a static layer location "garrador" with layer "main".
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityGarrador;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelGarrador extends GeoModel<EntityGarrador> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "garrador"), "main");

	@Override
	public ResourceLocation getModelResource(EntityGarrador object) {
		return new ResourceLocation("re8joymod", "geo/garrador.geo.json");
	}

	/**
	 * One texture serves every EntityGarrador, because the argument is not read.
	 */
	@Override
	public ResourceLocation getTextureResource(EntityGarrador object) {
		return new ResourceLocation("re8joymod",
				"textures/entity/garrador.png");
	}

	@Override
	public ResourceLocation getAnimationResource(EntityGarrador animatable) {
		return new ResourceLocation("re8joymod", "animations/garrador.animation.json");
	}

}
