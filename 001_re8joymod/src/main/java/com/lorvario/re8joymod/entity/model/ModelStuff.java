/*
 * GeckoLib model for EntityStuff that maps every instance to the same stuff geometry, texture and
 * animation files in the re8joymod namespace.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityStuff;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

@SuppressWarnings("SpellCheckingInspection")
public class ModelStuff extends AnimatedGeoModel<EntityStuff> {

    /**
     * Layer id for stuff with the layer name main; the overrides below build their own paths and
     * do not consult it.
     */
    public static final ModelLayerLocation LAYER_LOCATION =
    new ModelLayerLocation(new ResourceLocation("re8joymod", "stuff"), "main");

    @Override
    public ResourceLocation getModelResource(EntityStuff object) {
        return new ResourceLocation("re8joymod", "geo/stuff.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(EntityStuff object) {
        return new ResourceLocation("re8joymod", "textures/entity/stuff.png");
    }

    @Override
    public ResourceLocation getAnimationResource(EntityStuff animatable) {
        return new ResourceLocation("re8joymod", "animations/stuff.animation.json");
    }

}
