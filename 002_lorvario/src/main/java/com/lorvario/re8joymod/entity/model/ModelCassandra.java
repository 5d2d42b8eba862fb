/*
 * Tells GeckoLib where the Cassandra entity's files are under re8joymod. Only the texture is
 * Cassandra's own; geometry and animation come from the bela files.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityCassandra;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ModelCassandra extends AnimatedGeoModel<EntityCassandra> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "cassandra"), "main");
    /**
     * geo/bela.geo.json is loaded here, while ModelBela itself loads geo/daniela.geo.json.
     */
    @Override
    public ResourceLocation getModelLocation(EntityCassandra object) {
        return new ResourceLocation("re8joymod", "geo/bela.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(EntityCassandra object) {
        return new ResourceLocation("re8joymod", "textures/entity/cassandra.png");
    }

    /**
     * Shared with ModelBela and ModelDaniela, so changes to this animation file affect all three.
     */
    @Override
    public ResourceLocation getAnimationFileLocation(EntityCassandra animatable) {
        return new ResourceLocation("re8joymod", "animations/bela.animation.json");
    }
}
