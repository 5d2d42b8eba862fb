/*
 * Client-side GeckoLib renderer for EntityChief2. The constructor binds a ModelChief2, m_5478_
 * always returns chief2.png, and m_7392_ passes the entity to defaultRender after calling m_85841_
 * with 1.2 on each axis.
 */
package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityChief2;
import com.lorvario.re8joymod.entity.model.ModelChief2;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderChief2 extends GeoEntityRenderer<EntityChief2> {
    public RenderChief2(EntityRendererProvider.Context renderManager) {

        super(renderManager, new ModelChief2());

        // Fixed at 0.7 in the constructor and shared by all entities this renderer draws.
        f_114477_ = 0.7f;
    }

    @Override
    public ResourceLocation m_5478_(EntityChief2 instance) {
        // The same path is also returned by RenderChief3, so replacing this image changes how both
        // entities look.
        return new ResourceLocation("re8joymod",
                "textures/entity/chief2.png");
    }

    @Override
    public void m_7392_(EntityChief2 animatable, float entityYaw, float partialTick, PoseStack stack,
                        MultiBufferSource bufferSource, int packedLight) {
        stack.m_85841_(1.2f, 1.2f, 1.2f);
        // Assigned before defaultRender so the inherited field matches the entity being drawn.
        this.animatable = animatable;
        defaultRender(stack, animatable, bufferSource, null, null, entityYaw, partialTick, packedLight);

    }

    public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
        // Unchecked cast to EntityChief2; other types throw ClassCastException.
        return this.m_5478_((EntityChief2) animatable);
    }
}
