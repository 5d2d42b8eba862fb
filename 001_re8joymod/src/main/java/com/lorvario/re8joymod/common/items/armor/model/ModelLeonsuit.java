/*
 * Points GeckoLib to the geometry, texture and animation resources that draw LeonsuitArmorItem.
 * Every path is a fixed constant, so the item argument never changes the result.
 */
package com.lorvario.re8joymod.common.items.armor.model;

import com.lorvario.re8joymod.common.items.LeonsuitArmorItem;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelLeonsuit extends AnimatedGeoModel<LeonsuitArmorItem> {


	@Override
	public ResourceLocation getModelLocation(LeonsuitArmorItem object) {
		// Paths resolve inside the re8joymod namespace of the mod's assets.
		return new ResourceLocation("re8joymod", "geo/leonsuit.geo.json");
	}

	@Override
	public ResourceLocation getTextureLocation(LeonsuitArmorItem object) {
		return new ResourceLocation("re8joymod", "textures/models/armor/leonsuit_layer_1.png");
	}

	@Override
	public ResourceLocation getAnimationFileLocation(LeonsuitArmorItem animatable) {
		return new ResourceLocation("re8joymod", "animations/heisensuit.animation.json");
	}

}
