/*
 * Points GeckoLib at the jumpbomb geometry, klee texture and klee animation file for Bomb. These
 * are the same three paths ModelJumpBomb returns for JumpBomb.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.Bomb;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelBomb extends GeoModel<Bomb> {
	@Override
	public ResourceLocation getModelResource(Bomb object) {
		return new ResourceLocation("re8joymod", "geo/jumpbomb.geo.json");
	}

	/**
	 * Texture and animation are shared with ModelKlee and ModelHonghong.
	 */
	@Override
	public ResourceLocation getTextureResource(Bomb object) {
		return new ResourceLocation("re8joymod",
				"textures/entity/klee.png");
	}

	@Override
	public ResourceLocation getAnimationResource(Bomb animatable) {
		return new ResourceLocation("re8joymod", "animations/klee.animation.json");
	}

}
