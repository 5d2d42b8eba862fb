/*
 * Client-side GeckoLib renderer for EntityElg. The constructor binds a ModelElg, m_5478_ returns
 * the fixed elg.png texture, and m_7392_ wraps m_85841_ with 2.5 on every axis and the
 * defaultRender call between m_85836_ and m_85849_.
 */
package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityElg;
import com.lorvario.re8joymod.entity.model.ModelElg;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderElg extends GeoEntityRenderer<EntityElg> {
    public RenderElg(EntityRendererProvider.Context renderManager) {

        super(renderManager, new ModelElg());

        // 3 is far above the 0.4 to 0.7 the other renderers assign to this field.
        f_114477_ = 3f;
    }

    @Override
    public ResourceLocation m_5478_(EntityElg instance) {
        return new ResourceLocation("re8joymod",
                "textures/entity/elg.png");
    }

    @Override
    public void m_7392_(EntityElg animatable, float entityYaw, float partialTick, PoseStack stack,
                        MultiBufferSource bufferSource, int packedLight) {
        // Matched by m_85849_ after defaultRender; keep the two calls paired if steps are inserted
        // between them.
        stack.m_85836_();
        stack.m_85841_(2.5f, 2.5f, 2.5f);
        // Assigned before defaultRender so the inherited field names the entity of this call.
        this.animatable = animatable;
        defaultRender(stack, animatable, bufferSource, null, null, entityYaw, partialTick, packedLight);
        stack.m_85849_();

    }

    public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
        // Unchecked cast; a GeoAnimatable that is not an EntityElg throws ClassCastException.
        return this.m_5478_((EntityElg) animatable);
    }
}
