/*
 * Maps the PlagasCreeper entity to its GeckoLib geometry, texture and animation paths, each a
 * fixed re8joymod location. The entity argument is unused, so all instances render alike.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityPlagasCreeper;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelPlagasCreeper extends AnimatedGeoModel<EntityPlagasCreeper>
{
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "plagascreeper"), "main");

	@Override
	public ResourceLocation getModelResource(EntityPlagasCreeper object) {
		return new ResourceLocation("re8joymod", "geo/plagascreeper.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(EntityPlagasCreeper object) {
		return new ResourceLocation("re8joymod", "textures/entity/plagascreeper.png");
	}

	@Override
	public ResourceLocation getAnimationResource(EntityPlagasCreeper animatable)
	{
		// ModelPlagasEnderman returns this same animation file, so edits here change the Enderman
		// variant too.
		return new ResourceLocation("re8joymod", "animations/plagascreeper.animation.json");
	}
}
