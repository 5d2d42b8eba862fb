/*
 * Renders an EntityHeli with GeckoLib and a ModelHeli. m_7392_ enlarges the incoming stack by 1.5
 * before defaultRender, and f_114477_ is 1.0 here against 0.7 in the other mob renderers.
 */
package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityHeli;
import com.lorvario.re8joymod.entity.model.ModelHeli;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderHeli extends GeoEntityRenderer<EntityHeli>{

	public RenderHeli(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ModelHeli());
        this.f_114477_ = 1.0F;
    }

	@Override
	public ResourceLocation m_5478_(EntityHeli instance) {
		return new ResourceLocation("re8joymod", "textures/entity/helicopter.png");
	}
	
	@Override
    public void m_7392_(EntityHeli animatable, float entityYaw, float partialTick, PoseStack stack, MultiBufferSource bufferSource, int packedLight) {
		// Uniform 1.5: a model 4 units long is drawn 6 long.
		stack.m_85841_(1.5F, 1.5F, 1.5F);
        // Must be set before defaultRender so the renderer's field holds this frame's entity.
        this.animatable = animatable;
        defaultRender(stack, animatable, bufferSource, null, null, entityYaw, partialTick, packedLight);
    }

	@Override
	public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
		// Delegates after a cast, so a non-EntityHeli animatable throws ClassCastException.
		return m_5478_((EntityHeli) animatable);
	}

}
