/*
 * Maps ItemHammer to its GeckoLib geometry, texture and animation under re8joymod; RenderHammer
 * builds its item renderer on this model.
 */
package com.lorvario.re8joymod.items.model;

import com.lorvario.re8joymod.items.ItemHammer;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelHammer extends GeoModel<ItemHammer> {

	@Override
	public ResourceLocation getModelResource(ItemHammer object) {
		return new ResourceLocation("re8joymod", "geo/hammer.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ItemHammer object) {
		// Texture is dimihand.png from the item texture folder, not a file named hammer.
		return new ResourceLocation("re8joymod", "textures/item/dimihand.png");
	}

	@Override
	public ResourceLocation getAnimationResource(ItemHammer animatable) {
		return new ResourceLocation("re8joymod", "animations/hammer.animation.json");
	}
}
