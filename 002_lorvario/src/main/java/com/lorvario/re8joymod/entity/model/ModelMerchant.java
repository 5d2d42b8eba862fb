/*
 * Returns fixed GeckoLib resource locations for the merchant entity. Every path sits under
 * re8joymod and uses the merchant base name for geometry, texture and animation.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityMerchant;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelMerchant extends GeoModel<EntityMerchant>
{
    /**
     * Layer key re8joymod:merchant with layer main; the resource methods below build their paths
     * without it.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation( "re8joymod", "merchant"), "main");

    @Override
    public ResourceLocation getModelResource(EntityMerchant object)
    {
        return new ResourceLocation("re8joymod", "geo/merchant.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(EntityMerchant object)
    {
        return new ResourceLocation("re8joymod", "textures/entity/merchant.png");
    }

    @Override
    public ResourceLocation getAnimationResource(EntityMerchant animatable)
    {
        return new ResourceLocation("re8joymod", "animations/merchant.animation.json");
    }
}
