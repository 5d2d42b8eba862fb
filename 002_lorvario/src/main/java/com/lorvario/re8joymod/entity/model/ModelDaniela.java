/*
 * Tells GeckoLib where the Daniela entity's files are under re8joymod. The geometry is shared with
 * ModelBela, and the animation is shared with ModelBela and ModelCassandra.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityDaniela;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelDaniela extends AnimatedGeoModel<EntityDaniela> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "daniela"), "main");
    @Override
    public ResourceLocation getModelLocation(EntityDaniela object) {
        // ModelBela loads this same geometry file, so edits here reshape Bela too.
        return new ResourceLocation("re8joymod", "geo/daniela.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(EntityDaniela object) {
        return new ResourceLocation("re8joymod", "textures/entity/daniela.png");
    }

    /**
     * Animation bone names in bela.animation.json must match daniela.geo.json for this pairing to
     * animate.
     */
    @Override
    public ResourceLocation getAnimationFileLocation(EntityDaniela animatable) {
        return new ResourceLocation("re8joymod", "animations/bela.animation.json");
    }
}
