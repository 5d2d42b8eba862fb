/*
 * Client-side GeckoLib renderer for EntityAsh. The constructor pairs it with a ModelAsh, m_5478_
 * always returns the ash.png texture, and m_7392_ passes the entity to defaultRender with factor
 * 1.0 on every axis.
 */
package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityAsh;
import com.lorvario.re8joymod.entity.model.ModelAsh;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderAsh extends GeoEntityRenderer<EntityAsh> {

    public RenderAsh(EntityRendererProvider.Context renderManager) {

        super(renderManager, new ModelAsh());

        // Assigned once in the constructor; 0.5 applies to every EntityAsh this renderer draws.
        f_114477_ = 0.5f;
    }

    @Override
    public ResourceLocation m_5478_(EntityAsh instance) {
        return new ResourceLocation("re8joymod",
                "textures/entity/ash.png");
    }

    @Override
    public void m_7392_(EntityAsh animatable, float entityYaw, float partialTick, PoseStack stack,
                        MultiBufferSource bufferSource, int packedLight) {
        stack.m_85841_(1.0f, 1.0f, 1.0f);
        // Must happen before defaultRender so the inherited animatable field refers to the current
        // entity during the draw.
        this.animatable = animatable;
        defaultRender(stack, animatable, bufferSource, null, null, entityYaw, partialTick, packedLight);

    }

    public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
        // Delegates to m_5478_ after an unchecked cast, so a non-EntityAsh argument throws
        // ClassCastException.
        return this.m_5478_((EntityAsh) animatable);
    }
}
