/*
 * Gives GeckoLib the geometry, texture and animation files for EntityRosemary. Each path is fixed
 * and ignores the entity argument, so all instances share one skin and one animation set.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityRosemary;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelRosemary extends AnimatedGeoModel<EntityRosemary> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "rosemary"), "main");

    @Override
    public ResourceLocation getModelLocation(EntityRosemary object) {
        return new ResourceLocation("re8joymod", "geo/rosemary.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(EntityRosemary object) {
        return new ResourceLocation("re8joymod", "textures/entity/rosemary.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(EntityRosemary animatable) {
        // The animation file uses the short name "rose" while the other two use "rosemary", so the
        // names must be kept in step with the asset files.
        return new ResourceLocation("re8joymod", "animations/rose.animation.json");
    }
}
