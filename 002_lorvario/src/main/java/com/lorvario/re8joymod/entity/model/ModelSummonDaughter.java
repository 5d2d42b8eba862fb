/*
 * Gives GeckoLib the files for EntitySummonDaughter. The "bela" geometry and animation are fixed,
 * but the texture is chosen per entity: its variant is looked up in the LOCATION_BY_VARIANT table
 * owned by RenderLycan, so that table and this model share one set of skins.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntitySummonDaughter;
import com.lorvario.re8joymod.entity.render.RenderLycan;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelSummonDaughter extends AnimatedGeoModel<EntitySummonDaughter> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "summondaughter"), "main");

    @Override
    public ResourceLocation getModelLocation(EntitySummonDaughter object) {
        return new ResourceLocation("re8joymod", "geo/bela.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(EntitySummonDaughter object) {
        // Runs with the entity being drawn, so summons with different variants get different skins
        // while sharing one mesh and one animation set.
        return RenderLycan.LOCATION_BY_VARIANT.get(object.getVariant());
    }

    @Override
    public ResourceLocation getAnimationFileLocation(EntitySummonDaughter animatable) {
        return new ResourceLocation("re8joymod", "animations/bela.animation.json");
    }
}
