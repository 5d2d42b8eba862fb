/*
 * GeckoLib model for EntitySaddler. The three overrides give the renderer fixed asset paths under
 * re8joymod, so its look never depends on any entity state.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntitySaddler;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

@SuppressWarnings("SpellCheckingInspection")
public class ModelSaddler extends AnimatedGeoModel<EntitySaddler> {

    public static final ModelLayerLocation LAYER_LOCATION =
    new ModelLayerLocation(new ResourceLocation("re8joymod", "saddler"), "main");

    /**
     * Each call builds a new ResourceLocation. The path is relative to the re8joymod namespace and
     * must match the geometry file's name under geo.
     */
    @Override
    public ResourceLocation getModelResource(EntitySaddler object) {
        return new ResourceLocation("re8joymod", "geo/saddler.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(EntitySaddler object) {
        return new ResourceLocation("re8joymod", "textures/entity/saddler.png");
    }

    @Override
    public ResourceLocation getAnimationResource(EntitySaddler animatable) {
        return new ResourceLocation("re8joymod", "animations/saddler.animation.json");
    }

}
