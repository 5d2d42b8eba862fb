/*
 * GeckoLib model for EntityZealot. The zealot geometry and animation are fixed, and the texture is
 * read from RenderZealot's variant table each time the renderer asks for it.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityZealot;
import com.lorvario.re8joymod.entity.render.RenderZealot;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

@SuppressWarnings("SpellCheckingInspection")
public class ModelZealot extends AnimatedGeoModel<EntityZealot> {

    public static final ModelLayerLocation LAYER_LOCATION =
    new ModelLayerLocation(new ResourceLocation("re8joymod", "zealot"), "main");

    @Override
    public ResourceLocation getModelResource(EntityZealot object) {
        return new ResourceLocation("re8joymod", "geo/zealot.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(EntityZealot object) {
        // The key comes from getVariant2, so each value that getter can return needs an entry in
        // RenderZealot.LOCATION_BY_VARIANT.
        return RenderZealot.LOCATION_BY_VARIANT.get(object.getVariant2());
    }

    @Override
    public ResourceLocation getAnimationResource(EntityZealot animatable) {
        return new ResourceLocation("re8joymod", "animations/zealot.animation.json");
    }

}
