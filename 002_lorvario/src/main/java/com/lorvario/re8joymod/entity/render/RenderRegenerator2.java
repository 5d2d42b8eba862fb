/*
 * Draws EntityRegenerator2 on the client through GeckoLib's GeoEntityRenderer with a
 * ModelRegenerator2, picking one of three textures from the entity's variant. On each draw,
 * m_7392_ calls m_85841_ with 2.7, stores the entity and hands off to defaultRender, and the
 * texture comes from m_5478_.
 */
package com.lorvario.re8joymod.entity.render;

import com.google.common.collect.Maps;
import com.lorvario.re8joymod.entity.EntityRegenerator2;
import com.lorvario.re8joymod.entity.model.ModelRegenerator2;
import com.lorvario.re8joymod.entity.variant.RegeneratorVariant;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.minecraft.Util;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderRegenerator2 extends GeoEntityRenderer<EntityRegenerator2> {
   // Texture used for each variant
   public static final Map<RegeneratorVariant, ResourceLocation> LOCATION_BY_VARIANT = Util.m_137469_(Maps.newEnumMap(RegeneratorVariant.class), (map) -> {
      // Each variant constant keys exactly one texture in the EnumMap; a variant left out here
      // would come back as null from the lookup in m_5478_.
      map.put(RegeneratorVariant.DEFAULT, new ResourceLocation("re8joymod", "textures/entity/reg.png"));
      map.put(RegeneratorVariant.MID, new ResourceLocation("re8joymod", "textures/entity/reg2.png"));
      map.put(RegeneratorVariant.LOW, new ResourceLocation("re8joymod", "textures/entity/reg3.png"));

   });

    /**
     * Sets f_114477_ to 0.5 after the superclass has been given a new ModelRegenerator2.
     */
    public RenderRegenerator2(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ModelRegenerator2());
        this.f_114477_ = 0.5F;
    }

    /**
     * Reads the variant from the entity on every call, so a change of variant shows on the next
     * draw; for example an entity whose variant is LOW gets reg3.png.
     */
    @Override
    public ResourceLocation m_5478_(EntityRegenerator2 instance) {
        return LOCATION_BY_VARIANT.get(instance.getVariant());
    }

    /**
     * Calls m_85841_ with 2.7 on all three axes before defaultRender, so the call applies to
     * everything drawn here; animatable is set first so the inherited field holds the entity being
     * drawn.
     */
    @Override
    public void m_7392_(EntityRegenerator2 animatable, float entityYaw, float partialTick, PoseStack stack, MultiBufferSource bufferSource, int packedLight) {
        stack.m_85841_(2.7F, 2.7F, 2.7F);
        this.animatable = animatable;
        super.defaultRender(stack, animatable, bufferSource, null, null, entityYaw, partialTick, packedLight);
    }

    /**
     * The cast throws ClassCastException for anything that is not an EntityRegenerator2; otherwise
     * the result is the same as m_5478_.
     */
    public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
        return this.m_5478_((EntityRegenerator2)animatable);
    }
}
