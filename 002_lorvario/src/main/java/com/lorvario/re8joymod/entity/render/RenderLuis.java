/*
 * Draws EntityLuis through GeckoLib using ModelLuis and one fixed texture; m_7392_ records the
 * entity and passes each frame on to defaultRender.
 */
package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityLuis;
import com.lorvario.re8joymod.entity.model.ModelLuis;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderLuis extends GeoEntityRenderer<EntityLuis> {
	  public RenderLuis(EntityRendererProvider.Context renderManager) {
	        super(renderManager, new ModelLuis());
	        // Set only after super() returns, because Java allows no use of this before the
	        // superclass constructor has run.
	        this.f_114477_ = 0.7F;
	    }
	  @Override
	  public ResourceLocation m_5478_(EntityLuis instance) {
	        return new ResourceLocation("re8joymod", "textures/entity/luis.png");
	    }
	  @Override
	  public void m_7392_(EntityLuis animatable, float entityYaw, float partialTick, PoseStack stack, MultiBufferSource bufferSource, int packedLight) {
	    // Applied to the stack before defaultRender, so the drawing that follows sees these
	    // factors; 1.0F is used on every axis here.
	    stack.m_85841_(1.0F, 1.0F, 1.0F);
	    // Stored in the inherited animatable field ahead of defaultRender, so the field holds the
	    // entity drawn in this call.
	    this.animatable = animatable;
	    defaultRender(stack, animatable, bufferSource, null,null, entityYaw, partialTick, packedLight);
	    }
	  
	  public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
	        // Delegates to m_5478_; any GeoAnimatable that is not an EntityLuis makes this cast
	        // throw ClassCastException.
	        return m_5478_((EntityLuis) animatable);
	    }
}
