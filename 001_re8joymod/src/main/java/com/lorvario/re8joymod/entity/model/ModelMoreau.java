/*
 * Maps the Moreau entity to its GeckoLib geometry, texture and animation files in the re8joymod
 * namespace. Each getter returns a new fixed path and never reads the entity passed in, so no
 * per-instance variation exists.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityMoreau;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelMoreau extends AnimatedGeoModel<EntityMoreau>
{
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "moreau"), "main");

	@Override
	public ResourceLocation getModelResource(EntityMoreau object) {
		return new ResourceLocation("re8joymod", "geo/moreau.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(EntityMoreau object) {
		return new ResourceLocation("re8joymod", "textures/entity/moreau.png");
	}

	@Override
	public ResourceLocation getAnimationResource(EntityMoreau animatable)
	{
		// ModelMoreau2 returns this same animation file, so edits here also change how Moreau2
		// animates.
		return new ResourceLocation("re8joymod", "animations/moreau.animation.json");
	}
}
