/*
 * GeckoLib model for EntityZealota with fixed zealota geometry and texture and an animation taken
 * from lycana.animation.json.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityZealota;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

@SuppressWarnings("SpellCheckingInspection")
public class ModelZealota extends AnimatedGeoModel<EntityZealota> {

    /**
     * Layer id for zealota with the layer name main; these overrides do not read it.
     */
    public static final ModelLayerLocation LAYER_LOCATION =
    new ModelLayerLocation(new ResourceLocation("re8joymod", "zealota"), "main");

    @Override
    public ResourceLocation getModelResource(EntityZealota object) {
        return new ResourceLocation("re8joymod", "geo/zealota.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(EntityZealota object) {
        return new ResourceLocation("re8joymod", "textures/entity/zealota.png");
    }

    /**
     * The animation file is lycana rather than zealota, so its bone names must exist in
     * zealota.geo.json for its clips to move this model.
     */
    @Override
    public ResourceLocation getAnimationResource(EntityZealota animatable) {
        return new ResourceLocation("re8joymod", "animations/lycana.animation.json");
    }

}
