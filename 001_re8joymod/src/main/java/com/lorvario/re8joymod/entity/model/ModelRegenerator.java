/*
 * Supplies GeckoLib with geometry, texture and animation for the Regenerator entity. Geometry and
 * animation are fixed files, while the texture is chosen per instance from the variant table held
 * by RenderRegenerator.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityRegenerator;
import com.lorvario.re8joymod.entity.render.RenderRegenerator;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelRegenerator extends AnimatedGeoModel<EntityRegenerator>
{
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "regenerator"), "main");

	@Override
	public ResourceLocation getModelResource(EntityRegenerator object) {
		return new ResourceLocation("re8joymod", "geo/regenerator.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(EntityRegenerator object) {
		// Uses getVariant, not getVariant2 as the Plagas villager and zombie models do, and each
		// variant value needs an entry in the renderer's table.
		return RenderRegenerator.LOCATION_BY_VARIANT.get(object.getVariant());
	}

	@Override
	public ResourceLocation getAnimationResource(EntityRegenerator animatable)
	{
		return new ResourceLocation("re8joymod", "animations/regenerator.animation.json");
	}
}
