/*
 * Maps SHatArmorItem to its GeckoLib geometry, texture and animation files in the re8joymod
 * namespace; RenderSHat wraps one instance.
 */
package com.lorvario.re8joymod.items.armor.model;

import com.lorvario.re8joymod.items.armor.SHatArmorItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelShat extends GeoModel<SHatArmorItem>
{

	@Override
	public ResourceLocation getModelResource(SHatArmorItem object) {
		return new ResourceLocation("re8joymod", "geo/shat.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SHatArmorItem object) {
		return new ResourceLocation("re8joymod", "textures/entity/salazar.png");
	}

	@Override
	public ResourceLocation getAnimationResource(SHatArmorItem animatable) {
		// Animation comes from adamask.animation.json, not a file named after this hat.
		return new ResourceLocation("re8joymod", "animations/adamask.animation.json");
	}
}
