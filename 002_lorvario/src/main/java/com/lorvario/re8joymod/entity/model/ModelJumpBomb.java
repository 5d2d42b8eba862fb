/*
 * Points GeckoLib at the jumpbomb geometry with the klee texture and animation for JumpBomb.
 * ModelBomb returns these exact three paths for Bomb.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.JumpBomb;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelJumpBomb extends GeoModel<JumpBomb> {
	@Override
	public ResourceLocation getModelResource(JumpBomb object) {
		return new ResourceLocation("re8joymod", "geo/jumpbomb.geo.json");
	}

	/**
	 * Texture and animation come from the klee files that ModelKlee also uses.
	 */
	@Override
	public ResourceLocation getTextureResource(JumpBomb object) {
		return new ResourceLocation("re8joymod",
				"textures/entity/klee.png");
	}

	@Override
	public ResourceLocation getAnimationResource(JumpBomb animatable) {
		return new ResourceLocation("re8joymod", "animations/klee.animation.json");
	}

}
