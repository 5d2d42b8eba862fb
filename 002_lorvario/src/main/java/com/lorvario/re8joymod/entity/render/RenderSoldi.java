/*
 * Draws EntitySoldi through GeckoLib with a ModelSoldi, picking one of three textures from the
 * value returned by getVariant1. m_7392_ calls m_85841_ with 1.0, records the entity and calls
 * defaultRender, and getTextureLocation casts and goes through m_5478_ to the variant map.
 */
package com.lorvario.re8joymod.entity.render;

import com.google.common.collect.Maps;
import com.lorvario.re8joymod.entity.EntitySoldi;
import com.lorvario.re8joymod.entity.model.ModelSoldi;
import com.lorvario.re8joymod.entity.variant.SoldiVariant;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.minecraft.Util;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderSoldi extends GeoEntityRenderer<EntitySoldi> {
   // Texture used for each variant
   public static final Map<SoldiVariant, ResourceLocation> LOCATION_BY_VARIANT = Util.m_137469_(Maps.newEnumMap(SoldiVariant.class), (map) -> {
      // File numbers do not follow key order: SWORD maps to soldi3.png and CRAZY to soldi2.png, so
      // check both lines when changing a texture.
      map.put(SoldiVariant.DEFAULT, new ResourceLocation("re8joymod", "textures/entity/soldi.png"));
      map.put(SoldiVariant.SWORD, new ResourceLocation("re8joymod", "textures/entity/soldi3.png"));
      map.put(SoldiVariant.CRAZY, new ResourceLocation("re8joymod", "textures/entity/soldi2.png"));

   });

    /**
     * Sets f_114477_ to 0.5 after handing a new ModelSoldi to the superclass.
     */
    public RenderSoldi(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ModelSoldi());
        this.f_114477_ = 0.5F;
    }

   /**
    * Looks up the variant from getVariant1 on every call; for example a CRAZY soldier gets
    * soldi2.png, and a variant missing from the map yields null.
    */
   @Override
   public ResourceLocation m_5478_(EntitySoldi instance) {
      return LOCATION_BY_VARIANT.get(instance.getVariant1());
   }

   /**
    * Sets animatable before defaultRender so the inherited field holds the entity this call draws.
    */
   @Override
   public void m_7392_(EntitySoldi animatable, float entityYaw, float partialTick, PoseStack stack, MultiBufferSource bufferSource, int packedLight) {
      stack.m_85841_(1.0F, 1.0F, 1.0F);
      this.animatable = animatable;
      super.defaultRender(stack, animatable, bufferSource, null, null, entityYaw, partialTick, packedLight);
   }

    /**
     * Throws ClassCastException from the cast when given anything but an EntitySoldi.
     */
    public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
        return this.m_5478_((EntitySoldi)animatable);
    }
}
