package com.lorvario.re8joymod.items.armor.model;

import com.lorvario.re8joymod.items.armor.DimisuitArmorItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * Resolves GeckoLib geometry, texture and animation files for the Dimisuit armor under the
 * re8joymod namespace. The animation file holds the "animation.dimisuit.idle" loop DimisuitArmorItem plays.
 */
public class ModelDimisuit extends AnimatedGeoModel<DimisuitArmorItem> {
	/**
	 * The object is ignored, so every Dimisuit piece uses the same geometry. The path resolves
	 * under assets/re8joymod and must match the file on disk.
	 */
	@Override
	public ResourceLocation getModelLocation(DimisuitArmorItem object) {
		return new ResourceLocation("re8joymod", "geo/dimisuit.geo.json");
	}

	@Override
	public ResourceLocation getTextureLocation(DimisuitArmorItem object) {
		// Uses the layer 1 texture for the whole piece.
		return new ResourceLocation("re8joymod", "textures/models/armor/dimisuit_layer_1.png");
	}

	@Override
	public ResourceLocation getAnimationFileLocation(DimisuitArmorItem animatable) {
		return new ResourceLocation("re8joymod", "animations/dimisuit.animation.json");
	}
}
