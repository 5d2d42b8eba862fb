/*
 * Client-side GeckoLib renderer for EntityChief. The constructor binds a ModelChief, m_5478_
 * returns the fixed chief.png texture, and m_7392_ passes each frame to defaultRender after
 * calling m_85841_ with 1.2 on every axis.
 */
package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityChief;
import com.lorvario.re8joymod.entity.model.ModelChief;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderChief extends GeoEntityRenderer<EntityChief> {
    public RenderChief(EntityRendererProvider.Context renderManager) {

        super(renderManager, new ModelChief());

        // Set once per renderer instance; 0.7 here.
        f_114477_ = 0.7f;
    }

    @Override
    public ResourceLocation m_5478_(EntityChief instance) {
        return new ResourceLocation("re8joymod",
                "textures/entity/chief.png");
    }

    @Override
    public void m_7392_(EntityChief animatable, float entityYaw, float partialTick, PoseStack stack,
                        MultiBufferSource bufferSource, int packedLight) {
        // The same 1.2 is passed on x, y and z, so the model's proportions hold.
        stack.m_85841_(1.2f, 1.2f, 1.2f);
        // Stored before defaultRender so the inherited animatable field names the entity of this
        // call.
        this.animatable = animatable;
        defaultRender(stack, animatable, bufferSource, null, null, entityYaw, partialTick, packedLight);

    }

    public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
        // Goes through m_5478_ after an unchecked cast; a GeoAnimatable that is not an EntityChief
        // throws ClassCastException.
        return this.m_5478_((EntityChief) animatable);
    }
}
