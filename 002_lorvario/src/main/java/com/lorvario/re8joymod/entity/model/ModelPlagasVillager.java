/*
 * Tells GeckoLib where EntityPlagasVillager's assets live: fixed plagasvillager geometry and
 * ganado animation, plus a texture chosen for each instance by its variant.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityPlagasVillager;
import com.lorvario.re8joymod.entity.render.RenderPlagasVillager;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelPlagasVillager extends GeoModel<EntityPlagasVillager> 
{
    /**
     * Shares the id re8joymod:ganado and the layer main with ModelPlagasZombie's LAYER_LOCATION.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation( "re8joymod", "ganado"), "main");

    @Override
    public ResourceLocation getModelResource(EntityPlagasVillager object) 
    {
        return new ResourceLocation("re8joymod", "geo/plagasvillager.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(EntityPlagasVillager object)
    {
        // Looks up getVariant2() in RenderPlagasVillager.LOCATION_BY_VARIANT on every call, so the
        // texture follows the entity's current variant value.
        return RenderPlagasVillager.LOCATION_BY_VARIANT.get(object.getVariant2());
    }

    @Override
    public ResourceLocation getAnimationResource(EntityPlagasVillager animatable) 
    {
        return new ResourceLocation("re8joymod", "animations/ganado.animation.json");
    }
}
