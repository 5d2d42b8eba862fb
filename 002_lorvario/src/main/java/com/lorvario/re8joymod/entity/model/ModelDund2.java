package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityDund2;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model for EntityDund2, with geometry, texture and animation all sharing the "dund2"
 * file stem (its animations are the "animation.dund2.*" ones EntityDund2 plays).
 */
public class ModelDund2 extends AnimatedGeoModel<EntityDund2> {
	/**
	 * All three paths sit in the re8joymod namespace and share the "dund2" stem. Renaming one file
	 * means changing its path here too.
	 */
	@Override
	public ResourceLocation getModelLocation(EntityDund2 object)
	{
		return new ResourceLocation("re8joymod", "geo/dund2.geo.json");
	}

	@Override
	public ResourceLocation getTextureLocation(EntityDund2 object)
	{
		return new ResourceLocation("re8joymod", "textures/entity/dund2.png");
	}

	@Override
	public ResourceLocation getAnimationFileLocation(EntityDund2 animatable)
	{
		return new ResourceLocation("re8joymod", "animations/dund2.animation.json");
	}
}
