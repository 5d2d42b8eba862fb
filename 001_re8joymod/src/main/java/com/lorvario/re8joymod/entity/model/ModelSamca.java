/*
 * GeckoLib model for EntitySamca. The geometry and animation come from samca files, while the
 * texture path points at dund2.png; all three paths are the same for every instance.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntitySamca;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelSamca extends AnimatedGeoModel<EntitySamca> {

    public static final ModelLayerLocation LAYER_LOCATION =
    new ModelLayerLocation(new ResourceLocation("re8joymod", "samca"), "main");

    @Override
    public ResourceLocation getModelResource(EntitySamca object) {
        return new ResourceLocation("re8joymod", "geo/samca.geo.json");
    }

    /**
     * The texture name does not follow the samca naming of the other two files, so it has to be
     * changed here if that image is renamed.
     */
    @Override
    public ResourceLocation getTextureResource(EntitySamca object) {
        return new ResourceLocation("re8joymod", "textures/entity/dund2.png");
    }

    @Override
    public ResourceLocation getAnimationResource(EntitySamca animatable) {
        return new ResourceLocation("re8joymod", "animations/samca.animation.json");
    }

}
