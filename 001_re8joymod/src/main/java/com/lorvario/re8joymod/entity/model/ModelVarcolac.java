/*
 * GeckoLib model for EntityVarcolac that gives the renderer fixed varcolac geometry, texture and
 * animation paths, whatever the entity's state.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityVarcolac;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

@SuppressWarnings("SpellCheckingInspection")
public class ModelVarcolac extends AnimatedGeoModel<EntityVarcolac> {

    /**
     * Layer id for varcolac with the layer name main; none of the overrides below read it.
     */
    public static final ModelLayerLocation LAYER_LOCATION =
    new ModelLayerLocation(new ResourceLocation("re8joymod", "varcolac"), "main");

    @Override
    public ResourceLocation getModelResource(EntityVarcolac object) {
        return new ResourceLocation("re8joymod", "geo/varcolac.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(EntityVarcolac object) {
        return new ResourceLocation("re8joymod", "textures/entity/varcolac.png");
    }

    /**
     * The animation file must name bones that exist in varcolac.geo.json, because GeckoLib moves
     * the geometry's bones by name.
     */
    @Override
    public ResourceLocation getAnimationResource(EntityVarcolac animatable) {
        return new ResourceLocation("re8joymod", "animations/varcolac.animation.json");
    }

}
