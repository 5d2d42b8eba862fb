/*
 * Tells GeckoLib where the Beibaby entity's geometry, texture and animation files are under
 * re8joymod. Every getter ignores its entity argument, so all instances share one set of assets.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityBeibaby;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * Geometry, texture and animation paths all use the beibaby base name, so the three files must be
 * renamed together.
 */
public class ModelBeibaby extends AnimatedGeoModel<EntityBeibaby> {
	/**
	 * Layer key; not read by the getters, which each return a freshly built location.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "beibaby"), "main");
    @Override
    public ResourceLocation getModelLocation(EntityBeibaby object) {
        return new ResourceLocation("re8joymod", "geo/beibaby.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(EntityBeibaby object) {
        return new ResourceLocation("re8joymod", "textures/entity/beibaby.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(EntityBeibaby animatable) {
        return new ResourceLocation("re8joymod", "animations/beibaby.animation.json");
    }
}
