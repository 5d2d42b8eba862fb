/*
 * Reuses the villager model's geometry and animation files for EntityPlagasZombie, so the two
 * entities share shape and motion, but takes its textures from RenderPlagasZombie's separate
 * variant table.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityPlagasZombie;
import com.lorvario.re8joymod.entity.render.RenderPlagasZombie;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelPlagasZombie extends GeoModel<EntityPlagasZombie> 
{
    /**
     * Same layer key as ModelPlagasVillager: re8joymod:ganado with layer main.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation( "re8joymod", "ganado"), "main");

    @Override
    public ResourceLocation getModelResource(EntityPlagasZombie object) 
    {
        return new ResourceLocation("re8joymod", "geo/plagasvillager.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(EntityPlagasZombie object)
    {
        // Keyed by getVariant2() on every call, so the texture follows the entity's current
        // variant value.
        return RenderPlagasZombie.LOCATION_BY_VARIANT.get(object.getVariant2());
    }

    @Override
    public ResourceLocation getAnimationResource(EntityPlagasZombie animatable) 
    {
        return new ResourceLocation("re8joymod", "animations/ganado.animation.json");
    }
}
