/*
 * Tells GeckoLib where to find Krauser's geometry, texture and animation files; each method
 * returns a fixed re8joymod resource whatever entity is passed in.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityKrauser;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelKrauser extends GeoModel<EntityKrauser> 
{
    @Override
    public ResourceLocation getModelResource(EntityKrauser object) 
    {
        return new ResourceLocation("re8joymod", "geo/krauser.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(EntityKrauser object) 
    {
        // Texture and animation use the krauser0 files, while ModelKrauser2 uses the unsuffixed
        // krauser ones.
        return new ResourceLocation("re8joymod", "textures/entity/krauser0.png");
    }

    @Override
    public ResourceLocation getAnimationResource(EntityKrauser animatable) 
    {
        return new ResourceLocation("re8joymod", "animations/krauser0.animation.json");
    }
}
