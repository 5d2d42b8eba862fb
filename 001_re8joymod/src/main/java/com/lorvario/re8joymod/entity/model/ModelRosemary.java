/*
 * GeckoLib model for EntityRosemary that returns constant re8joymod paths for geometry, texture
 * and animation, so every Rosemary entity looks and moves alike.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityRosemary;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

@SuppressWarnings("SpellCheckingInspection")
public class ModelRosemary extends AnimatedGeoModel<EntityRosemary> {

    /**
     * Layer id built from the rosemary path with the layer name main; none of the three overrides
     * below read it.
     */
    public static final ModelLayerLocation LAYER_LOCATION =
    new ModelLayerLocation(new ResourceLocation("re8joymod", "rosemary"), "main");

    @Override
    public ResourceLocation getModelResource(EntityRosemary object) {
        return new ResourceLocation("re8joymod", "geo/rosemary.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(EntityRosemary object) {
        return new ResourceLocation("re8joymod", "textures/entity/rosemary.png");
    }

    @Override
    public ResourceLocation getAnimationResource(EntityRosemary animatable) {
        // The animation file is named rose, not rosemary, so a rename of the asset files must keep
        // this path in step.
        return new ResourceLocation("re8joymod", "animations/rose.animation.json");
    }

}
