/*
 * Gives GeckoLib the geometry, texture and animation files for EntityUrias. Each path is constant
 * and ignores the entity argument, so all instances share the same look and motion.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityUrias;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelUrias extends AnimatedGeoModel<EntityUrias> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "urias"), "main");

    @Override
    public ResourceLocation getModelLocation(EntityUrias object) {
        // A new ResourceLocation is built on every call. The path is relative to the namespace's
        // asset folder, so it must match the resource layout exactly.
        return new ResourceLocation("re8joymod", "geo/urias.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(EntityUrias object) {
        return new ResourceLocation("re8joymod", "textures/entity/urias.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(EntityUrias animatable) {
        return new ResourceLocation("re8joymod", "animations/urias.animation.json");
    }
}
