/*
 * Draws EntityZealota through GeckoLib with a ModelZealota and the fixed texture zealota.png. Each
 * draw passes 1.0 to m_85841_, records the entity and runs defaultRender, and texture requests
 * pass through m_5478_.
 */
package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityZealota;
import com.lorvario.re8joymod.entity.model.ModelZealota;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderZealota extends GeoEntityRenderer<EntityZealota> {
    /**
     * Sets f_114477_ to 0.7 after the superclass receives a new ModelZealota.
     */
    public RenderZealota(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ModelZealota());
        this.f_114477_ = 0.7f;
    }
    /**
     * Ignores the instance, so every EntityZealota gets zealota.png, in a fresh ResourceLocation
     * each call.
     */
    @Override
    public ResourceLocation m_5478_(EntityZealota instance) {
        return new ResourceLocation("re8joymod", "textures/entity/zealota.png");
    }
   /**
    * Sets animatable before defaultRender so the inherited field names the entity being drawn in
    * this call.
    */
   @Override
   public void m_7392_(EntityZealota animatable, float entityYaw, float partialTick, PoseStack stack, MultiBufferSource bufferSource, int packedLight) {
      stack.m_85841_(1.0F, 1.0F, 1.0F);
      this.animatable = animatable;
      super.defaultRender(stack, animatable, bufferSource, null, null, entityYaw, partialTick, packedLight);
   }
    /**
     * The cast throws ClassCastException for any GeoAnimatable that is not an EntityZealota.
     */
    public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
        return this.m_5478_((EntityZealota)animatable);
    }
}
