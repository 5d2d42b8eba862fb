/*
 * Tells GeckoLib where the Axeman entity's geometry, texture and animation files are under
 * re8joymod. The entity argument is never read, so each Axeman uses the same three files, and each
 * call returns a new location.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityAxeman;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelAxeman extends AnimatedGeoModel<EntityAxeman> {
	/**
	 * Layer key; the three getters build their paths directly and do not use it.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "axeman"), "main");
    @Override
    public ResourceLocation getModelLocation(EntityAxeman object) {
        return new ResourceLocation("re8joymod", "geo/axeman.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(EntityAxeman object) {
        return new ResourceLocation("re8joymod", "textures/entity/axeman.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(EntityAxeman animatable) {
        return new ResourceLocation("re8joymod", "animations/axeman.animation.json");
    }
}
