/*
 * Points GeckoLib at the novi geometry, texture and animation files in re8joymod. The entity
 * argument is ignored, so every Novi renders with the same assets.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityNovi;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelNovi extends GeoModel<EntityNovi>
{
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "novi"), "main");

    @Override
    public ResourceLocation getModelResource(EntityNovi object)
    {
        return new ResourceLocation("re8joymod", "geo/novi.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(EntityNovi object)
    {
        // A single fixed texture, unlike the villager and zombie models, which pick theirs per
        // instance.
        return new ResourceLocation("re8joymod", "textures/entity/novi.png");
    }

    @Override
    public ResourceLocation getAnimationResource(EntityNovi animatable)
    {
        return new ResourceLocation("re8joymod", "animations/novi.animation.json");
    }
}
