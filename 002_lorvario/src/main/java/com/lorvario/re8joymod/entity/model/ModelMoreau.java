/*
 * Maps EntityMoreau to its GeckoLib geometry, texture and animation files. Each getter returns a
 * constant re8joymod path, and ModelMoreau2 reuses the animation file named here.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityMoreau;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelMoreau extends AnimatedGeoModel<EntityMoreau> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "moreau"), "main");
	
	@Override
	public ResourceLocation getModelLocation(EntityMoreau object)
	{
		return new ResourceLocation("re8joymod", "geo/moreau.geo.json");
	}

	@Override
	public ResourceLocation getTextureLocation(EntityMoreau object)
	{
		return new ResourceLocation("re8joymod", "textures/entity/moreau.png");
	}

	@Override
	public ResourceLocation getAnimationFileLocation(EntityMoreau animatable)
	{
		// ModelMoreau2 also points at moreau.animation.json, so renaming or editing this file
		// affects both models.
		return new ResourceLocation("re8joymod", "animations/moreau.animation.json");
	}
}
