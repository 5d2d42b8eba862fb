/*
 * Maps EntityArmadura to GeckoLib resources, with fixed geometry and animation paths and a texture
 * chosen per entity from a table that RenderArmadura holds.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityArmadura;
import com.lorvario.re8joymod.entity.render.RenderArmadura;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelArmadura extends GeoModel<EntityArmadura> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "armadura"), "main");

	@Override
	public ResourceLocation getModelResource(EntityArmadura object) {
		return new ResourceLocation("re8joymod", "geo/armadura.geo.json");
	}

	/**
	 * The texture is what RenderArmadura.LOCATION_BY_VARIANT gives for getVariant2(), so entities
	 * with different variant values can share one geometry but look different.
	 */
	@Override
	public ResourceLocation getTextureResource(EntityArmadura object) {
		return RenderArmadura.LOCATION_BY_VARIANT.get(object.getVariant2());
	}

	@Override
	public ResourceLocation getAnimationResource(EntityArmadura animatable) {
		// The animation file is arma.animation.json, not named after the armadura geometry.
		return new ResourceLocation("re8joymod", "animations/arma.animation.json");
	}

}
