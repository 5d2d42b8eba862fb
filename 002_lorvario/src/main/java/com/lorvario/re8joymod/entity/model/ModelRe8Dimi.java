/*
 * Gives GeckoLib the geometry, texture and animation files for EntityRe8Dimi. All three are fixed
 * paths in the re8joymod namespace, so every instance looks and animates alike whatever entity is
 * passed in.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityRe8Dimi;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelRe8Dimi extends AnimatedGeoModel<EntityRe8Dimi> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "re8dimi"), "main");

    @Override
    public ResourceLocation getModelLocation(EntityRe8Dimi object) {
        return new ResourceLocation("re8joymod", "geo/re8dimi.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(EntityRe8Dimi object) {
        return new ResourceLocation("re8joymod", "textures/entity/re8dimi.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(EntityRe8Dimi animatable) {
        // The animation file is named "dimi", not "re8dimi" like the model and texture, so
        // renaming assets means editing each string by hand.
        return new ResourceLocation("re8joymod", "animations/dimi.animation.json");
    }
}
