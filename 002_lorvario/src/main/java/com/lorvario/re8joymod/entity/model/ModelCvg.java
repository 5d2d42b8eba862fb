/*
 * Maps EntityCvg to GeckoLib resources. Geometry and animation are fixed cvg paths, and the
 * texture is chosen per entity from a table that RenderCvg holds.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityCvg;
import com.lorvario.re8joymod.entity.render.RenderCvg;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelCvg extends GeoModel<EntityCvg> {
	/**
	 * The layer is named "ganado", not "cvg" like the resource files.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "ganado"), "main");

	@Override
	public ResourceLocation getModelResource(EntityCvg object) {
		return new ResourceLocation("re8joymod", "geo/cvg.geo.json");
	}

	/**
	 * The texture is what RenderCvg.LOCATION_BY_VARIANT gives for getVariant1(), so each variant
	 * value can carry its own look.
	 */
	@Override
	public ResourceLocation getTextureResource(EntityCvg object) {
		return RenderCvg.LOCATION_BY_VARIANT.get(object.getVariant1());
	}

	@Override
	public ResourceLocation getAnimationResource(EntityCvg animatable) {
		return new ResourceLocation("re8joymod", "animations/cvg.animation.json");
	}

}
