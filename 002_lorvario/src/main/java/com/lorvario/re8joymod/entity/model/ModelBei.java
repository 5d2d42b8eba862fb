/*
 * Tells GeckoLib where the Bei entity's geometry, texture and animation files are under re8joymod.
 * Each getter returns the same path whatever entity it is given.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityBei;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelBei extends AnimatedGeoModel<EntityBei> {
	/**
	 * Layer key; the getters below build their own paths and do not use it.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "bei"), "main");
    @Override
    public ResourceLocation getModelLocation(EntityBei object) {
        return new ResourceLocation("re8joymod", "geo/bei.geo.json");
    }

    /**
     * The texture file is named beneviento.png rather than after bei, so renaming assets must
     * follow this path rather than the class name.
     */
    @Override
    public ResourceLocation getTextureLocation(EntityBei object) {
        return new ResourceLocation("re8joymod", "textures/entity/beneviento.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(EntityBei animatable) {
        return new ResourceLocation("re8joymod", "animations/bei.animation.json");
    }
}
