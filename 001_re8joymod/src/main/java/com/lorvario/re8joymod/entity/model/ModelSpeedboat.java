/*
 * Points GeckoLib at the geometry, texture and animation files for EntitySpeedboat, all under the
 * re8joymod namespace. Each getter ignores its argument and builds a new ResourceLocation per
 * call, so every speedboat shares one set of assets.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntitySpeedboat;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelSpeedboat extends AnimatedGeoModel<EntitySpeedboat> {

	@Override
	public ResourceLocation getModelLocation(EntitySpeedboat object) {
		return new ResourceLocation("re8joymod", "geo/speedboat.geo.json");
	}

	@Override
	public ResourceLocation getTextureLocation(EntitySpeedboat object) {
		return new ResourceLocation("re8joymod", "textures/entity/speedboat.png");
	}

	@Override
	public ResourceLocation getAnimationFileLocation(EntitySpeedboat animatable) {
		return new ResourceLocation("re8joymod", "animations/bela.animation.json");
	}

}
