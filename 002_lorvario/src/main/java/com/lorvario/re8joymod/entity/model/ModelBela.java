/*
 * Tells GeckoLib where the Bela entity's files are under re8joymod. The texture and animation use
 * bela names, but the geometry is daniela.geo.json.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityBela;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelBela extends AnimatedGeoModel<EntityBela> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "bela"), "main");
    /**
     * ModelDaniela loads this same geometry file, so editing daniela.geo.json reshapes both
     * entities.
     */
    @Override
    public ResourceLocation getModelLocation(EntityBela object) {
        return new ResourceLocation("re8joymod", "geo/daniela.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(EntityBela object) {
        return new ResourceLocation("re8joymod", "textures/entity/bela.png");
    }

    /**
     * ModelCassandra and ModelDaniela also load bela.animation.json, so its animations must fit
     * all three models.
     */
    @Override
    public ResourceLocation getAnimationFileLocation(EntityBela animatable) {
        return new ResourceLocation("re8joymod", "animations/bela.animation.json");
    }
}
