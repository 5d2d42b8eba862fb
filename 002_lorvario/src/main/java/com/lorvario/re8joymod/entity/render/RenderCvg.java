/*
 * Client-side GeckoLib renderer for EntityCvg that picks its texture from the entity's
 * getVariant1() value. The static LOCATION_BY_VARIANT table maps variants to textures, m_5478_
 * reads from it on every frame, and m_7392_ calls m_85841_ with 1.2 on each axis before passing
 * control to defaultRender.
 */
package com.lorvario.re8joymod.entity.render;

import com.google.common.collect.Maps;
import com.lorvario.re8joymod.entity.EntityCvg;
import com.lorvario.re8joymod.entity.model.ModelCvg;
import com.lorvario.re8joymod.entity.variant.CvgVariant;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.minecraft.Util;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderCvg extends GeoEntityRenderer<EntityCvg> {

    /**
     * Filled once when the class loads: the lambda puts two entries into the EnumMap handed to
     * Util.m_137469_. Looking up a CvgVariant with no entry here returns null from EnumMap.get.
     */
    public static final Map<CvgVariant, ResourceLocation> LOCATION_BY_VARIANT = Util.m_137469_(Maps.newEnumMap(CvgVariant.class), (map) -> {
        map.put(CvgVariant.DEFAULT, new ResourceLocation("re8joymod",
                "textures/entity/cvg.png"));
        map.put(CvgVariant.SWORD, new ResourceLocation("re8joymod",
                "textures/entity/cvg2.png"));
    });

    public RenderCvg(EntityRendererProvider.Context renderManager) {

        super(renderManager, new ModelCvg());

        // Set in the constructor to 0.5 for every EntityCvg drawn by this instance.
        f_114477_ = 0.5f;
    }

    @Override
    public ResourceLocation m_5478_(EntityCvg instance) {
        // Looks up the entity's current variant on each call, so a variant change shows on the
        // next frame; DEFAULT maps to cvg.png and SWORD to cvg2.png.
        return LOCATION_BY_VARIANT.get(instance.getVariant1());
    }

    @Override
    public void m_7392_(EntityCvg animatable, float entityYaw, float partialTick, PoseStack stack,
                        MultiBufferSource bufferSource, int packedLight) {
        stack.m_85841_(1.2f, 1.2f, 1.2f);
        // Stored before defaultRender so the inherited field refers to the entity of this call.
        this.animatable = animatable;
        defaultRender(stack, animatable, bufferSource, null, null, entityYaw, partialTick, packedLight);

    }

    public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
        // Unchecked cast; a non-EntityCvg argument throws ClassCastException.
        return this.m_5478_((EntityCvg) animatable);
    }
}
