/*
 * Supplies GeckoLib with fixed dellago geometry, texture and animation paths for EntityDellago. It
 * also declares a static layer location "dellago" with layer "main".
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityDellago;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelDellago extends GeoModel<EntityDellago> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "dellago"), "main");

	@Override
	public ResourceLocation getModelResource(EntityDellago object) {
		return new ResourceLocation("re8joymod", "geo/dellago.geo.json");
	}

	/**
	 * Every EntityDellago renders with the same texture, because the argument is not read.
	 */
	@Override
	public ResourceLocation getTextureResource(EntityDellago object) {
		return new ResourceLocation("re8joymod",
				"textures/entity/dellago.png");
	}

	@Override
	public ResourceLocation getAnimationResource(EntityDellago animatable) {
		return new ResourceLocation("re8joymod", "animations/dellago.animation.json");
	}

}
