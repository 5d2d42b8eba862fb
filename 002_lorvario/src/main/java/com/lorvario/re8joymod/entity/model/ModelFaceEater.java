/*
 * Gives GeckoLib the resources for EntityFaceEater: the fe geometry and animation with the mum
 * texture. It also declares a static layer location "fe" with layer "main".
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityFaceEater;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelFaceEater extends GeoModel<EntityFaceEater> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "fe"), "main");

	@Override
	public ResourceLocation getModelResource(EntityFaceEater object) {
		return new ResourceLocation("re8joymod", "geo/fe.geo.json");
	}

	/**
	 * The texture file is mum.png, not named after the fe geometry.
	 */
	@Override
	public ResourceLocation getTextureResource(EntityFaceEater object) {
		return new ResourceLocation("re8joymod",
				"textures/entity/mum.png");
	}

	@Override
	public ResourceLocation getAnimationResource(EntityFaceEater animatable) {
		return new ResourceLocation("re8joymod", "animations/fe.animation.json");
	}

}
