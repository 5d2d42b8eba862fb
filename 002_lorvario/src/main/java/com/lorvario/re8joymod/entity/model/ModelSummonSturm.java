/*
 * Gives GeckoLib the geometry, texture and animation files for EntitySummonSturm. All three are
 * fixed paths under re8joymod, so every instance renders and animates the same way.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntitySummonSturm;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelSummonSturm extends AnimatedGeoModel<EntitySummonSturm> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "summonsturm"), "main");

    @Override
    public ResourceLocation getModelLocation(EntitySummonSturm object) {
        // All three assets use the "frank5" name rather than the entity's name, so the geometry,
        // texture and animation files must keep that shared name.
        return new ResourceLocation("re8joymod", "geo/frank5.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(EntitySummonSturm object) {
        return new ResourceLocation("re8joymod", "textures/entity/frank5.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(EntitySummonSturm animatable) {
        return new ResourceLocation("re8joymod", "animations/frank5.animation.json");
    }
}
