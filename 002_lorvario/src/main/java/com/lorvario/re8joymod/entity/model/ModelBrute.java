/*
 * Supplies GeckoLib with fixed re8joymod paths for EntityBrute's geometry, texture and animation.
 * It also declares a static layer location "brute" with layer "main".
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityBrute;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelBrute extends GeoModel<EntityBrute> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "brute"), "main");
	@Override
	public ResourceLocation getModelResource(EntityBrute object) {
		return new ResourceLocation("re8joymod", "geo/brute.geo.json");
	}

	/**
	 * The entity argument is not read, so every EntityBrute gets the same brute.png.
	 */
	@Override
	public ResourceLocation getTextureResource(EntityBrute object) {
		return new ResourceLocation("re8joymod",
				"textures/entity/brute.png");
	}

	@Override
	public ResourceLocation getAnimationResource(EntityBrute animatable) {
		return new ResourceLocation("re8joymod", "animations/brute.animation.json");
	}

}
