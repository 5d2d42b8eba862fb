/*
 * Client-side GeckoLib renderer for EntityAda4. The constructor binds a ModelAda4, m_5478_ returns
 * one fixed texture, and m_7392_ passes each frame to defaultRender.
 * getTextureLocation(GeoAnimatable) routes through m_5478_, so the texture path is kept in one
 * place.
 */
package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityAda4;
import com.lorvario.re8joymod.entity.model.ModelAda4;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderAda4 extends GeoEntityRenderer<EntityAda4> {
    public RenderAda4(EntityRendererProvider.Context renderManager) {

        super(renderManager, new ModelAda4());

        // Set once when the renderer is built, so every EntityAda4 drawn by this instance shares
        // the value 0.7.
        f_114477_ = 0.7f;
    }

    @Override
    public ResourceLocation m_5478_(EntityAda4 instance) {
        return new ResourceLocation("re8joymod",
                "textures/entity/ada4.png");
    }

    @Override
    public void m_7392_(EntityAda4 animatable, float entityYaw, float partialTick, PoseStack stack,
                        MultiBufferSource bufferSource, int packedLight) {
        stack.m_85841_(1.0f, 1.0f, 1.0f);
        // Stored before defaultRender runs, so the inherited animatable field holds the entity
        // being drawn in this call rather than the one from the previous frame.
        this.animatable = animatable;
        defaultRender(stack, animatable, bufferSource, null, null, entityYaw, partialTick, packedLight);

    }

    public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
        // The cast is unchecked; an animatable that is not an EntityAda4 throws
        // ClassCastException.
        return this.m_5478_((EntityAda4) animatable);
    }
}
