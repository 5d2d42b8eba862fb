/*
 * Gives GeckoLib the geometry, texture and animation files for EntityVarcolac. Each path is fixed
 * and named after "varcolac", so every instance loads the same three assets.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityVarcolac;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelVarcolac extends AnimatedGeoModel<EntityVarcolac> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "varcolac"), "main");

    @Override
    public ResourceLocation getModelLocation(EntityVarcolac object) {
        return new ResourceLocation("re8joymod", "geo/varcolac.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(EntityVarcolac object) {
        return new ResourceLocation("re8joymod", "textures/entity/varcolac.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(EntityVarcolac animatable) {
        // The geometry, texture and animation files all share the "varcolac" base name, so
        // renaming the entity's assets means editing all three strings together.
        return new ResourceLocation("re8joymod", "animations/varcolac.animation.json");
    }
}
