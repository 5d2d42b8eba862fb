/*
 * Supplies GeckoLib with fixed re8joymod paths for EntityAsh's geometry, texture and animation. It
 * also declares a static layer location "ash" with layer "main".
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityAsh;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelAsh extends GeoModel<EntityAsh> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "ash"), "main");
	@Override
	public ResourceLocation getModelResource(EntityAsh object) {
		return new ResourceLocation("re8joymod", "geo/ash.geo.json");
	}

	/**
	 * The texture does not depend on the entity passed in, so every EntityAsh renders alike.
	 */
	@Override
	public ResourceLocation getTextureResource(EntityAsh object) {
		return new ResourceLocation("re8joymod",
				"textures/entity/ash.png");
	}

	@Override
	public ResourceLocation getAnimationResource(EntityAsh animatable) {
		return new ResourceLocation("re8joymod", "animations/ash.animation.json");
	}

}
