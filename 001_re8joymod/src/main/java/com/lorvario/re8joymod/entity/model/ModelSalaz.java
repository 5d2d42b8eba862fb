/*
 * GeckoLib model for EntitySalaz. Every asset path, and the layer id, uses the name sala, so it
 * loads sala.geo.json, sala.png and sala.animation.json whatever the entity's state.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntitySalaz;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

@SuppressWarnings("SpellCheckingInspection")
public class ModelSalaz extends AnimatedGeoModel<EntitySalaz> {

    public static final ModelLayerLocation LAYER_LOCATION =
    new ModelLayerLocation(new ResourceLocation("re8joymod", "sala"), "main");

    /**
     * All three overrides ignore their argument and return the same geometry for every instance.
     */
    @Override
    public ResourceLocation getModelResource(EntitySalaz object) {
        return new ResourceLocation("re8joymod", "geo/sala.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(EntitySalaz object) {
        return new ResourceLocation("re8joymod", "textures/entity/sala.png");
    }

    @Override
    public ResourceLocation getAnimationResource(EntitySalaz animatable) {
        return new ResourceLocation("re8joymod", "animations/sala.animation.json");
    }

}
