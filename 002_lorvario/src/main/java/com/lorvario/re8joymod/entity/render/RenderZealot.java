/*
 * Draws EntityZealot through GeckoLib with a ModelZealot, picking one of three textures from the
 * value returned by getVariant2. m_7392_ calls m_85841_ with 1.0, records the entity and calls
 * defaultRender, and getTextureLocation casts and goes through m_5478_ to the variant map.
 */
package com.lorvario.re8joymod.entity.render;

import com.google.common.collect.Maps;
import com.lorvario.re8joymod.entity.EntityZealot;
import com.lorvario.re8joymod.entity.model.ModelZealot;
import com.lorvario.re8joymod.entity.variant.ZealotVariant;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.minecraft.Util;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderZealot extends GeoEntityRenderer<EntityZealot> {
   // Texture used for each variant
   public static final Map<ZealotVariant, ResourceLocation> LOCATION_BY_VARIANT = Util.m_137469_(Maps.newEnumMap(ZealotVariant.class), (map) -> {
      // CRAZY maps to zealot4.png, not zealot3.png, so file numbers cannot be inferred from key
      // order.
      map.put(ZealotVariant.DEFAULT, new ResourceLocation("re8joymod", "textures/entity/zealot.png"));
      map.put(ZealotVariant.SWORD, new ResourceLocation("re8joymod", "textures/entity/zealot2.png"));
      map.put(ZealotVariant.CRAZY, new ResourceLocation("re8joymod", "textures/entity/zealot4.png"));

   });

    /**
     * Sets f_114477_ to 0.5 once a new ModelZealot is given to the superclass.
     */
    public RenderZealot(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ModelZealot());
        this.f_114477_ = 0.5F;
    }

   /**
    * Uses getVariant2, not getVariant1 as the Soldi and VillagerGanado renderers do; for example a
    * SWORD zealot gets zealot2.png, and an unmapped variant gives null.
    */
   @Override
   public ResourceLocation m_5478_(EntityZealot instance) {
      return LOCATION_BY_VARIANT.get(instance.getVariant2());
   }

   /**
    * animatable is stored before defaultRender so the inherited field holds the entity this call
    * draws.
    */
   @Override
   public void m_7392_(EntityZealot animatable, float entityYaw, float partialTick, PoseStack stack, MultiBufferSource bufferSource, int packedLight) {
      stack.m_85841_(1.0F, 1.0F, 1.0F);
      this.animatable = animatable;
      super.defaultRender(stack, animatable, bufferSource, null, null, entityYaw, partialTick, packedLight);
   }

    /**
     * Casts to EntityZealot, so any other type throws ClassCastException.
     */
    public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
        return this.m_5478_((EntityZealot)animatable);
    }
}
