/*
 * Gives GeckoLib the resources for EntityChief3. It pairs its own chief3 geometry with the chief2
 * texture and animation files, and declares a static layer location "chief3" with layer "main".
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityChief3;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelChief3 extends GeoModel<EntityChief3> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "chief3"), "main");
	@Override
	public ResourceLocation getModelResource(EntityChief3 object) {
		return new ResourceLocation("re8joymod", "geo/chief3.geo.json");
	}

	/**
	 * The path is chief2.png, the same file ModelChief2 uses, not a chief3 texture.
	 */
	@Override
	public ResourceLocation getTextureResource(EntityChief3 object) {
		return new ResourceLocation("re8joymod",
				"textures/entity/chief2.png");
	}

	@Override
	public ResourceLocation getAnimationResource(EntityChief3 animatable) {
		return new ResourceLocation("re8joymod", "animations/chief2.animation.json");
	}

}
