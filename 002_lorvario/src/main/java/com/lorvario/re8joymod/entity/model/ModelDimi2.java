/*
 * Tells GeckoLib where the Dimi2 entity's geometry, texture and animation files are under
 * re8joymod. Each getter ignores the entity passed in and returns a fresh location for a fixed
 * path.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityDimi2;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelDimi2 extends AnimatedGeoModel<EntityDimi2> {
	/**
	 * Layer key; the three getters do not use it.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "dimi2"), "main");
    /**
     * All three paths share the dimi2 base name, so renaming an asset means updating the matching
     * getter.
     */
    @Override
    public ResourceLocation getModelLocation(EntityDimi2 object) {
        return new ResourceLocation("re8joymod", "geo/dimi2.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(EntityDimi2 object) {
        return new ResourceLocation("re8joymod", "textures/entity/dimi2.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(EntityDimi2 animatable) {
        return new ResourceLocation("re8joymod", "animations/dimi2.animation.json");
    }
}
