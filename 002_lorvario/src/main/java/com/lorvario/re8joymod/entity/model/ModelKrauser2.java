/*
 * Supplies GeckoLib with fixed re8joymod resource paths for the second Krauser entity, and none of
 * the three methods look at the instance argument.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityKrauser2;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelKrauser2 extends GeoModel<EntityKrauser2> 
{
    @Override
    public ResourceLocation getModelResource(EntityKrauser2 object) 
    {
        // Geometry comes from its own krauser2 file, but texture and animation are the plain
        // krauser files rather than ModelKrauser's krauser0 ones.
        return new ResourceLocation("re8joymod", "geo/krauser2.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(EntityKrauser2 object) 
    {
        return new ResourceLocation("re8joymod", "textures/entity/krauser.png");
    }

    @Override
    public ResourceLocation getAnimationResource(EntityKrauser2 animatable) 
    {
        return new ResourceLocation("re8joymod", "animations/krauser.animation.json");
    }
}
