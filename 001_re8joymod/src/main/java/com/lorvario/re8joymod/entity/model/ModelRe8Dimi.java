/*
 * Points GeckoLib at the Re8Dimi entity's geometry, texture and animation files in the re8joymod
 * namespace. All paths are constant and the entity is never read.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityRe8Dimi;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelRe8Dimi extends AnimatedGeoModel<EntityRe8Dimi>
{
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "re8dimi"), "main");

	@Override
	public ResourceLocation getModelResource(EntityRe8Dimi object) {
		return new ResourceLocation("re8joymod", "geo/re8dimi.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(EntityRe8Dimi object) {
		return new ResourceLocation("re8joymod", "textures/entity/re8dimi.png");
	}

	@Override
	public ResourceLocation getAnimationResource(EntityRe8Dimi animatable)
	{
		// The animation file is dimi.animation.json, without the re8 prefix used by the geometry
		// and texture.
		return new ResourceLocation("re8joymod", "animations/dimi.animation.json");
	}
}
