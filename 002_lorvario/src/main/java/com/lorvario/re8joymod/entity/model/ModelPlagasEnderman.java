/*
 * Supplies GeckoLib with fixed re8joymod geometry, texture and animation paths for
 * EntityPlagasEnderman, with no dependence on the instance.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityPlagasEnderman;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelPlagasEnderman extends GeoModel<EntityPlagasEnderman> 
{
    /**
     * Layer key re8joymod:plagasenderman with layer main.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation( "re8joymod", "plagasenderman"), "main");

    @Override
    public ResourceLocation getModelResource(EntityPlagasEnderman object)
    {
        return new ResourceLocation("re8joymod", "geo/plagasenderman.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(EntityPlagasEnderman object)
    {
        return new ResourceLocation("re8joymod", "textures/entity/plagasenderman.png");
    }

    @Override
    public ResourceLocation getAnimationResource(EntityPlagasEnderman animatable)
    {
        // Uses plagascreeper.animation.json, the same file as ModelPlagasCreeper, so both entities
        // share one set of animations and editing that file changes both.
        return new ResourceLocation("re8joymod", "animations/plagascreeper.animation.json");
    }
}
