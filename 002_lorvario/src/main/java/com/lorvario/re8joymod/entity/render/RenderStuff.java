/*
 * Draws EntityStuff through GeckoLib with a ModelStuff and the fixed texture stuff.png. m_7392_
 * passes 1.0 to m_85841_, records the entity and calls defaultRender, and getTextureLocation casts
 * and defers to m_5478_.
 */
package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityStuff;
import com.lorvario.re8joymod.entity.model.ModelStuff;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderStuff extends GeoEntityRenderer<EntityStuff> {
    /**
     * Sets f_114477_ to 0.5 after the superclass receives a new ModelStuff.
     */
    public RenderStuff(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ModelStuff());
        this.f_114477_ = 0.5f;
    }

    /**
     * Ignores the instance, so every EntityStuff shares stuff.png; a new ResourceLocation is made
     * each call.
     */
    @Override
    public ResourceLocation m_5478_(EntityStuff instance) {
        return new ResourceLocation("re8joymod", "textures/entity/stuff.png");
    }

   /**
    * animatable is assigned before defaultRender so the inherited field names the entity being
    * drawn.
    */
   @Override
   public void m_7392_(EntityStuff animatable, float entityYaw, float partialTick, PoseStack stack, MultiBufferSource bufferSource, int packedLight) {
      stack.m_85841_(1.0f, 1.0f, 1.0f);
      this.animatable = animatable;
      super.defaultRender(stack, animatable, bufferSource, null, null, entityYaw, partialTick, packedLight);
   }

    /**
     * The cast throws ClassCastException for any type other than EntityStuff.
     */
    public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
        return this.m_5478_((EntityStuff)animatable);
    }
}
