/*
 * Names the GeckoLib geometry, texture and animation files for the Moreau3 entity, all under the
 * re8joymod namespace. Every getter returns the same fixed path regardless of which Moreau3
 * instance asks.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityMoreau3;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelMoreau3 extends AnimatedGeoModel<EntityMoreau3>
{
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "moreau3"), "main");

	@Override
	public ResourceLocation getModelResource(EntityMoreau3 object) {
		return new ResourceLocation("re8joymod", "geo/moreau3.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(EntityMoreau3 object) {
		return new ResourceLocation("re8joymod", "textures/entity/moreau3.png");
	}

	@Override
	public ResourceLocation getAnimationResource(EntityMoreau3 animatable)
	{
		// Unlike ModelMoreau2, this one has its own animation file rather than reusing Moreau's.
		return new ResourceLocation("re8joymod", "animations/moreau3.animation.json");
	}
}
