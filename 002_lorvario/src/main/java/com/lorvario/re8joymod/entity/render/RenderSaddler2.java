/*
 * Draws EntitySaddler2 through GeckoLib with a ModelSaddler2 and the single texture saddler2.png.
 * Each draw calls m_85841_ with 1.2, records the entity and runs defaultRender, and texture
 * requests pass through m_5478_.
 */
package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntitySaddler2;
import com.lorvario.re8joymod.entity.model.ModelSaddler2;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderSaddler2 extends GeoEntityRenderer<EntitySaddler2> {
    /**
     * Uses 1.2 for f_114477_, a larger value than the 0.7 that RenderSaddler sets.
     */
    public RenderSaddler2(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ModelSaddler2());
        this.f_114477_ = 1.2f;
    }
    /**
     * The instance is not read, so every EntitySaddler2 shares one texture; a new ResourceLocation
     * is made per call.
     */
    @Override
    public ResourceLocation m_5478_(EntitySaddler2 instance) {
        return new ResourceLocation("re8joymod", "textures/entity/saddler2.png");
    }
   /**
    * The m_85841_ call comes before defaultRender so it is in effect while the model is drawn, and
    * animatable is set so the inherited field refers to this entity.
    */
   @Override
   public void m_7392_(EntitySaddler2 animatable, float entityYaw, float partialTick, PoseStack stack, MultiBufferSource bufferSource, int packedLight) {
      stack.m_85841_(1.2F, 1.2F, 1.2F);
      this.animatable = animatable;
      super.defaultRender(stack, animatable, bufferSource, null, null, entityYaw, partialTick, packedLight);
   }
    /**
     * Casts to EntitySaddler2, so passing another animatable type throws ClassCastException.
     */
    public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
        return this.m_5478_((EntitySaddler2)animatable);
    }
}
