/*
 * Supplies GeckoLib with fixed evildog geometry, texture and animation paths for EntityEvilDog. It
 * also declares a static layer location "evildog" with layer "main".
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityEvilDog;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelEvilDog extends GeoModel<EntityEvilDog> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "evildog"), "main");

	@Override
	public ResourceLocation getModelResource(EntityEvilDog object) {
		return new ResourceLocation("re8joymod", "geo/evildog.geo.json");
	}

	/**
	 * The texture is the same for every EntityEvilDog, since the argument is unused in the lookup.
	 */
	@Override
	public ResourceLocation getTextureResource(EntityEvilDog object) {
		return new ResourceLocation("re8joymod",
				"textures/entity/evildog.png");
	}

	@Override
	public ResourceLocation getAnimationResource(EntityEvilDog animatable) {
		return new ResourceLocation("re8joymod", "animations/evildog.animation.json");
	}

}
