/*
 * Returns fixed GeckoLib geometry, texture and animation paths for the Plagasm entity, each built
 * new in the re8joymod namespace per call. Which instance is passed has no effect on the result.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityPlagasm;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelPlagasm extends AnimatedGeoModel<EntityPlagasm>
{
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "plagasm"), "main");

	@Override
	public ResourceLocation getModelResource(EntityPlagasm object) {
		return new ResourceLocation("re8joymod", "geo/plagasm.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(EntityPlagasm object) {
		return new ResourceLocation("re8joymod", "textures/entity/plagasm.png");
	}

	@Override
	public ResourceLocation getAnimationResource(EntityPlagasm animatable)
	{
		return new ResourceLocation("re8joymod", "animations/plagasm.animation.json");
	}
}
