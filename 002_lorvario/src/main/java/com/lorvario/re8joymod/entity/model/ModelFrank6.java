/*
 * Maps EntityFrank6 to its GeckoLib geometry, texture and animation files. Each getter ignores its
 * argument and builds a constant re8joymod path, so the choice never depends on entity state.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityFrank6;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelFrank6 extends AnimatedGeoModel<EntityFrank6> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "frank6"), "main");
	
	@Override
	public ResourceLocation getModelLocation(EntityFrank6 object)
	{
		return new ResourceLocation("re8joymod", "geo/frank6.geo.json");
	}

	@Override
	public ResourceLocation getTextureLocation(EntityFrank6 object)
	{
		// The texture shares the frank6 base name used by the geometry and animation files, and it
		// lives under assets/re8joymod/textures/entity/.
		return new ResourceLocation("re8joymod", "textures/entity/frank6.png");
	}

	@Override
	public ResourceLocation getAnimationFileLocation(EntityFrank6 animatable)
	{
		return new ResourceLocation("re8joymod", "animations/frank6.animation.json");
	}
}
