/*
 * Supplies GeckoLib with the re8joymod geometry, texture and animation locations for
 * LeonsuitArmorItem, and RenderLeonsuit passes an instance of it to its armor renderer.
 */
package com.lorvario.re8joymod.items.armor.model;

import com.lorvario.re8joymod.items.armor.LeonsuitArmorItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelLeonsuit extends GeoModel<LeonsuitArmorItem>
{

	@Override
	public ResourceLocation getModelResource(LeonsuitArmorItem object) {
		return new ResourceLocation("re8joymod", "geo/leonsuit.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(LeonsuitArmorItem object) {
		// Texture is read from the armor layer folder rather than textures/entity.
		return new ResourceLocation("re8joymod", "textures/models/armor/leonsuit_layer_1.png");
	}

	@Override
	public ResourceLocation getAnimationResource(LeonsuitArmorItem animatable) {
		return new ResourceLocation("re8joymod", "animations/heisensuit.animation.json");
	}
}
