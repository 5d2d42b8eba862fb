/*
 * Supplies GeckoLib with the klee geometry, texture and animation files for Klee as fixed
 * re8joymod paths.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.Klee;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelKlee extends GeoModel<Klee> {
	@Override
	public ResourceLocation getModelResource(Klee object) {
		return new ResourceLocation("re8joymod", "geo/klee.geo.json");
	}

	/**
	 * The klee texture and animation are also returned by ModelHonghong, ModelBomb and
	 * ModelJumpBomb.
	 */
	@Override
	public ResourceLocation getTextureResource(Klee object) {
		return new ResourceLocation("re8joymod",
				"textures/entity/klee.png");
	}

	@Override
	public ResourceLocation getAnimationResource(Klee animatable) {
		return new ResourceLocation("re8joymod", "animations/klee.animation.json");
	}

}
