/*
 * Supplies GeckoLib with the resource locations for the hammer item's geometry, texture and
 * animation, all under the re8joymod namespace. Each method ignores the item passed to it and
 * returns the same fixed path, so every hammer shares these assets.
 */
package com.lorvario.re8joymod.items.weapon.model;

import com.lorvario.re8joymod.items.ItemHammer;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelHammer extends AnimatedGeoModel<ItemHammer> {

    @Override
    public ResourceLocation getModelLocation(ItemHammer object) {
        return new ResourceLocation("re8joymod", "geo/hammer.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(ItemHammer object) {
        return new ResourceLocation("re8joymod", "textures/item/dimihand.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(ItemHammer animatable) {
        return new ResourceLocation("re8joymod", "animations/hammer.animation.json");
    }
}
