/*
 * Draws EntityU3 through GeckoLib with a ModelU3 and the fixed texture u3.png. Each draw calls
 * m_85841_ with 1.25, records the entity and runs defaultRender, and texture requests pass through
 * m_5478_.
 */
package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityU3;
import com.lorvario.re8joymod.entity.model.ModelU3;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderU3 extends GeoEntityRenderer<EntityU3> {
    /**
     * Sets f_114477_ to 0.7 once the model is handed to the superclass.
     */
    public RenderU3(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ModelU3());
        this.f_114477_ = 0.7f;
    }
    /**
     * Builds a new ResourceLocation for u3.png per call without reading the instance.
     */
    @Override
    public ResourceLocation m_5478_(EntityU3 instance) {
        return new ResourceLocation("re8joymod", "textures/entity/u3.png");
    }
   /**
    * Applies 1.25 on all three axes before defaultRender, after storing the entity in the
    * inherited animatable field.
    */
   @Override
   public void m_7392_(EntityU3 animatable, float entityYaw, float partialTick, PoseStack stack, MultiBufferSource bufferSource, int packedLight) {
      stack.m_85841_(1.25F, 1.25F, 1.25F);
      this.animatable = animatable;
      super.defaultRender(stack, animatable, bufferSource, null, null, entityYaw, partialTick, packedLight);
   }
    /**
     * Casts to EntityU3, so other types throw ClassCastException.
     */
    public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
        return this.m_5478_((EntityU3)animatable);
    }
}
