/*
 * Client-side GeckoLib renderer for EntityChief3. The constructor binds a ModelChief3, m_5478_
 * returns a fixed texture path, and m_7392_ calls m_85841_ with 1.2 on all three axes before
 * passing the frame to defaultRender.
 */
package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityChief3;
import com.lorvario.re8joymod.entity.model.ModelChief3;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderChief3 extends GeoEntityRenderer<EntityChief3> {
    public RenderChief3(EntityRendererProvider.Context renderManager) {

        super(renderManager, new ModelChief3());

        // Assigned once at construction; 0.7 for every EntityChief3 drawn here.
        f_114477_ = 0.7f;
    }

    @Override
    public ResourceLocation m_5478_(EntityChief3 instance) {
        // Returns chief2.png, the same file RenderChief2 uses, so an edit to that image affects
        // both entities.
        return new ResourceLocation("re8joymod",
                "textures/entity/chief2.png");
    }

    @Override
    public void m_7392_(EntityChief3 animatable, float entityYaw, float partialTick, PoseStack stack,
                        MultiBufferSource bufferSource, int packedLight) {
        stack.m_85841_(1.2f, 1.2f, 1.2f);
        // Set first so the inherited animatable field holds this call's entity while defaultRender
        // runs.
        this.animatable = animatable;
        defaultRender(stack, animatable, bufferSource, null, null, entityYaw, partialTick, packedLight);

    }

    public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
        // Unchecked cast; a GeoAnimatable that is not an EntityChief3 throws ClassCastException.
        return this.m_5478_((EntityChief3) animatable);
    }
}
