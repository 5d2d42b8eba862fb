/*
 * Gives GeckoLib the resource paths used to draw and animate the Moreau2 entity. Geometry and
 * texture are Moreau2's own files, while the animation is borrowed from Moreau; no getter looks at
 * the entity instance.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityMoreau2;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelMoreau2 extends AnimatedGeoModel<EntityMoreau2>
{
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "moreau2"), "main");

	@Override
	public ResourceLocation getModelResource(EntityMoreau2 object) {
		return new ResourceLocation("re8joymod", "geo/moreau2.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(EntityMoreau2 object) {
		return new ResourceLocation("re8joymod", "textures/entity/moreau2.png");
	}

	@Override
	public ResourceLocation getAnimationResource(EntityMoreau2 animatable)
	{
		// Shared with ModelMoreau: animation names in this file are played against the moreau2
		// geometry, so bone names there need to line up.
		return new ResourceLocation("re8joymod", "animations/moreau.animation.json");
	}
}
