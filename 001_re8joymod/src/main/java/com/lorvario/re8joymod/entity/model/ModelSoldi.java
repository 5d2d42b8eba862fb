/*
 * GeckoLib model for EntitySoldi. The geometry comes from soldi.geo.json and the animation from
 * frank3.animation.json, while the texture is looked up for each entity in RenderSoldi's variant
 * table.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntitySoldi;
import com.lorvario.re8joymod.entity.render.RenderSoldi;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelSoldi extends AnimatedGeoModel<EntitySoldi> {

    public static final ModelLayerLocation LAYER_LOCATION =
    new ModelLayerLocation(new ResourceLocation("re8joymod", "frank3"), "main");

    @Override
    public ResourceLocation getModelResource(EntitySoldi object) {
        return new ResourceLocation("re8joymod", "geo/soldi.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(EntitySoldi object) {
        // The key comes from getVariant1, so each value that getter can return needs a texture in
        // RenderSoldi.LOCATION_BY_VARIANT.
        return RenderSoldi.LOCATION_BY_VARIANT.get(object.getVariant1());
    }

    @Override
    public ResourceLocation getAnimationResource(EntitySoldi animatable) {
        return new ResourceLocation("re8joymod", "animations/frank3.animation.json");
    }

}
