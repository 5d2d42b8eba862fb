/*
 * Client-side GeckoLib renderer for EntityFly. The constructor binds a ModelFly, m_5478_ always
 * returns fly.png, and m_7392_ calls m_85841_ with 1.0 on each axis before passing the entity to
 * defaultRender.
 */
package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityFly;
import com.lorvario.re8joymod.entity.model.ModelFly;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderFly extends GeoEntityRenderer<EntityFly> {
    public RenderFly(EntityRendererProvider.Context renderManager) {

        super(renderManager, new ModelFly());

        // Fixed at 0.7 in the constructor and shared by every EntityFly drawn by this renderer.
        f_114477_ = 0.7f;
    }

    @Override
    public ResourceLocation m_5478_(EntityFly instance) {
        return new ResourceLocation("re8joymod",
                "textures/entity/fly.png");
    }

    @Override
    public void m_7392_(EntityFly animatable, float entityYaw, float partialTick, PoseStack stack,
                        MultiBufferSource bufferSource, int packedLight) {
        stack.m_85841_(1.0f, 1.0f, 1.0f);
        // Stored before defaultRender so the inherited animatable field refers to the fly being
        // drawn in this call.
        this.animatable = animatable;
        defaultRender(stack, animatable, bufferSource, null, null, entityYaw, partialTick, packedLight);

    }

    public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
        // Routes through m_5478_ after an unchecked cast; a non-EntityFly argument throws
        // ClassCastException.
        return this.m_5478_((EntityFly) animatable);
    }
}
