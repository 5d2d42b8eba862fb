/*
 * Draws EntityVillagerGanado through GeckoLib with a ModelVillagerGanado, choosing among three
 * textures by the value from getVariant1. Each draw calls m_85841_ with 1.0, records the entity
 * and runs defaultRender, while m_5478_ does the variant lookup that getTextureLocation also
 * reaches through a cast.
 */
package com.lorvario.re8joymod.entity.render;

import com.google.common.collect.Maps;
import com.lorvario.re8joymod.entity.EntityVillagerGanado;
import com.lorvario.re8joymod.entity.model.ModelVillagerGanado;
import com.lorvario.re8joymod.entity.variant.VillagerGanadoVariant;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.minecraft.Util;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderVillagerGanado extends GeoEntityRenderer<EntityVillagerGanado> {
   // Texture used for each variant
   public static final Map<VillagerGanadoVariant, ResourceLocation> LOCATION_BY_VARIANT = Util.m_137469_(Maps.newEnumMap(VillagerGanadoVariant.class), (map) -> {
      // Key order and file numbers differ: SWORD uses vg3.png and CRAZY uses vg2.png. A variant
      // constant not put here would map to null.
      map.put(VillagerGanadoVariant.DEFAULT, new ResourceLocation("re8joymod", "textures/entity/vg1.png"));
      map.put(VillagerGanadoVariant.SWORD, new ResourceLocation("re8joymod", "textures/entity/vg3.png"));
      map.put(VillagerGanadoVariant.CRAZY, new ResourceLocation("re8joymod", "textures/entity/vg2.png"));

   });

    /**
     * Sets f_114477_ to 0.5 after handing a new ModelVillagerGanado to the superclass.
     */
    public RenderVillagerGanado(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ModelVillagerGanado());
        this.f_114477_ = 0.5F;
    }

   /**
    * Reads getVariant1 on every call, so a change of variant shows on the next draw; for example a
    * SWORD entity gets vg3.png.
    */
   @Override
   public ResourceLocation m_5478_(EntityVillagerGanado instance) {
      return LOCATION_BY_VARIANT.get(instance.getVariant1());
   }

   /**
    * Sets animatable before defaultRender so the inherited field refers to the entity being drawn.
    */
   @Override
   public void m_7392_(EntityVillagerGanado animatable, float entityYaw, float partialTick, PoseStack stack, MultiBufferSource bufferSource, int packedLight) {
      stack.m_85841_(1.0F, 1.0F, 1.0F);
      this.animatable = animatable;
      super.defaultRender(stack, animatable, bufferSource, null, null, entityYaw, partialTick, packedLight);
   }

    /**
     * Passing anything but an EntityVillagerGanado makes the cast throw ClassCastException.
     */
    public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
        return this.m_5478_((EntityVillagerGanado)animatable);
    }
}
