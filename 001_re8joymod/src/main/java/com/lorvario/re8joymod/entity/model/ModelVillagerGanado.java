/*
 * GeckoLib model for EntityVillagerGanado. It uses fixed ganado geometry and animation and chooses
 * each entity's texture from RenderVillagerGanado's variant table, so one skeleton can wear
 * several skins.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityVillagerGanado;
import com.lorvario.re8joymod.entity.render.RenderVillagerGanado;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

@SuppressWarnings("SpellCheckingInspection")
public class ModelVillagerGanado extends AnimatedGeoModel<EntityVillagerGanado> {

    public static final ModelLayerLocation LAYER_LOCATION =
    new ModelLayerLocation(new ResourceLocation("re8joymod", "ganado"), "main");

    @Override
    public ResourceLocation getModelResource(EntityVillagerGanado object) {
        return new ResourceLocation("re8joymod", "geo/ganado.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(EntityVillagerGanado object) {
        // The key comes from getVariant1, so a new variant value needs a matching texture entry in
        // RenderVillagerGanado.LOCATION_BY_VARIANT.
        return RenderVillagerGanado.LOCATION_BY_VARIANT.get(object.getVariant1());
    }

    @Override
    public ResourceLocation getAnimationResource(EntityVillagerGanado animatable) {
        return new ResourceLocation("re8joymod", "animations/ganado.animation.json");
    }
}
