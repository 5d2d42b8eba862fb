/*
 * Returns the fixed GeckoLib resource paths for the Novi entity's geometry, texture and
 * animations, each built as a new re8joymod location on every call. Which Novi instance is passed
 * never changes the result.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityNovi;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelNovi extends AnimatedGeoModel<EntityNovi>
{
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "novi"), "main");

	@Override
	public ResourceLocation getModelResource(EntityNovi object) {
		return new ResourceLocation("re8joymod", "geo/novi.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(EntityNovi object) {
		return new ResourceLocation("re8joymod", "textures/entity/novi.png");
	}

	@Override
	public ResourceLocation getAnimationResource(EntityNovi animatable)
	{
		return new ResourceLocation("re8joymod", "animations/novi.animation.json");
	}
}
