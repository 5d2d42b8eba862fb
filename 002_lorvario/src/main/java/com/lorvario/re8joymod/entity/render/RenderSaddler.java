/*
 * Draws EntitySaddler through GeckoLib with a ModelSaddler and one fixed texture. m_7392_ calls
 * m_85841_ with 1.2 before defaultRender, and getTextureLocation casts to EntitySaddler and defers
 * to m_5478_.
 */
package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntitySaddler;
import com.lorvario.re8joymod.entity.model.ModelSaddler;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderSaddler extends GeoEntityRenderer<EntitySaddler> {
    /**
     * Sets f_114477_ to 0.7 once the model is handed to the superclass.
     */
    public RenderSaddler(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ModelSaddler());
        this.f_114477_ = 0.7f;
    }
    /**
     * Ignores the instance and builds a new ResourceLocation for saddler.png on each call.
     */
    @Override
    public ResourceLocation m_5478_(EntitySaddler instance) {
        return new ResourceLocation("re8joymod", "textures/entity/saddler.png");
    }
   /**
    * Stores the entity in the inherited animatable field before defaultRender so the field matches
    * the entity this call draws.
    */
   @Override
   public void m_7392_(EntitySaddler animatable, float entityYaw, float partialTick, PoseStack stack, MultiBufferSource bufferSource, int packedLight) {
      stack.m_85841_(1.2F, 1.2F, 1.2F);
      this.animatable = animatable;
      super.defaultRender(stack, animatable, bufferSource, null, null, entityYaw, partialTick, packedLight);
   }
    /**
     * Any GeoAnimatable that is not an EntitySaddler makes the cast throw ClassCastException.
     */
    public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
        return this.m_5478_((EntitySaddler)animatable);
    }
}
