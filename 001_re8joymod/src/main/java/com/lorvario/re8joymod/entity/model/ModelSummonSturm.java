/*
 * GeckoLib model for EntitySummonSturm that loads the frank5 geometry, texture and animation
 * files; all paths are fixed, so every instance looks the same.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntitySummonSturm;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

@SuppressWarnings("SpellCheckingInspection")
public class ModelSummonSturm extends AnimatedGeoModel<EntitySummonSturm> {

    /**
     * The layer id is named summonsturm while the asset paths below use frank5; the two names are
     * independent of each other.
     */
    public static final ModelLayerLocation LAYER_LOCATION =
    new ModelLayerLocation(new ResourceLocation("re8joymod", "summonsturm"), "main");

    @Override
    public ResourceLocation getModelResource(EntitySummonSturm object) {
        return new ResourceLocation("re8joymod", "geo/frank5.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(EntitySummonSturm object) {
        return new ResourceLocation("re8joymod", "textures/entity/frank5.png");
    }

    @Override
    public ResourceLocation getAnimationResource(EntitySummonSturm animatable) {
        return new ResourceLocation("re8joymod", "animations/frank5.animation.json");
    }

}
