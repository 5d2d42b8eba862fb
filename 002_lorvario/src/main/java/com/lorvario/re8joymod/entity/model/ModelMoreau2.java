/*
 * Supplies EntityMoreau2 with its own geometry and texture but reuses ModelMoreau's animation
 * file. All locations are constant and never depend on the entity passed in.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityMoreau2;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelMoreau2 extends AnimatedGeoModel<EntityMoreau2> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "moreau2"), "main");
	
	@Override
	public ResourceLocation getModelLocation(EntityMoreau2 object)
	{
		return new ResourceLocation("re8joymod", "geo/moreau2.geo.json");
	}

	@Override
	public ResourceLocation getTextureLocation(EntityMoreau2 object)
	{
		return new ResourceLocation("re8joymod", "textures/entity/moreau2.png");
	}

	@Override
	public ResourceLocation getAnimationFileLocation(EntityMoreau2 animatable)
	{
		// Because this shares moreau.animation.json, the moreau2 geometry needs bones with the
		// names that file animates, or those channels have nothing to move.
		return new ResourceLocation("re8joymod", "animations/moreau.animation.json");
	}
}
