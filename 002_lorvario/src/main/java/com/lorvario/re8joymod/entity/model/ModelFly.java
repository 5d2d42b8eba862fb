/*
 * Supplies GeckoLib with fixed fly geometry, texture and animation paths for EntityFly. It also
 * declares a static layer location "fly" with layer "main".
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityFly;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelFly extends GeoModel<EntityFly> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "fly"), "main");

	@Override
	public ResourceLocation getModelResource(EntityFly object) {
		return new ResourceLocation("re8joymod", "geo/fly.geo.json");
	}

	/**
	 * The entity argument is not consulted, so every EntityFly looks the same.
	 */
	@Override
	public ResourceLocation getTextureResource(EntityFly object) {
		return new ResourceLocation("re8joymod",
				"textures/entity/fly.png");
	}

	@Override
	public ResourceLocation getAnimationResource(EntityFly animatable) {
		return new ResourceLocation("re8joymod", "animations/fly.animation.json");
	}

}
