/*
 * Gives GeckoLib the re8joymod geometry, texture and animation locations for ItemWand; RenderWand
 * passes one to its item renderer.
 */
package com.lorvario.re8joymod.items.model;

import com.lorvario.re8joymod.items.ItemWand;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelWand extends GeoModel<ItemWand> {

	@Override
	public ResourceLocation getModelResource(ItemWand object) {
		return new ResourceLocation("re8joymod", "geo/wand.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ItemWand object) {
		// Texture is saddler.png from the entity texture folder rather than an item texture.
		return new ResourceLocation("re8joymod", "textures/entity/saddler.png");
	}

	@Override
	public ResourceLocation getAnimationResource(ItemWand animatable) {
		return new ResourceLocation("re8joymod", "animations/wand.animation.json");
	}
}
