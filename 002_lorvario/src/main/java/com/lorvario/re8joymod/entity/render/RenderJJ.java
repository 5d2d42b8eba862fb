/*
 * Renders an EntityJJ through GeckoLib with a ModelJJ. m_7392_ applies a 1.0 scale and defers to
 * defaultRender, and the GeckoLib texture lookup casts back to EntityJJ.
 */
package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityJJ;
import com.lorvario.re8joymod.entity.model.ModelJJ;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderJJ extends GeoEntityRenderer<EntityJJ>{

	public RenderJJ(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ModelJJ());
        this.f_114477_ = 0.7F;
    }

	@Override
	public ResourceLocation m_5478_(EntityJJ instance) {
		return new ResourceLocation("re8joymod", "textures/entity/jj.png");
	}
	
	@Override
	public void m_7392_(EntityJJ animatable, float entityYaw, float partialTick, PoseStack stack, MultiBufferSource bufferSource, int packedLight) {
		// 1.0 on every axis leaves the stack as it was, so the model keeps its own size.
		stack.m_85841_(1.0F, 1.0F, 1.0F);
        // Stored before defaultRender so the field names the entity drawn in this call.
        this.animatable = animatable;
        defaultRender(stack, animatable, bufferSource, null, null, entityYaw, partialTick, packedLight);
	}

	@Override
	public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
		// A GeoAnimatable of any other type throws ClassCastException here.
		return m_5478_((EntityJJ) animatable);
	}

}
