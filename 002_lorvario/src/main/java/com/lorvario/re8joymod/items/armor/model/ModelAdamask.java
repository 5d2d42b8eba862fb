package com.lorvario.re8joymod.items.armor.model;

import com.lorvario.re8joymod.items.armor.AdamaskArmorItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * Resolves GeckoLib geometry, texture and animation files for the Adamask armor under the
 * re8joymod namespace. The animation file holds the "animation.adamask.idle" loop AdamaskArmorItem plays.
 */
public class ModelAdamask extends AnimatedGeoModel<AdamaskArmorItem> {
	/**
	 * The object is ignored, so every Adamask piece shares one geometry file. The path resolves
	 * under assets/re8joymod and must match the file name there.
	 */
	@Override
	public ResourceLocation getModelLocation(AdamaskArmorItem object) {
		return new ResourceLocation("re8joymod", "geo/adamask.geo.json");
	}

	@Override
	public ResourceLocation getTextureLocation(AdamaskArmorItem object) {
		// Uses the layer 1 texture for the whole piece.
		return new ResourceLocation("re8joymod", "textures/models/armor/adamask_layer_1.png");
	}

	@Override
	public ResourceLocation getAnimationFileLocation(AdamaskArmorItem animatable) {
		return new ResourceLocation("re8joymod", "animations/adamask.animation.json");
	}
}
