/*
 * Client-side GeckoLib renderer for EntityEvilDog. The constructor binds a ModelEvilDog, m_5478_
 * always returns evildog.png, and m_7392_ calls m_85841_ with 1 on each axis, then hands the frame
 * to defaultRender.
 */
package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityEvilDog;
import com.lorvario.re8joymod.entity.model.ModelEvilDog;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderEvilDog extends GeoEntityRenderer<EntityEvilDog> {
    public RenderEvilDog(EntityRendererProvider.Context renderManager) {

        super(renderManager, new ModelEvilDog());

        // Set once at construction; 0.4 is the smallest value any renderer here assigns to this
        // field.
        f_114477_ = 0.4f;
    }

    @Override
    public ResourceLocation m_5478_(EntityEvilDog instance) {
        return new ResourceLocation("re8joymod",
                "textures/entity/evildog.png");
    }

    @Override
    public void m_7392_(EntityEvilDog animatable, float entityYaw, float partialTick, PoseStack stack,
                        MultiBufferSource bufferSource, int packedLight) {
        stack.m_85841_(1f, 1f, 1f);
        // Updated before defaultRender so the inherited animatable field matches the dog being
        // drawn now.
        this.animatable = animatable;
        defaultRender(stack, animatable, bufferSource, null, null, entityYaw, partialTick, packedLight);

    }

    public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
        // Delegates to m_5478_ after an unchecked cast; a non-EntityEvilDog argument throws
        // ClassCastException.
        return this.m_5478_((EntityEvilDog) animatable);
    }
}
