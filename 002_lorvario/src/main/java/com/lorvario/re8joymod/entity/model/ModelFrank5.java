/*
 * Tells GeckoLib which geometry, texture and animation files to use when rendering EntityFrank5.
 * All three getters return fixed paths under the re8joymod namespace and never read the entity
 * passed in, so every instance renders the same way.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityFrank5;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelFrank5 extends AnimatedGeoModel<EntityFrank5> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "frank5"), "main");
	
	@Override
	public ResourceLocation getModelLocation(EntityFrank5 object)
	{
		// Minecraft resolves this as assets/re8joymod/geo/frank5.geo.json, so renaming or moving
		// that file means changing this path too.
		return new ResourceLocation("re8joymod", "geo/frank5.geo.json");
	}

	@Override
	public ResourceLocation getTextureLocation(EntityFrank5 object)
	{
		return new ResourceLocation("re8joymod", "textures/entity/frank5.png");
	}

	@Override
	public ResourceLocation getAnimationFileLocation(EntityFrank5 animatable)
	{
		return new ResourceLocation("re8joymod", "animations/frank5.animation.json");
	}
}
