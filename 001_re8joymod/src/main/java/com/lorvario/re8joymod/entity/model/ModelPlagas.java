/*
 * Supplies GeckoLib with the geometry, texture and animation files for the Plagas entity under the
 * re8joymod namespace. All three getters return fixed paths and ignore the entity, so there are no
 * per-instance variants.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityPlagas;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelPlagas extends AnimatedGeoModel<EntityPlagas>
{
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "plagas"), "main");

	@Override
	public ResourceLocation getModelResource(EntityPlagas object) {
		return new ResourceLocation("re8joymod", "geo/plagas.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(EntityPlagas object) {
		return new ResourceLocation("re8joymod", "textures/entity/plagas.png");
	}

	@Override
	public ResourceLocation getAnimationResource(EntityPlagas animatable)
	{
		return new ResourceLocation("re8joymod", "animations/plagas.animation.json");
	}
}
