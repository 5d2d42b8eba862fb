/*
 * Gives GeckoLib the geometry, texture and animation files for EntityMuHeisen. Each getter returns
 * a fixed re8joymod path and ignores the entity, so every instance uses the same files.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityMuHeisen;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelMuHeisen extends AnimatedGeoModel<EntityMuHeisen> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "muheisen"), "main");
	
	@Override
	public ResourceLocation getModelLocation(EntityMuHeisen object)
	{
		return new ResourceLocation("re8joymod", "geo/muheisen.geo.json");
	}

	@Override
	public ResourceLocation getTextureLocation(EntityMuHeisen object)
	{
		// Like ModelHeisen's heisenberg.png, this texture uses the heisenberg base name instead of
		// muheisen, so it will not turn up when searching by the model's own name.
		return new ResourceLocation("re8joymod", "textures/entity/heisenberg2.png");
	}

	@Override
	public ResourceLocation getAnimationFileLocation(EntityMuHeisen animatable)
	{
		return new ResourceLocation("re8joymod", "animations/muheisen.animation.json");
	}
}
