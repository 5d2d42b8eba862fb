/*
 * Maps the Leon entity to its GeckoLib geometry, texture and animation under the re8joymod
 * namespace, and the returned paths never depend on the entity instance.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityLeon;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelLeon extends GeoModel<EntityLeon>
{
    /**
     * Pairs the id re8joymod:leon with the layer name main; none of the three resource methods
     * below read it.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation( "re8joymod", "leon"), "main");

    @Override
    public ResourceLocation getModelResource(EntityLeon object)
    {
        return new ResourceLocation("re8joymod", "geo/leon.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(EntityLeon object)
    {
        return new ResourceLocation("re8joymod", "textures/entity/leon.png");
    }

    @Override
    public ResourceLocation getAnimationResource(EntityLeon animatable)
    {
        return new ResourceLocation("re8joymod", "animations/leon.animation.json");
    }
}
