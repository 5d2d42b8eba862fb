/*
 * Tells GeckoLib which files draw and animate the PlagasArmadura entity. Geometry follows the
 * entity name, but the texture and animation files use shorter names; none of the getters read the
 * entity.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityPlagasArmadura;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelPlagasArmadura extends AnimatedGeoModel<EntityPlagasArmadura>
{
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "plagasarmadura"), "main");

	@Override
	public ResourceLocation getModelResource(EntityPlagasArmadura object) {
		return new ResourceLocation("re8joymod", "geo/plagasarmadura.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(EntityPlagasArmadura object) {
		// Texture is armadura1.png rather than a name matching the geo file.
		return new ResourceLocation("re8joymod", "textures/entity/armadura1.png");
	}

	@Override
	public ResourceLocation getAnimationResource(EntityPlagasArmadura animatable)
	{
		// Animation file is arma.animation.json, not named after the geometry.
		return new ResourceLocation("re8joymod", "animations/arma.animation.json");
	}
}
