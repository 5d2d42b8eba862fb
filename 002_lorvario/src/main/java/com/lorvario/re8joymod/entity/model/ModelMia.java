/*
 * Supplies fixed GeckoLib resource paths for EntityMia: one geometry, one texture and one
 * animation file, chosen without reading the entity, so all instances share them.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityMia;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelMia extends AnimatedGeoModel<EntityMia> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "mia"), "main");
	
	@Override
	public ResourceLocation getModelLocation(EntityMia object)
	{
		return new ResourceLocation("re8joymod", "geo/mia.geo.json");
	}

	@Override
	public ResourceLocation getTextureLocation(EntityMia object)
	{
		return new ResourceLocation("re8joymod", "textures/entity/mia.png");
	}

	@Override
	public ResourceLocation getAnimationFileLocation(EntityMia animatable)
	{
		// Resolved as assets/re8joymod/animations/mia.animation.json when the renderer loads
		// animations.
		return new ResourceLocation("re8joymod", "animations/mia.animation.json");
	}
}
