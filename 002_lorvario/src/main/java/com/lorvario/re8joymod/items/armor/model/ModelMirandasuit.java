package com.lorvario.re8joymod.items.armor.model;

import com.lorvario.re8joymod.items.armor.MirandasuitArmorItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * Resolves GeckoLib geometry, texture and animation files for the Mirandasuit armor under the
 * re8joymod namespace. The animation file holds the "animation.mirandasuit.idle" loop MirandasuitArmorItem plays.
 */
public class ModelMirandasuit extends AnimatedGeoModel<MirandasuitArmorItem> {
	/**
	 * The object is ignored, so all Mirandasuit pieces share the same geometry file. The path
	 * resolves under assets/re8joymod, and a renamed asset must be matched here.
	 */
	@Override
	public ResourceLocation getModelLocation(MirandasuitArmorItem object) {
		return new ResourceLocation("re8joymod", "geo/mirandasuit.geo.json");
	}

	@Override
	public ResourceLocation getTextureLocation(MirandasuitArmorItem object) {
		// Uses the layer 1 texture for the whole piece.
		return new ResourceLocation("re8joymod", "textures/models/armor/mirandasuit_layer_1.png");
	}

	@Override
	public ResourceLocation getAnimationFileLocation(MirandasuitArmorItem animatable) {
		return new ResourceLocation("re8joymod", "animations/mirandasuit.animation.json");
	}
}
