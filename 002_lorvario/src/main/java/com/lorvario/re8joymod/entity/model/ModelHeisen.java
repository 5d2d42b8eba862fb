/*
 * Supplies the GeckoLib renderer for EntityHeisen with constant locations for its geometry,
 * texture and animation. No getter reads the entity, so the result is the same on every call.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityHeisen;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelHeisen extends AnimatedGeoModel<EntityHeisen> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "heisen"), "main");
	
	@Override
	public ResourceLocation getModelLocation(EntityHeisen object)
	{
		return new ResourceLocation("re8joymod", "geo/heisen.geo.json");
	}

	@Override
	public ResourceLocation getTextureLocation(EntityHeisen object)
	{
		// This texture is named heisenberg rather than heisen, unlike the geometry and animation
		// paths, so a search for the heisen base name will not find it.
		return new ResourceLocation("re8joymod", "textures/entity/heisenberg.png");
	}

	@Override
	public ResourceLocation getAnimationFileLocation(EntityHeisen animatable)
	{
		return new ResourceLocation("re8joymod", "animations/heisen.animation.json");
	}
}
