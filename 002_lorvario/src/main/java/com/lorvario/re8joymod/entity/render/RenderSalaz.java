/*
 * Draws EntitySalaz through GeckoLib with a ModelSalaz and the fixed texture sala.png. m_7392_
 * passes 1.0 to m_85841_, records the entity and calls defaultRender, and getTextureLocation casts
 * and defers to m_5478_.
 */
package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntitySalaz;
import com.lorvario.re8joymod.entity.model.ModelSalaz;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderSalaz extends GeoEntityRenderer<EntitySalaz> {
    /**
     * Sets f_114477_ to 0.7 after the superclass receives a new ModelSalaz.
     */
    public RenderSalaz(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ModelSalaz());
        this.f_114477_ = 0.7f;
    }
    /**
     * Returns the same path whatever the instance holds, building a new ResourceLocation each
     * time.
     */
    @Override
    public ResourceLocation m_5478_(EntitySalaz instance) {
        return new ResourceLocation("re8joymod", "textures/entity/sala.png");
    }
   /**
    * Sets animatable to the entity before defaultRender so the inherited field refers to what is
    * being drawn in this call.
    */
   @Override
   public void m_7392_(EntitySalaz animatable, float entityYaw, float partialTick, PoseStack stack, MultiBufferSource bufferSource, int packedLight) {
      stack.m_85841_(1.0F, 1.0F, 1.0F);
      this.animatable = animatable;
      super.defaultRender(stack, animatable, bufferSource, null, null, entityYaw, partialTick, packedLight);
   }
    /**
     * The cast throws ClassCastException for any GeoAnimatable other than EntitySalaz.
     */
    public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
        return this.m_5478_((EntitySalaz)animatable);
    }
}
