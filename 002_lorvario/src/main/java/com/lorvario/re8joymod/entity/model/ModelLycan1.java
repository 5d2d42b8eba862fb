/*
 * Returns constant re8joymod resource paths that GeckoLib uses to draw and animate EntityLycan1.
 * The entity argument is never consulted, so every EntityLycan1 looks alike.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityLycan1;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelLycan1 extends AnimatedGeoModel<EntityLycan1> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "lycan1"), "main");
	
	@Override
	public ResourceLocation getModelLocation(EntityLycan1 object)
	{
		return new ResourceLocation("re8joymod", "geo/lycan1.geo.json");
	}

	@Override
	public ResourceLocation getTextureLocation(EntityLycan1 object)
	{
		// This is separate from ModelLycan's variant lookup: this class always uses the single
		// lycan1.png skin.
		return new ResourceLocation("re8joymod", "textures/entity/lycan1.png");
	}

	@Override
	public ResourceLocation getAnimationFileLocation(EntityLycan1 animatable)
	{
		return new ResourceLocation("re8joymod", "animations/lycan1.animation.json");
	}
}
