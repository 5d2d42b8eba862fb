/*
 * GeckoLib model for EntityRegenerator2. It gives the renderer fixed geometry and animation paths,
 * and it picks the texture for each entity from RenderRegenerator's variant table.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityRegenerator2;
import com.lorvario.re8joymod.entity.render.RenderRegenerator;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

@SuppressWarnings("SpellCheckingInspection")
public class ModelRegenerator2 extends AnimatedGeoModel<EntityRegenerator2> {

    public static final ModelLayerLocation LAYER_LOCATION =
    new ModelLayerLocation(new ResourceLocation("re8joymod", "regenerator2"), "main");

    @Override
    public ResourceLocation getModelResource(EntityRegenerator2 object) {
        return new ResourceLocation("re8joymod", "geo/regenerator2.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(EntityRegenerator2 object) {
        // The texture follows the entity's current variant, so every value getVariant can return
        // needs an entry in RenderRegenerator.LOCATION_BY_VARIANT.
        return RenderRegenerator.LOCATION_BY_VARIANT.get(object.getVariant());
    }

    @Override
    public ResourceLocation getAnimationResource(EntityRegenerator2 animatable) {
        // The animation file is regenerator.animation.json while the geometry is regenerator2, so
        // the bones that file names must exist in regenerator2.geo.json.
        return new ResourceLocation("re8joymod", "animations/regenerator.animation.json");
    }

}
