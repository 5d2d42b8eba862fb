/*
 * Draws EntityVerdugo through GeckoLib with a ModelVerdugo and the fixed texture verdugo.png.
 * m_7392_ passes 1.0 to m_85841_, records the entity and calls defaultRender, and
 * getTextureLocation casts and defers to m_5478_.
 */
package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityVerdugo;
import com.lorvario.re8joymod.entity.model.ModelVerdugo;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderVerdugo extends GeoEntityRenderer<EntityVerdugo> {
    /**
     * Sets f_114477_ to 0.7 after the superclass gets a new ModelVerdugo.
     */
    public RenderVerdugo(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ModelVerdugo());
        this.f_114477_ = 0.7f;
    }
    /**
     * The instance is not read, so every EntityVerdugo gets verdugo.png, in a fresh
     * ResourceLocation each call.
     */
    @Override
    public ResourceLocation m_5478_(EntityVerdugo instance) {
        return new ResourceLocation("re8joymod", "textures/entity/verdugo.png");
    }
   /**
    * Stores the entity in animatable before defaultRender so the inherited field matches the
    * entity drawn in this call.
    */
   @Override
   public void m_7392_(EntityVerdugo animatable, float entityYaw, float partialTick, PoseStack stack, MultiBufferSource bufferSource, int packedLight) {
      stack.m_85841_(1.0F, 1.0F, 1.0F);
      this.animatable = animatable;
      super.defaultRender(stack, animatable, bufferSource, null, null, entityYaw, partialTick, packedLight);
   }
    /**
     * The cast throws ClassCastException for any GeoAnimatable other than EntityVerdugo.
     */
    public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
        return this.m_5478_((EntityVerdugo)animatable);
    }
}
