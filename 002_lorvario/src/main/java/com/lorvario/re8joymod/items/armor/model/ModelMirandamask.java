package com.lorvario.re8joymod.items.armor.model;

import com.lorvario.re8joymod.items.armor.MirandamaskArmorItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * Resolves GeckoLib geometry, texture and animation files for the Mirandamask armor under the
 * re8joymod namespace. The animation file holds the "animation.mirandamask.idle" loop MirandamaskArmorItem plays.
 */
public class ModelMirandamask extends AnimatedGeoModel<MirandamaskArmorItem> {
	/**
	 * The object is ignored, so every Mirandamask piece uses this single geometry. The path
	 * resolves under assets/re8joymod, and renaming the file there must be matched here.
	 */
	@Override
	public ResourceLocation getModelLocation(MirandamaskArmorItem object) {
		return new ResourceLocation("re8joymod", "geo/mirandamask.geo.json");
	}

	@Override
	public ResourceLocation getTextureLocation(MirandamaskArmorItem object) {
		// Uses the layer 1 texture for the whole piece.
		return new ResourceLocation("re8joymod", "textures/models/armor/mirandamask_layer_1.png");
	}

	@Override
	public ResourceLocation getAnimationFileLocation(MirandamaskArmorItem animatable) {
		return new ResourceLocation("re8joymod", "animations/mirandamask.animation.json");
	}
}
