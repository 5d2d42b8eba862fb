/*
 * GeckoLib model for EntitySaddler2. It uses its own saddler2 geometry, texture and animation
 * files, apart from the plain Saddler assets, and every path is a constant, so all instances
 * render the same.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntitySaddler2;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

@SuppressWarnings("SpellCheckingInspection")
public class ModelSaddler2 extends AnimatedGeoModel<EntitySaddler2> {

    /**
     * Layer id that pairs the saddler2 path with the layer name main; the GeckoLib overrides here
     * do not read it.
     */
    public static final ModelLayerLocation LAYER_LOCATION =
    new ModelLayerLocation(new ResourceLocation("re8joymod", "saddler2"), "main");

    @Override
    public ResourceLocation getModelResource(EntitySaddler2 object) {
        return new ResourceLocation("re8joymod", "geo/saddler2.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(EntitySaddler2 object) {
        return new ResourceLocation("re8joymod", "textures/entity/saddler2.png");
    }

    @Override
    public ResourceLocation getAnimationResource(EntitySaddler2 animatable) {
        return new ResourceLocation("re8joymod", "animations/saddler2.animation.json");
    }

}
