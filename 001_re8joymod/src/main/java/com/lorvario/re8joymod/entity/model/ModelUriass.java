/*
 * GeckoLib model for EntityUriass that loads the strajer geometry and animation and the
 * uriasstrajer texture, all as fixed paths.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityUriass;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

@SuppressWarnings("SpellCheckingInspection")
public class ModelUriass extends AnimatedGeoModel<EntityUriass> {

    public static final ModelLayerLocation LAYER_LOCATION =
    new ModelLayerLocation(new ResourceLocation("re8joymod", "uriass"), "main");

    @Override
    public ResourceLocation getModelResource(EntityUriass object) {
        // The geometry and animation both use the strajer name; GeckoLib animates bones by name,
        // so the bones in strajer.animation.json must exist in this geometry.
        return new ResourceLocation("re8joymod", "geo/strajer.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(EntityUriass object) {
        return new ResourceLocation("re8joymod", "textures/entity/uriasstrajer.png");
    }

    @Override
    public ResourceLocation getAnimationResource(EntityUriass animatable) {
        return new ResourceLocation("re8joymod", "animations/strajer.animation.json");
    }

}
