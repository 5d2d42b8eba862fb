package com.lorvario.re8joymod.items.armor.model;

import com.lorvario.re8joymod.items.armor.HeisensuitArmorItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * Resolves GeckoLib geometry, texture and animation files for the Heisensuit armor under the
 * re8joymod namespace. The animation file holds the "animation.heisensuit.idle" loop HeisensuitArmorItem plays.
 */
public class ModelHeisensuit extends AnimatedGeoModel<HeisensuitArmorItem> {
	/**
	 * The object is ignored, so all Heisensuit pieces share one geometry. The path resolves under
	 * assets/re8joymod and must match the file name there exactly.
	 */
	@Override
	public ResourceLocation getModelLocation(HeisensuitArmorItem object) {
		return new ResourceLocation("re8joymod", "geo/heisensuit.geo.json");
	}

	@Override
	public ResourceLocation getTextureLocation(HeisensuitArmorItem object) {
		// Uses the layer 1 texture for the whole piece.
		return new ResourceLocation("re8joymod", "textures/models/armor/heisensuit_layer_1.png");
	}

	@Override
	public ResourceLocation getAnimationFileLocation(HeisensuitArmorItem animatable) {
		return new ResourceLocation("re8joymod", "animations/heisensuit.animation.json");
	}
}
