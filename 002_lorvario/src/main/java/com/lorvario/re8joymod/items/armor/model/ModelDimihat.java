package com.lorvario.re8joymod.items.armor.model;

import com.lorvario.re8joymod.items.armor.DimihatArmorItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * Resolves GeckoLib geometry, texture and animation files for the Dimihat armor under the
 * re8joymod namespace. The animation file holds the "animation.dimihat.idle" loop DimihatArmorItem plays.
 */
public class ModelDimihat extends AnimatedGeoModel<DimihatArmorItem> {
	/**
	 * The object is ignored, so all Dimihat pieces share this geometry. The path resolves under
	 * assets/re8joymod and must match the file there.
	 */
	@Override
	public ResourceLocation getModelLocation(DimihatArmorItem object) {
		return new ResourceLocation("re8joymod", "geo/dimihat.geo.json");
	}

	@Override
	public ResourceLocation getTextureLocation(DimihatArmorItem object) {
		// Uses the layer 1 texture for the whole piece.
		return new ResourceLocation("re8joymod", "textures/models/armor/dimihat_layer_1.png");
	}

	@Override
	public ResourceLocation getAnimationFileLocation(DimihatArmorItem animatable) {
		return new ResourceLocation("re8joymod", "animations/dimihat.animation.json");
	}
}
