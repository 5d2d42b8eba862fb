/*
 * GeckoLib model for EntityU3 in which each override returns a constant u3 path for geometry,
 * texture or animation and ignores the entity passed in.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityU3;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

@SuppressWarnings("SpellCheckingInspection")
public class ModelU3 extends AnimatedGeoModel<EntityU3> {

    public static final ModelLayerLocation LAYER_LOCATION =
    new ModelLayerLocation(new ResourceLocation("re8joymod", "u3"), "main");

    @Override
    public ResourceLocation getModelResource(EntityU3 object) {
        return new ResourceLocation("re8joymod", "geo/u3.geo.json");
    }

    /**
     * One texture for all instances; changing it means replacing u3.png or this path.
     */
    @Override
    public ResourceLocation getTextureResource(EntityU3 object) {
        return new ResourceLocation("re8joymod", "textures/entity/u3.png");
    }

    @Override
    public ResourceLocation getAnimationResource(EntityU3 animatable) {
        return new ResourceLocation("re8joymod", "animations/u3.animation.json");
    }

}
