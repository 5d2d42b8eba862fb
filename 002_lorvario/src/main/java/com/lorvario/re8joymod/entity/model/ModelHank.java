/*
 * Supplies GeckoLib with fixed hank geometry, texture and animation paths for EntityHank. It also
 * declares a static layer location "hank" with layer "main".
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityHank;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelHank extends GeoModel<EntityHank> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "hank"), "main");
	@Override
	public ResourceLocation getModelResource(EntityHank object) {
		return new ResourceLocation("re8joymod", "geo/hank.geo.json");
	}

	/**
	 * The texture does not vary by entity, so all EntityHank instances render alike.
	 */
	@Override
	public ResourceLocation getTextureResource(EntityHank object) {
		return new ResourceLocation("re8joymod",
				"textures/entity/hank.png");
	}

	@Override
	public ResourceLocation getAnimationResource(EntityHank animatable) {
		return new ResourceLocation("re8joymod", "animations/hank.animation.json");
	}

}
