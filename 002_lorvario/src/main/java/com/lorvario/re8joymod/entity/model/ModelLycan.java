/*
 * Gives GeckoLib the resources for EntityLycan. Geometry and animation are fixed, but the texture
 * is chosen per entity by looking up its variant in RenderLycan's table, so lycans share one shape
 * and one set of moves but can have different skins.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityLycan;
import com.lorvario.re8joymod.entity.render.RenderLycan;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelLycan extends AnimatedGeoModel<EntityLycan> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "lycan"), "main");
	
	@Override
	public ResourceLocation getModelLocation(EntityLycan object)
	{
		return new ResourceLocation("re8joymod", "geo/lycan.geo.json");
	}

	@Override
	public ResourceLocation getTextureLocation(EntityLycan object)
	{
		// The lookup runs on every call, so a lycan whose variant changes is drawn with the new
		// skin next frame. Any variant value the entity can hold needs an entry in
		// LOCATION_BY_VARIANT.
		return RenderLycan.LOCATION_BY_VARIANT.get(object.getVariant());
	}

	@Override
	public ResourceLocation getAnimationFileLocation(EntityLycan animatable)
	{
		return new ResourceLocation("re8joymod", "animations/lycan.animation.json");
	}
}
