/*
 * Gives GeckoLib the jj geometry, texture and animation for EntityJJ as fixed re8joymod paths. It
 * also declares a static layer location "jj" with layer "main".
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityJJ;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelJJ extends GeoModel<EntityJJ> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "jj"), "main");

	@Override
	public ResourceLocation getModelResource(EntityJJ object) {
		return new ResourceLocation("re8joymod", "geo/jj.geo.json");
	}

	/**
	 * Every EntityJJ shares this texture, since the entity argument is not used.
	 */
	@Override
	public ResourceLocation getTextureResource(EntityJJ object) {
		return new ResourceLocation("re8joymod",
				"textures/entity/jj.png");
	}

	@Override
	public ResourceLocation getAnimationResource(EntityJJ animatable) {
		return new ResourceLocation("re8joymod", "animations/jj.animation.json");
	}

}
