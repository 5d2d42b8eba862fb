/*
 * Gives GeckoLib the fixed geometry, texture and animation paths for the PlagasDog entity in the
 * re8joymod namespace. The getters never read the entity, so every dog renders the same way.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityPlagasDog;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelPlagasDog extends AnimatedGeoModel<EntityPlagasDog>
{
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "plagasdog"), "main");

	@Override
	public ResourceLocation getModelResource(EntityPlagasDog object) {
		return new ResourceLocation("re8joymod", "geo/plagasdog.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(EntityPlagasDog object) {
		// Texture and animation use the evildog file names rather than plagasdog, unlike the
		// geometry.
		return new ResourceLocation("re8joymod", "textures/entity/evildog.png");
	}

	@Override
	public ResourceLocation getAnimationResource(EntityPlagasDog animatable)
	{
		return new ResourceLocation("re8joymod", "animations/evildog.animation.json");
	}
}
