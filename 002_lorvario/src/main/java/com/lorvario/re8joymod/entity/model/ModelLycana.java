/*
 * Points GeckoLib at the lycana geometry, texture and animation files for EntityLycana. Each
 * getter returns a freshly built constant location and does not depend on the entity passed in.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityLycana;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelLycana extends AnimatedGeoModel<EntityLycana> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "lycana"), "main");
	
	@Override
	public ResourceLocation getModelLocation(EntityLycana object)
	{
		return new ResourceLocation("re8joymod", "geo/lycana.geo.json");
	}

	@Override
	public ResourceLocation getTextureLocation(EntityLycana object)
	{
		return new ResourceLocation("re8joymod", "textures/entity/lycana.png");
	}

	@Override
	public ResourceLocation getAnimationFileLocation(EntityLycana animatable)
	{
		// Animation names inside this file must exist for whatever EntityLycana asks GeckoLib to
		// play, since they are looked up by name.
		return new ResourceLocation("re8joymod", "animations/lycana.animation.json");
	}
}
