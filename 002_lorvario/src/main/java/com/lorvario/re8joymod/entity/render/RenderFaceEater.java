/*
 * Client-side GeckoLib renderer for EntityFaceEater. The constructor binds a ModelFaceEater,
 * m_5478_ returns a single fixed texture, and m_7392_ passes each frame to defaultRender after
 * calling m_85841_ with 1.0 on every axis.
 */
package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityFaceEater;
import com.lorvario.re8joymod.entity.model.ModelFaceEater;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderFaceEater extends GeoEntityRenderer<EntityFaceEater> {
    public RenderFaceEater(EntityRendererProvider.Context renderManager) {

        super(renderManager, new ModelFaceEater());

        // Assigned once; 0.7 for every EntityFaceEater this instance draws.
        f_114477_ = 0.7f;
    }

    @Override
    public ResourceLocation m_5478_(EntityFaceEater instance) {
        // The texture file is mum.png, so its name differs from the entity and model names.
        return new ResourceLocation("re8joymod",
                "textures/entity/mum.png");
    }

    @Override
    public void m_7392_(EntityFaceEater animatable, float entityYaw, float partialTick, PoseStack stack,
                        MultiBufferSource bufferSource, int packedLight) {
        stack.m_85841_(1.0f, 1.0f, 1.0f);
        // Set before defaultRender so the inherited field holds this call's entity.
        this.animatable = animatable;
        defaultRender(stack, animatable, bufferSource, null, null, entityYaw, partialTick, packedLight);

    }

    public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
        // Unchecked cast; passing a GeoAnimatable that is not an EntityFaceEater throws
        // ClassCastException.
        return this.m_5478_((EntityFaceEater) animatable);
    }
}
