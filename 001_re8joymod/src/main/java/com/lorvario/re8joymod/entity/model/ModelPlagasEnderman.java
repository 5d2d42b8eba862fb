/*
 * Returns the GeckoLib resource paths for the PlagasEnderman entity: its own geometry and texture,
 * but the PlagasCreeper animation file. No getter depends on the entity instance.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityPlagasEnderman;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelPlagasEnderman extends AnimatedGeoModel<EntityPlagasEnderman>
{
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "plagasenderman"), "main");

	@Override
	public ResourceLocation getModelResource(EntityPlagasEnderman object) {
		return new ResourceLocation("re8joymod", "geo/plagasenderman.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(EntityPlagasEnderman object) {
		return new ResourceLocation("re8joymod", "textures/entity/plagasenderman.png");
	}

	@Override
	public ResourceLocation getAnimationResource(EntityPlagasEnderman animatable)
	{
		// Borrowed from PlagasCreeper, so the creeper animation names are applied to the enderman
		// geometry's bones.
		return new ResourceLocation("re8joymod", "animations/plagascreeper.animation.json");
	}
}
