/*
 * Gives GeckoLib fixed resource paths for the geometry, texture and animation of
 * FranksuitArmorItem. The passed item does not affect which paths are returned.
 */
package com.lorvario.re8joymod.items.armor.model;

import com.lorvario.re8joymod.items.armor.FranksuitArmorItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelFranksuit  extends AnimatedGeoModel<FranksuitArmorItem>{
	@Override
	public ResourceLocation getModelLocation(FranksuitArmorItem object) {
		// Resolved under the re8joymod namespace of the mod's assets.
		return new ResourceLocation("re8joymod", "geo/franksuit.geo.json");
	}

	@Override
	public ResourceLocation getTextureLocation(FranksuitArmorItem object) {
		return new ResourceLocation("re8joymod", "textures/models/armor/franksuit_layer_1.png");
	}


	@Override
	public ResourceLocation getAnimationFileLocation(FranksuitArmorItem animatable) {
		return new ResourceLocation("re8joymod", "animations/franksuit.animation.json");
	}

}
