/*
 * Gives GeckoLib the files for EntityUriass. The geometry and animation come from the "strajer"
 * set, and the texture is "uriasstrajer". The paths are fixed, so the entity argument never
 * changes the result.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityUriass;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelUriass extends AnimatedGeoModel<EntityUriass> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "uriass"), "main");

    @Override
    public ResourceLocation getModelLocation(EntityUriass object) {
        // The layer key uses "uriass" but the geometry file is named "strajer", so the entity's
        // name cannot be used to find its assets.
        return new ResourceLocation("re8joymod", "geo/strajer.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(EntityUriass object) {
        return new ResourceLocation("re8joymod", "textures/entity/uriasstrajer.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(EntityUriass animatable) {
        return new ResourceLocation("re8joymod", "animations/strajer.animation.json");
    }
}
