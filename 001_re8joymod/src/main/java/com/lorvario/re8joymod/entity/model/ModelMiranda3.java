/*
 * Supplies GeckoLib with the geometry, texture and animation paths for the Miranda3 entity, each
 * built fresh in the re8joymod namespace per call. The entity argument is never read, so every
 * instance renders alike.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityMiranda3;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelMiranda3 extends AnimatedGeoModel<EntityMiranda3>
{
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "miranda3"), "main");

    @Override
    public ResourceLocation getModelResource(EntityMiranda3 object) {
        return new ResourceLocation("re8joymod", "geo/miranda3.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(EntityMiranda3 object) {
        // Points at miranda2.png, the same image ModelMiranda2 returns, so editing that texture
        // changes both entities while geometry and animations stay separate.
        return new ResourceLocation("re8joymod", "textures/entity/miranda2.png");
    }

    @Override
    public ResourceLocation getAnimationResource(EntityMiranda3 animatable)
    {
        return new ResourceLocation("re8joymod", "animations/miranda3.animation.json");
    }
}
