/*
 * Binds EntityMiranda1 to its GeckoLib geometry, texture and animation files through three getters
 * that each return a constant re8joymod location. No entity state affects the result.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityMiranda1;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelMiranda1 extends AnimatedGeoModel<EntityMiranda1> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "miranda1"), "main");
	
	@Override
	public ResourceLocation getModelLocation(EntityMiranda1 object)
	{
		return new ResourceLocation("re8joymod", "geo/miranda1.geo.json");
	}

	@Override
	public ResourceLocation getTextureLocation(EntityMiranda1 object)
	{
		// Unlike ModelMiranda3, this first form keeps its own miranda1 texture, found at
		// assets/re8joymod/textures/entity/miranda1.png.
		return new ResourceLocation("re8joymod", "textures/entity/miranda1.png");
	}

	@Override
	public ResourceLocation getAnimationFileLocation(EntityMiranda1 animatable)
	{
		return new ResourceLocation("re8joymod", "animations/miranda1.animation.json");
	}
}
