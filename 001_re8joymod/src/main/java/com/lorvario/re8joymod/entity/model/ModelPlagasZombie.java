/*
 * Supplies GeckoLib with geometry, texture and animation for the PlagasZombie entity, reusing the
 * villager geometry and animation files. Only the texture depends on the instance, chosen from the
 * variant table held by RenderPlagasZombie.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityPlagasZombie;
import com.lorvario.re8joymod.entity.render.RenderPlagasZombie;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelPlagasZombie extends AnimatedGeoModel<EntityPlagasZombie>
{
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "ganado"), "main");

	@Override
	public ResourceLocation getModelResource(EntityPlagasZombie object) {
		// Same geo file as ModelPlagasVillager, so changing that geometry affects both entities.
		return new ResourceLocation("re8joymod", "geo/plagasvillager.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(EntityPlagasZombie object) {
		// Texture comes from getVariant2 through RenderPlagasZombie's table, so each variant value
		// needs an entry there.
		return RenderPlagasZombie.LOCATION_BY_VARIANT.get(object.getVariant2());
	}

	@Override
	public ResourceLocation getAnimationResource(EntityPlagasZombie animatable)
	{
		return new ResourceLocation("re8joymod", "animations/ganado.animation.json");
	}
}
