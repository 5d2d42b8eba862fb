/*
 * Draws EntityPlagasEnderman through GeckoLib using ModelPlagasEnderman and one fixed texture;
 * m_7392_ applies the same uneven factors as the creeper renderer, records the entity and hands
 * the frame to defaultRender.
 */
package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityPlagasEnderman;
import com.lorvario.re8joymod.entity.model.ModelPlagasEnderman;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderPlagasEnderman extends GeoEntityRenderer<EntityPlagasEnderman> {
	@Override
	public ResourceLocation m_5478_(EntityPlagasEnderman instance) {
	    return new ResourceLocation("re8joymod", "textures/entity/plagasenderman.png");
	}
	
	public RenderPlagasEnderman(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ModelPlagasEnderman());
	    // Assigned after super(), because this cannot be used before the superclass constructor
	    // has run.
	    this.f_114477_ = 0.5F;
	}
	
		@Override
		public void m_7392_(EntityPlagasEnderman animatable, float entityYaw, float partialTick, PoseStack stack,
	MultiBufferSource bufferSource, int packedLight) {
			 // 1.1F on the second argument and 1.0F on the other two; it is applied before
			 // defaultRender so only that axis differs in the drawn model.
			 stack.m_85841_(1.0F, 1.1F, 1.0F);
	    // Stored in the inherited animatable field so it names the entity being drawn in this
	    // call.
	    this.animatable = animatable;
	    defaultRender(stack, animatable, bufferSource, null, null, entityYaw, partialTick, packedLight);
		
		
	}
		public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
	        // Throws ClassCastException for any GeoAnimatable that is not an EntityPlagasEnderman.
	        return m_5478_((EntityPlagasEnderman) animatable);
	}
}
