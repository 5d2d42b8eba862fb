/*
 * Points GeckoLib at the geometry, texture and animation files of the MuHeisen entity in the
 * re8joymod namespace. Paths are fixed and the entity argument is not consulted, so every instance
 * looks the same.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityMuHeisen;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelMuHeisen extends AnimatedGeoModel<EntityMuHeisen>
{
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "muheisen"), "main");

	@Override
	public ResourceLocation getModelResource(EntityMuHeisen object) {
		return new ResourceLocation("re8joymod", "geo/muheisen.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(EntityMuHeisen object) {
		// The texture file is heisenberg2.png, a name not derived from the entity's own, so search
		// by this name when replacing it.
		return new ResourceLocation("re8joymod", "textures/entity/heisenberg2.png");
	}

	@Override
	public ResourceLocation getAnimationResource(EntityMuHeisen animatable)
	{
		return new ResourceLocation("re8joymod", "animations/muheisen.animation.json");
	}
}
