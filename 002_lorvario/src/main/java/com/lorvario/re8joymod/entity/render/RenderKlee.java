/*
 * Renders a Klee through GeckoLib with a ModelKlee. m_7392_ shrinks the incoming stack to 0.7
 * before defaultRender, and both texture methods give klee.png.
 */
package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.Klee;
import com.lorvario.re8joymod.entity.model.ModelKlee;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderKlee extends GeoEntityRenderer<Klee>{

	public RenderKlee(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ModelKlee());
        this.f_114477_ = 0.5F;
    }

	@Override
	public ResourceLocation m_5478_(Klee instance) {
		return new ResourceLocation("re8joymod", "textures/entity/klee.png");
	}
	
	@Override
    public void m_7392_(Klee animatable, float entityYaw, float partialTick, PoseStack stack, MultiBufferSource bufferSource, int packedLight) {
		// 0.7 on each axis: a model 2 units tall is drawn 1.4 tall.
		stack.m_85841_(0.7F, 0.7F, 0.7F);
        // Must precede defaultRender so the renderer's field refers to this Klee.
        this.animatable = animatable;
        defaultRender(stack, animatable, bufferSource, null, null, entityYaw, partialTick, packedLight);
    }

	@Override
	public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
		// Anything other than a Klee throws ClassCastException on this cast.
		return m_5478_((Klee) animatable);
	}

}
