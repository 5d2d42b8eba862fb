/*
 * Names the fixed GeckoLib geometry, texture and animation files for the Plagasc entity in the
 * re8joymod namespace. The entity argument is ignored, so every instance looks and moves alike.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityPlagasc;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelPlagasc extends AnimatedGeoModel<EntityPlagasc>
{
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "plagasc"), "main");

	@Override
	public ResourceLocation getModelResource(EntityPlagasc object) {
		return new ResourceLocation("re8joymod", "geo/plagasc.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(EntityPlagasc object) {
		return new ResourceLocation("re8joymod", "textures/entity/plagasc.png");
	}

	@Override
	public ResourceLocation getAnimationResource(EntityPlagasc animatable)
	{
		return new ResourceLocation("re8joymod", "animations/plagasc.animation.json");
	}
}
