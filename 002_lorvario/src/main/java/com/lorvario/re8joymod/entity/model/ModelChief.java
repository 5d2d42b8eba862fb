/*
 * Gives GeckoLib the chief geometry, texture and animation for EntityChief, all fixed re8joymod
 * paths. It also declares a static layer location "chief" with layer "main".
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityChief;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelChief extends GeoModel<EntityChief> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "chief"), "main");
	/**
	 * ChiefLayer holds the same chief.geo.json path.
	 */
	@Override
	public ResourceLocation getModelResource(EntityChief object) {
		return new ResourceLocation("re8joymod", "geo/chief.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(EntityChief object) {
		return new ResourceLocation("re8joymod",
				"textures/entity/chief.png");
	}

	@Override
	public ResourceLocation getAnimationResource(EntityChief animatable) {
		return new ResourceLocation("re8joymod", "animations/chief.animation.json");
	}

}
