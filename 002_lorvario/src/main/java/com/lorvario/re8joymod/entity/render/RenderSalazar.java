/*
 * Draws EntitySalazar through GeckoLib with a ModelSalazar and the fixed texture salazar.png. Each
 * draw calls m_85841_ with 0.8, records the entity and runs defaultRender, and texture requests
 * pass through m_5478_.
 */
package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntitySalazar;
import com.lorvario.re8joymod.entity.model.ModelSalazar;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderSalazar extends GeoEntityRenderer<EntitySalazar> {
    /**
     * Sets f_114477_ to 0.7 once the model is given to the superclass.
     */
    public RenderSalazar(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ModelSalazar());
        this.f_114477_ = 0.7f;
    }
    /**
     * The instance is unused, so every EntitySalazar gets salazar.png, in a new ResourceLocation
     * per call.
     */
    @Override
    public ResourceLocation m_5478_(EntitySalazar instance) {
        return new ResourceLocation("re8joymod", "textures/entity/salazar.png");
    }
   /**
    * Uses 0.8 on all three axes, the smallest factor among these renderers, applied before
    * defaultRender and after animatable is set to this entity.
    */
   @Override
   public void m_7392_(EntitySalazar animatable, float entityYaw, float partialTick, PoseStack stack, MultiBufferSource bufferSource, int packedLight) {
      stack.m_85841_(0.8F, 0.8F, 0.8F);
      this.animatable = animatable;
      super.defaultRender(stack, animatable, bufferSource, null, null, entityYaw, partialTick, packedLight);
   }
    /**
     * Casts to EntitySalazar, so any other type throws ClassCastException.
     */
    public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
        return this.m_5478_((EntitySalazar)animatable);
    }
}
