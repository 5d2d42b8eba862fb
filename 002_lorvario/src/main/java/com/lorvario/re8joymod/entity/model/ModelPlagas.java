/*
 * Supplies GeckoLib with fixed re8joymod geometry, texture and animation paths for the plagas
 * entity. Each method builds a new ResourceLocation on every call and ignores its argument.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityPlagas;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelPlagas extends GeoModel<EntityPlagas> 
{
    /**
     * Layer key re8joymod:plagas with layer main, kept apart from the geo, texture and animation
     * paths below.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation( "re8joymod", "plagas"), "main");

    @Override
    public ResourceLocation getModelResource(EntityPlagas object) 
    {
        return new ResourceLocation("re8joymod", "geo/plagas.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(EntityPlagas object)
    {
        return new ResourceLocation("re8joymod", "textures/entity/plagas.png");
    }

    @Override
    public ResourceLocation getAnimationResource(EntityPlagas animatable) 
    {
        return new ResourceLocation("re8joymod", "animations/plagas.animation.json");
    }
}
