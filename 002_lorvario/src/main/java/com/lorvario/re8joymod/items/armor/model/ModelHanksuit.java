/*
 * Gives GeckoLib the geometry, texture and animation locations for HanksuitArmorItem under the
 * re8joymod namespace; RenderHanksuit builds its armor renderer from this model.
 */
package com.lorvario.re8joymod.items.armor.model;

import com.lorvario.re8joymod.items.armor.HanksuitArmorItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelHanksuit extends GeoModel<HanksuitArmorItem>
{

	@Override
	public ResourceLocation getModelResource(HanksuitArmorItem object) {
		return new ResourceLocation("re8joymod", "geo/hanksuit.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HanksuitArmorItem object) {
		return new ResourceLocation("re8joymod", "textures/entity/hank.png");
	}

	@Override
	public ResourceLocation getAnimationResource(HanksuitArmorItem animatable) {
		// Same animation file as ModelLeonsuit, so both suits read one animation set.
		return new ResourceLocation("re8joymod", "animations/heisensuit.animation.json");
	}
}
