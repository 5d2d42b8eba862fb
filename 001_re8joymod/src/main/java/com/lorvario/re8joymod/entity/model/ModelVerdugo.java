/*
 * GeckoLib model for EntityVerdugo that returns constant verdugo geometry, texture and animation
 * paths, so its appearance never depends on entity state.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityVerdugo;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

@SuppressWarnings("SpellCheckingInspection")
public class ModelVerdugo extends AnimatedGeoModel<EntityVerdugo> {

    /**
     * The layer id's path here is textures/entity/verdugo2, a different string from the texture
     * path returned below; the overrides do not read this field.
     */
    public static final ModelLayerLocation LAYER_LOCATION =
    new ModelLayerLocation(new ResourceLocation("re8joymod", "textures/entity/verdugo2"), "main");

    @Override
    public ResourceLocation getModelResource(EntityVerdugo object) {
        return new ResourceLocation("re8joymod", "geo/verdugo.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(EntityVerdugo object) {
        return new ResourceLocation("re8joymod", "textures/entity/verdugo.png");
    }

    @Override
    public ResourceLocation getAnimationResource(EntityVerdugo animatable) {
        return new ResourceLocation("re8joymod", "animations/verdugo.animation.json");
    }

}
