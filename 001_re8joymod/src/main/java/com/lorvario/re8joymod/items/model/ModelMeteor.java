/*
 * GeckoLib model for ItemMeteor that ignores the item passed in and returns fixed re8joymod paths:
 * geometry geo/meteor.geo.json, texture textures/entity/zealot.png and animation
 * animations/meteor.animation.json, each built as a new ResourceLocation per call.
 */
package com.lorvario.re8joymod.items.model;

import com.lorvario.re8joymod.items.ItemMeteor;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelMeteor extends AnimatedGeoModel<ItemMeteor> {
    @Override
    public ResourceLocation getModelResource(ItemMeteor object) {
        return new ResourceLocation("re8joymod", "geo/meteor.geo.json");
    }
    @Override
    public ResourceLocation getTextureResource(ItemMeteor object) {
        return new ResourceLocation("re8joymod", "textures/entity/zealot.png");
    }
    @Override
    public ResourceLocation getAnimationResource(ItemMeteor animatable) {
        return new ResourceLocation("re8joymod", "animations/meteor.animation.json");
    }
}
