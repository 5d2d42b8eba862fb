/*
 * Supplies GeckoLib with the honghong geometry for EntityHonghong, paired with the klee texture
 * and animation files. ModelKlee, ModelBomb and ModelJumpBomb use those same two files.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityHonghong;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelHonghong extends GeoModel<EntityHonghong> {
	@Override
	public ResourceLocation getModelResource(EntityHonghong object) {
		return new ResourceLocation("re8joymod", "geo/honghong.geo.json");
	}

	/**
	 * Texture is klee.png, shared with ModelKlee rather than named after honghong.
	 */
	@Override
	public ResourceLocation getTextureResource(EntityHonghong object) {
		return new ResourceLocation("re8joymod",
				"textures/entity/klee.png");
	}

	@Override
	public ResourceLocation getAnimationResource(EntityHonghong animatable) {
		return new ResourceLocation("re8joymod", "animations/klee.animation.json");
	}

}
