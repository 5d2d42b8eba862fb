/*
 * Renders an EntityGarrador through GeckoLib with a ModelGarrador built once per renderer. m_7392_
 * enlarges the incoming stack by 1.2 before handing off to defaultRender.
 */
package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityGarrador;
import com.lorvario.re8joymod.entity.model.ModelGarrador;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderGarrador extends GeoEntityRenderer<EntityGarrador>{

	public RenderGarrador(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ModelGarrador());
        this.f_114477_ = 0.7F;
    }

	@Override
	public ResourceLocation m_5478_(EntityGarrador instance) {
		return new ResourceLocation("re8joymod", "textures/entity/garrador.png");
	}
	
	@Override
	public void m_7392_(EntityGarrador animatable, float entityYaw, float partialTick, PoseStack stack, MultiBufferSource bufferSource, int packedLight) {
		// Uniform 1.2 on all axes: a model 2 units tall is drawn 2.4 tall.
		stack.m_85841_(1.2F, 1.2F, 1.2F);
        // Assigned before defaultRender so the renderer's animatable field holds the entity drawn
        // this frame.
        this.animatable = animatable;
        defaultRender(stack, animatable, bufferSource, null, null, entityYaw, partialTick, packedLight);
	}

	@Override
	public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
		// The cast means any GeoAnimatable that is not an EntityGarrador throws
		// ClassCastException; otherwise both texture methods return the same path.
		return m_5478_((EntityGarrador) animatable);
	}

}
