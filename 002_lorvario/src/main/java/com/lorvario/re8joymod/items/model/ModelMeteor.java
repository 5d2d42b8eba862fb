/*
 * Points GeckoLib at the re8joymod geometry, texture and animation for ItemMeteor; RenderMeteor
 * creates one instance for its item renderer.
 */
package com.lorvario.re8joymod.items.model;

import com.lorvario.re8joymod.items.ItemMeteor;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelMeteor extends GeoModel<ItemMeteor> {

	@Override
	public ResourceLocation getModelResource(ItemMeteor object) {
		return new ResourceLocation("re8joymod", "geo/meteor.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ItemMeteor object) {
		// Texture is zealot.png from the entity texture folder rather than an item texture.
		return new ResourceLocation("re8joymod", "textures/entity/zealot.png");
	}

	@Override
	public ResourceLocation getAnimationResource(ItemMeteor animatable) {
		return new ResourceLocation("re8joymod", "animations/meteor.animation.json");
	}
}
