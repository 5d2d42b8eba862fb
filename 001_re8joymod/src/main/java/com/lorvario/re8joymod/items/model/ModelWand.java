/*
 * GeckoLib model for ItemWand that ignores its argument and returns fixed re8joymod paths:
 * geometry geo/wand.geo.json, texture textures/entity/saddler.png and animation
 * animations/wand.animation.json, each a new ResourceLocation on every call.
 */
package com.lorvario.re8joymod.items.model;

import com.lorvario.re8joymod.items.ItemWand;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelWand extends AnimatedGeoModel<ItemWand> {
    @Override
    public ResourceLocation getModelResource(ItemWand object) {
        return new ResourceLocation("re8joymod", "geo/wand.geo.json");
    }
    @Override
    public ResourceLocation getTextureResource(ItemWand object) {
        return new ResourceLocation("re8joymod", "textures/entity/saddler.png");
    }
    @Override
    public ResourceLocation getAnimationResource(ItemWand animatable) {
        return new ResourceLocation("re8joymod", "animations/wand.animation.json");
    }
}
