/*
 * Gives GeckoLib the miranda2 geometry, texture and animation locations used for EntityMiranda2.
 * Every getter ignores the entity and returns a constant path.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityMiranda2;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelMiranda2 extends AnimatedGeoModel<EntityMiranda2> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "miranda2"), "main");
	
	@Override
	public ResourceLocation getModelLocation(EntityMiranda2 object)
	{
		return new ResourceLocation("re8joymod", "geo/miranda2.geo.json");
	}

	@Override
	public ResourceLocation getTextureLocation(EntityMiranda2 object)
	{
		// ModelMiranda3 also returns this same texture, so editing or replacing miranda2.png
		// changes how both entities look.
		return new ResourceLocation("re8joymod", "textures/entity/miranda2.png");
	}

	@Override
	public ResourceLocation getAnimationFileLocation(EntityMiranda2 animatable)
	{
		return new ResourceLocation("re8joymod", "animations/miranda2.animation.json");
	}
}
