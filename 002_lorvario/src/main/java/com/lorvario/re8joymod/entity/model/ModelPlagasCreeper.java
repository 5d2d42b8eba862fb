/*
 * Maps EntityPlagasCreeper to fixed geometry, texture and animation files under re8joymod, all
 * sharing the plagascreeper base name, and none of the results depend on the instance.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityPlagasCreeper;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelPlagasCreeper extends GeoModel<EntityPlagasCreeper> 
{
    /**
     * Layer key re8joymod:plagascreeper with layer main.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation( "re8joymod", "plagascreeper"), "main");

    @Override
    public ResourceLocation getModelResource(EntityPlagasCreeper object) 
    {
        return new ResourceLocation("re8joymod", "geo/plagascreeper.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(EntityPlagasCreeper object)
    {
        return new ResourceLocation("re8joymod", "textures/entity/plagascreeper.png");
    }

    @Override
    public ResourceLocation getAnimationResource(EntityPlagasCreeper animatable) 
    {
        // ModelPlagasEnderman reads this same animation file, so changes here also change that
        // entity's animations.
        return new ResourceLocation("re8joymod", "animations/plagascreeper.animation.json");
    }
}
