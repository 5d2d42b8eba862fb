/*
 * Gives GeckoLib the helicopter geometry, texture and animation files for EntityHeli as fixed
 * re8joymod paths. It declares no layer location.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityHeli;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelHeli extends GeoModel<EntityHeli> {
	@Override
	public ResourceLocation getModelResource(EntityHeli object) {
		return new ResourceLocation("re8joymod", "geo/helicopter.geo.json");
	}

	/**
	 * The argument is not read, so every EntityHeli uses the same helicopter.png.
	 */
	@Override
	public ResourceLocation getTextureResource(EntityHeli object) {
		return new ResourceLocation("re8joymod",
				"textures/entity/helicopter.png");
	}

	@Override
	public ResourceLocation getAnimationResource(EntityHeli animatable) {
		return new ResourceLocation("re8joymod", "animations/helicopter.animation.json");
	}

}
