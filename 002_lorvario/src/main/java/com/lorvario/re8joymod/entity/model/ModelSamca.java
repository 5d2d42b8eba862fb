/*
 * Gives GeckoLib the geometry, texture and animation files for EntitySamca. Each path is a
 * constant in the re8joymod namespace, so the entity argument never changes which assets are
 * loaded.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntitySamca;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelSamca extends AnimatedGeoModel<EntitySamca> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "samca"), "main");

    @Override
    public ResourceLocation getModelLocation(EntitySamca object) {
        return new ResourceLocation("re8joymod", "geo/samca.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(EntitySamca object) {
        // The texture is named "dund2", unlike the "samca" geometry and animation files, so its
        // name cannot be derived from the entity's name.
        return new ResourceLocation("re8joymod", "textures/entity/dund2.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(EntitySamca animatable) {
        return new ResourceLocation("re8joymod", "animations/samca.animation.json");
    }
}
