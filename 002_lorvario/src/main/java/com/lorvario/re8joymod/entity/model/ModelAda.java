/*
 * Tells GeckoLib where the Ada entity's geometry, texture and animation files are, all in the
 * re8joymod namespace. Each getter ignores the entity passed in and builds a fresh location on
 * every call, so every Ada instance shares the same three assets.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityAda;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelAda extends AnimatedGeoModel<EntityAda> {
	/**
	 * Layer key in the re8joymod namespace; none of the three getters below read it.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "ada"), "main");
    @Override
    public ResourceLocation getModelLocation(EntityAda object) {
        return new ResourceLocation("re8joymod", "geo/ada.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(EntityAda object) {
        return new ResourceLocation("re8joymod", "textures/entity/ada.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(EntityAda animatable) {
        return new ResourceLocation("re8joymod", "animations/ada.animation.json");
    }
}
