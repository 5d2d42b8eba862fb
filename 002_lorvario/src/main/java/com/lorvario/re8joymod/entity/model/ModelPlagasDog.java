/*
 * Returns constant GeckoLib asset paths for EntityPlagasDog, each built fresh in re8joymod
 * whatever entity is given.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityPlagasDog;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelPlagasDog extends GeoModel<EntityPlagasDog> 
{
    /**
     * Layer key re8joymod:plagasdog with layer main.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation( "re8joymod", "plagasdog"), "main");

    @Override
    public ResourceLocation getModelResource(EntityPlagasDog object) 
    {
        return new ResourceLocation("re8joymod", "geo/plagasdog.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(EntityPlagasDog object)
    {
        // Geometry uses the plagasdog name, but the texture and animation files are named evildog,
        // so the assets must exist under those names.
        return new ResourceLocation("re8joymod", "textures/entity/evildog.png");
    }

    @Override
    public ResourceLocation getAnimationResource(EntityPlagasDog animatable) 
    {
        return new ResourceLocation("re8joymod", "animations/evildog.animation.json");
    }
}
