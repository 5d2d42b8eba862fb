/*
 * Tells GeckoLib where to find the hammer item's geometry, texture and animation files, all in the
 * re8joymod namespace. None of the three methods reads its argument, so every ItemHammer resolves
 * to the same three resources.
 */
package com.lorvario.re8joymod.items.weapon.model;

import com.lorvario.re8joymod.items.ItemHammer;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelHammer extends AnimatedGeoModel<ItemHammer> {
	@Override
    public ResourceLocation getModelResource(ItemHammer object) {
        return new ResourceLocation("re8joymod",  "geo/" + "hammer" + ".geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ItemHammer object) {
        // The pieces join to textures/item/dimihand.png, which does not follow the hammer name
        // used by the other two paths.
        return new ResourceLocation("re8joymod", "textures/item/" + "dimihand" + ".png");
    }

    @Override
    public ResourceLocation getAnimationResource(ItemHammer animatable) {
        return new ResourceLocation("re8joymod", "animations/hammer.animation.json");
    }
}
