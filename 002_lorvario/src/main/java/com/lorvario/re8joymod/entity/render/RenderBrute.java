/*
 * Client-side GeckoLib renderer for EntityBrute. The constructor wires in a ModelBrute, m_5478_
 * returns the single brute.png texture, and m_7392_ calls m_85841_ with 0.9 on each axis before
 * passing the frame to defaultRender.
 */
package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityBrute;
import com.lorvario.re8joymod.entity.model.ModelBrute;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderBrute extends GeoEntityRenderer<EntityBrute> {
    public RenderBrute(EntityRendererProvider.Context renderManager) {

        super(renderManager, new ModelBrute());

        // Assigned once in the constructor, so the value 0.7 applies to all EntityBrute instances
        // drawn by this renderer.
        f_114477_ = 0.7f;
    }

    @Override
    public ResourceLocation m_5478_(EntityBrute instance) {
        return new ResourceLocation("re8joymod",
                "textures/entity/brute.png");
    }

    @Override
    public void m_7392_(EntityBrute animatable, float entityYaw, float partialTick, PoseStack stack,
                        MultiBufferSource bufferSource, int packedLight) {
        // Equal factors on all three axes keep the model's proportions.
        stack.m_85841_(0.9f, 0.9f, 0.9f);
        // Refreshed before each defaultRender call so the inherited field always holds the entity
        // being drawn now.
        this.animatable = animatable;
        defaultRender(stack, animatable, bufferSource, null, null, entityYaw, partialTick, packedLight);

    }

    public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
        // Unchecked cast; a non-EntityBrute argument throws ClassCastException.
        return this.m_5478_((EntityBrute) animatable);
    }
}
