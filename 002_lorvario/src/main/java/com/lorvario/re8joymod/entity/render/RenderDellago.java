/*
 * Client-side GeckoLib renderer for EntityDellago. It binds a ModelDellago and always returns
 * dellago.png from m_5478_. m_7392_ wraps its factor of 2.0 and the defaultRender call between
 * m_85836_ and m_85849_.
 */
package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityDellago;
import com.lorvario.re8joymod.entity.model.ModelDellago;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderDellago extends GeoEntityRenderer<EntityDellago> {
    public RenderDellago(EntityRendererProvider.Context renderManager) {

        super(renderManager, new ModelDellago());

        // Assigned once; 0.7 applies to each EntityDellago this renderer draws.
        f_114477_ = 0.7f;
    }

    @Override
    public ResourceLocation m_5478_(EntityDellago instance) {
        return new ResourceLocation("re8joymod",
                "textures/entity/dellago.png");
    }

    @Override
    public void m_7392_(EntityDellago animatable, float entityYaw, float partialTick, PoseStack stack,
                        MultiBufferSource bufferSource, int packedLight) {
        // Paired with m_85849_ after defaultRender; any early return added between the two must
        // still reach that closing call.
        stack.m_85836_();
        // The factor is 2.0 on each axis, so the model keeps its proportions.
        stack.m_85841_(2.0f, 2.0f, 2.0f);
        // Set before defaultRender so the inherited animatable field holds the current entity.
        this.animatable = animatable;
        defaultRender(stack, animatable, bufferSource, null, null, entityYaw, partialTick, packedLight);
        stack.m_85849_();

    }

    public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
        // Unchecked cast to EntityDellago; other GeoAnimatable types throw ClassCastException.
        return this.m_5478_((EntityDellago) animatable);
    }
}
