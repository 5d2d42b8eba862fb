/*
 * Renders an EntityKrauser2 with GeckoLib using a ModelKrauser2. It matches RenderKrauser in scale
 * and f_114477_, but its texture is krauser.png rather than krauser0.png.
 */
package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityKrauser2;
import com.lorvario.re8joymod.entity.model.ModelKrauser2;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderKrauser2 extends GeoEntityRenderer<EntityKrauser2>{

	public RenderKrauser2(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ModelKrauser2());
        this.f_114477_ = 0.7F;
    }

	@Override
	public ResourceLocation m_5478_(EntityKrauser2 instance) {
		return new ResourceLocation("re8joymod", "textures/entity/krauser.png");
	}
	
	@Override
    public void m_7392_(EntityKrauser2 animatable, float entityYaw, float partialTick, PoseStack stack, MultiBufferSource bufferSource, int packedLight) {
		// Scaling by 1.0 on each axis keeps the model at its own size.
		stack.m_85841_(1.0F, 1.0F, 1.0F);
        // Stored before defaultRender so the renderer's field names this frame's entity.
        this.animatable = animatable;
        defaultRender(stack, animatable, bufferSource, null, null, entityYaw, partialTick, packedLight);
    }

	@Override
	public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
		// Throws ClassCastException unless the animatable is an EntityKrauser2; otherwise it gives
		// krauser.png.
		return m_5478_((EntityKrauser2) animatable);
	}

}
