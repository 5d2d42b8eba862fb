/*
 * GeckoLib model for EntitySalazar that returns fixed salazar geometry, texture and animation
 * paths in the re8joymod namespace, separate from the sala files used by ModelSalaz.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntitySalazar;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

@SuppressWarnings("SpellCheckingInspection")
public class ModelSalazar extends AnimatedGeoModel<EntitySalazar> {

    public static final ModelLayerLocation LAYER_LOCATION =
    new ModelLayerLocation(new ResourceLocation("re8joymod", "salazar"), "main");

    @Override
    public ResourceLocation getModelResource(EntitySalazar object) {
        return new ResourceLocation("re8joymod", "geo/salazar.geo.json");
    }

    /**
     * One texture serves every Salazar. Unlike the variant-driven models, nothing on the entity
     * changes which file is used.
     */
    @Override
    public ResourceLocation getTextureResource(EntitySalazar object) {
        return new ResourceLocation("re8joymod", "textures/entity/salazar.png");
    }

    @Override
    public ResourceLocation getAnimationResource(EntitySalazar animatable) {
        return new ResourceLocation("re8joymod", "animations/salazar.animation.json");
    }

}
