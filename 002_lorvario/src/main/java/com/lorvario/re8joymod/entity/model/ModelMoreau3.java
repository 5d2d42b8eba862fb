/*
 * Returns constant GeckoLib resource paths for EntityMoreau3, each using the moreau3 base name.
 * The entity is never read, so every instance shares the same files.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityMoreau3;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelMoreau3 extends AnimatedGeoModel<EntityMoreau3> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "moreau3"), "main");
	
	@Override
	public ResourceLocation getModelLocation(EntityMoreau3 object)
	{
		return new ResourceLocation("re8joymod", "geo/moreau3.geo.json");
	}

	@Override
	public ResourceLocation getTextureLocation(EntityMoreau3 object)
	{
		return new ResourceLocation("re8joymod", "textures/entity/moreau3.png");
	}

	@Override
	public ResourceLocation getAnimationFileLocation(EntityMoreau3 animatable)
	{
		// Unlike ModelMoreau2, this form has its own animation file rather than borrowing
		// moreau.animation.json.
		return new ResourceLocation("re8joymod", "animations/moreau3.animation.json");
	}
}
