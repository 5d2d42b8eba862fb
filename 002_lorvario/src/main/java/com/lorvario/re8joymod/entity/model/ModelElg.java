/*
 * Gives GeckoLib the elg geometry, texture and animation for EntityElg as fixed re8joymod paths.
 * It also declares a static layer location "elg" with layer "main".
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityElg;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelElg extends GeoModel<EntityElg> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "elg"), "main");

	@Override
	public ResourceLocation getModelResource(EntityElg object) {
		return new ResourceLocation("re8joymod", "geo/elg.geo.json");
	}

	/**
	 * No per-entity state is read, so all EntityElg instances share one texture.
	 */
	@Override
	public ResourceLocation getTextureResource(EntityElg object) {
		return new ResourceLocation("re8joymod",
				"textures/entity/elg.png");
	}

	@Override
	public ResourceLocation getAnimationResource(EntityElg animatable) {
		return new ResourceLocation("re8joymod", "animations/elg.animation.json");
	}

}
