/*
 * Gives GeckoLib fixed geometry, texture and animation locations for the Luis entity, and every
 * call builds a new ResourceLocation.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityLuis;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelLuis extends GeoModel<EntityLuis>
{
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation( "re8joymod", "luis"), "main");

    @Override
    public ResourceLocation getModelResource(EntityLuis object)
    {
        return new ResourceLocation("re8joymod", "geo/luis.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(EntityLuis object)
    {
        return new ResourceLocation("re8joymod", "textures/entity/luis.png");
    }

    @Override
    public ResourceLocation getAnimationResource(EntityLuis animatable)
    {
        // Reads the same animation file as ModelLeon, so both entities take their animations from
        // leon.animation.json, and editing that file changes both.
        return new ResourceLocation("re8joymod", "animations/leon.animation.json");
    }
}
