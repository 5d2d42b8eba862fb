/*
 * Supplies GeckoLib with chief2 geometry, texture and animation for EntityChief2 as fixed
 * re8joymod paths. It also declares a static layer location "chief2" with layer "main".
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityChief2;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelChief2 extends GeoModel<EntityChief2> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "chief2"), "main");
	@Override
	public ResourceLocation getModelResource(EntityChief2 object) {
		return new ResourceLocation("re8joymod", "geo/chief2.geo.json");
	}

	/**
	 * This texture and the animation below are also returned by ModelChief3, so changing either
	 * file affects both entities.
	 */
	@Override
	public ResourceLocation getTextureResource(EntityChief2 object) {
		return new ResourceLocation("re8joymod",
				"textures/entity/chief2.png");
	}

	@Override
	public ResourceLocation getAnimationResource(EntityChief2 animatable) {
		return new ResourceLocation("re8joymod", "animations/chief2.animation.json");
	}

}
