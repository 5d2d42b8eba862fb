/*
 * GeckoLib model for EntityUrias that returns fixed urias geometry, texture and animation paths in
 * the re8joymod namespace, the same for every instance.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityUrias;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

@SuppressWarnings("SpellCheckingInspection")
public class ModelUrias extends AnimatedGeoModel<EntityUrias> {

    /**
     * Layer id for urias with the layer name main; this class's overrides build their paths
     * separately and do not read it.
     */
    public static final ModelLayerLocation LAYER_LOCATION =
    new ModelLayerLocation(new ResourceLocation("re8joymod", "urias"), "main");

    @Override
    public ResourceLocation getModelResource(EntityUrias object) {
        return new ResourceLocation("re8joymod", "geo/urias.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(EntityUrias object) {
        return new ResourceLocation("re8joymod", "textures/entity/urias.png");
    }

    @Override
    public ResourceLocation getAnimationResource(EntityUrias animatable) {
        return new ResourceLocation("re8joymod", "animations/urias.animation.json");
    }

}
