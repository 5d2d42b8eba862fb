/*
 * Draws EntityPlagasm through GeckoLib using ModelPlagasm and one fixed texture; m_7392_ applies
 * 1.0F per axis to the pose stack, records the entity and passes the frame to defaultRender.
 */
package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityPlagasm;
import com.lorvario.re8joymod.entity.model.ModelPlagasm;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderPlagasm extends GeoEntityRenderer<EntityPlagasm> {
	  public RenderPlagasm(EntityRendererProvider.Context renderManager) {
	        super(renderManager, new ModelPlagasm());
	        // 0.7F is assigned after super(), since this cannot be used before the superclass
	        // constructor has run.
	        this.f_114477_ = 0.7F;
	    }
	  @Override
	  public ResourceLocation m_5478_(EntityPlagasm instance) {
		     return new ResourceLocation("re8joymod", "textures/entity/plagasm.png");
	    }
	  @Override
	  public void m_7392_(EntityPlagasm animatable, float entityYaw, float partialTick, PoseStack stack, MultiBufferSource bufferSource, int packedLight) {
	    // Done before defaultRender so the drawing sees these factors; each axis gets 1.0F.
	    stack.m_85841_(1.0F, 1.0F, 1.0F);
	    // Stored in the inherited animatable field so it matches the entity drawn in this call.
	    this.animatable = animatable;
	    defaultRender(stack, animatable, bufferSource, null,null, entityYaw, partialTick, packedLight);
	    }
	  
	  public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
	        // Throws ClassCastException for any GeoAnimatable that is not an EntityPlagasm.
	        return m_5478_((EntityPlagasm) animatable);
	    }

}
