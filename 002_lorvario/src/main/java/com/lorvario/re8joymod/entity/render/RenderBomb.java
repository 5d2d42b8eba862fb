/*
 * Client-side GeckoLib renderer for the Bomb entity. It binds a ModelBomb, always returns the
 * klee.png texture from m_5478_, and sends each frame to defaultRender after calling m_85841_ with
 * 0.8 on all three axes.
 */
package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.Bomb;
import com.lorvario.re8joymod.entity.model.ModelBomb;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderBomb extends GeoEntityRenderer<Bomb> {
    public RenderBomb(EntityRendererProvider.Context renderManager) {

        super(renderManager, new ModelBomb());

        // Fixed at construction to 0.5 for every Bomb drawn by this instance.
        f_114477_ = 0.5f;
    }

    @Override
    public ResourceLocation m_5478_(Bomb instance) {
        return new ResourceLocation("re8joymod",
                "textures/entity/klee.png");
    }

    @Override
    public void m_7392_(Bomb animatable, float entityYaw, float partialTick, PoseStack stack,
                        MultiBufferSource bufferSource, int packedLight) {
        // The same 0.8 is passed for x, y and z, so the proportions of the model are kept.
        stack.m_85841_(0.8f, 0.8f, 0.8f);
        // Set before defaultRender so the inherited animatable field matches the Bomb of this
        // call.
        this.animatable = animatable;
        defaultRender(stack, animatable, bufferSource, null, null, entityYaw, partialTick, packedLight);

    }

    public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
        // Unchecked cast to Bomb; any other GeoAnimatable throws ClassCastException.
        return this.m_5478_((Bomb) animatable);
    }
}
