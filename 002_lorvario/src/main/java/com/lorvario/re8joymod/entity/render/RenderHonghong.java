/*
 * Renders an EntityHonghong with GeckoLib via a ModelHonghong. m_7392_ doubles the incoming stack
 * before defaultRender. Its texture is the same klee.png path used by RenderKlee and
 * RenderJumpBomb.
 */
package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityHonghong;
import com.lorvario.re8joymod.entity.model.ModelHonghong;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderHonghong extends GeoEntityRenderer<EntityHonghong>{

	public RenderHonghong(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ModelHonghong());
        this.f_114477_ = 0.5F;
    }

	@Override
	public ResourceLocation m_5478_(EntityHonghong instance) {
		return new ResourceLocation("re8joymod", "textures/entity/klee.png");
	}
	
	@Override
    public void m_7392_(EntityHonghong animatable, float entityYaw, float partialTick, PoseStack stack, MultiBufferSource bufferSource, int packedLight) {
		// Factor 2.0 on every axis: a model 1 unit tall is drawn 2 tall, the largest scale among
		// these renderers.
		stack.m_85841_(2.0F, 2.0F, 2.0F);
        // Set before defaultRender so the field holds this frame's entity.
        this.animatable = animatable;
        defaultRender(stack, animatable, bufferSource, null, null, entityYaw, partialTick, packedLight);
    }

	@Override
	public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
		// Casts, so a non-EntityHonghong animatable throws ClassCastException.
		return m_5478_((EntityHonghong) animatable);
	}

}
