/*
 * Supplies GeckoLib with geometry, texture and animation for the PlagasVillager entity. Geometry
 * and animation are fixed files, while the texture is looked up per entity from the variant table
 * held by RenderPlagasVillager.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityPlagasVillager;
import com.lorvario.re8joymod.entity.render.RenderPlagasVillager;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelPlagasVillager extends AnimatedGeoModel<EntityPlagasVillager>
{
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "ganado"), "main");

	@Override
	public ResourceLocation getModelResource(EntityPlagasVillager object) {
		return new ResourceLocation("re8joymod", "geo/plagasvillager.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(EntityPlagasVillager object) {
		// Reads getVariant2 on each call and looks it up in the renderer's table, so a new variant
		// value needs a matching entry there to get a texture.
		return RenderPlagasVillager.LOCATION_BY_VARIANT.get(object.getVariant2());
	}

	@Override
	public ResourceLocation getAnimationResource(EntityPlagasVillager animatable)
	{
		return new ResourceLocation("re8joymod", "animations/ganado.animation.json");
	}
}
