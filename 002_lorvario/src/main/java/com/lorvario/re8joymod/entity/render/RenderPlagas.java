/*
 * Draws EntityPlagas through GeckoLib using ModelPlagas and one fixed texture; m_7392_ applies
 * 0.8F per axis to the pose stack, records the entity and hands the frame to defaultRender.
 */
package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityPlagas;
import com.lorvario.re8joymod.entity.model.ModelPlagas;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderPlagas extends GeoEntityRenderer<EntityPlagas> {
	  public RenderPlagas(EntityRendererProvider.Context renderManager) {
	        super(renderManager, new ModelPlagas());
	        // 0.3F is assigned after super(), since this cannot be used before the superclass
	        // constructor has run.
	        this.f_114477_ = 0.3F;
	    }
	  @Override
	  public ResourceLocation m_5478_(EntityPlagas instance) {
		     return new ResourceLocation("re8joymod", "textures/entity/plagas.png");
	    }
	  @Override
	  public void m_7392_(EntityPlagas animatable, float entityYaw, float partialTick, PoseStack stack, MultiBufferSource bufferSource, int packedLight) {
	    // Must come before defaultRender so the model is drawn with 0.8F on every axis.
	    stack.m_85841_(0.8F, 0.8F, 0.8F);
	    // Stored in the inherited animatable field so it names the entity drawn in this call.
	    this.animatable = animatable;
	    defaultRender(stack, animatable, bufferSource, null,null, entityYaw, partialTick, packedLight);
	    }
	  
	  public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
	        // Throws ClassCastException for any GeoAnimatable that is not an EntityPlagas.
	        return m_5478_((EntityPlagas) animatable);
	    }

}
