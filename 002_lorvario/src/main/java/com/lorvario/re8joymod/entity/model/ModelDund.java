package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityDund;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model for EntityDund, with geometry, texture and animation all sharing the "dund"
 * file stem (its animations are the "animation.dund.*" ones EntityDund plays).
 */
public class ModelDund extends AnimatedGeoModel<EntityDund> {
	/**
	 * All three paths sit in the re8joymod namespace and share the "dund" stem. Renaming one file
	 * means changing its path here too.
	 */
	@Override
	public ResourceLocation getModelLocation(EntityDund object)
	{
		return new ResourceLocation("re8joymod", "geo/dund.geo.json");
	}

	@Override
	public ResourceLocation getTextureLocation(EntityDund object)
	{
		return new ResourceLocation("re8joymod", "textures/entity/dund.png");
	}

	@Override
	public ResourceLocation getAnimationFileLocation(EntityDund animatable)
	{
		return new ResourceLocation("re8joymod", "animations/dund.animation.json");
	}
}
