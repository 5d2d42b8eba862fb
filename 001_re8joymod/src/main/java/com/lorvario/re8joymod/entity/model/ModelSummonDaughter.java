/*
 * GeckoLib model for EntitySummonDaughter that reuses the bela geometry and animation files and
 * borrows its texture from RenderLycan's table. Before that lookup, the entity's own variant is
 * turned into a LycanVariant by its numeric id.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntitySummonDaughter;
import com.lorvario.re8joymod.entity.render.RenderLycan;
import com.lorvario.re8joymod.entity.variant.LycanVariant;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

@SuppressWarnings("SpellCheckingInspection")
public class ModelSummonDaughter extends AnimatedGeoModel<EntitySummonDaughter> {

    /**
     * Layer id named summondaughter with the layer name main; the overrides here do not read it.
     */
    public static final ModelLayerLocation LAYER_LOCATION =
    new ModelLayerLocation(new ResourceLocation("re8joymod", "summondaughter"), "main");

    @Override
    public ResourceLocation getModelResource(EntitySummonDaughter object) {
        return new ResourceLocation("re8joymod", "geo/bela.geo.json");
    }

    /**
     * The two variant types are linked only by number. An entity variant whose getId is 2 selects
     * whatever LycanVariant.byId(2) returns, so adding or reordering either type's ids changes
     * which texture shows.
     */
    @Override
    public ResourceLocation getTextureResource(EntitySummonDaughter object) {
        // The texture comes from RenderLycan.LOCATION_BY_VARIANT, through the LycanVariant of the
        // same id, and changes to that table affect this entity too.
        return RenderLycan.LOCATION_BY_VARIANT.get(LycanVariant.byId(object.getVariant().getId()));
    }

    @Override
    public ResourceLocation getAnimationResource(EntitySummonDaughter animatable) {
        return new ResourceLocation("re8joymod", "animations/bela.animation.json");
    }

}
