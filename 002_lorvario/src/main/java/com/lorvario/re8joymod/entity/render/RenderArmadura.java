/*
 * Client-side GeckoLib renderer for EntityArmadura that takes both texture and size from the
 * entity's getVariant2() value. The static LOCATION_BY_VARIANT table maps each variant to a
 * texture, and m_5478_ looks the current variant up in it. m_7392_ picks a factor from the variant
 * id before passing the frame to defaultRender.
 */
package com.lorvario.re8joymod.entity.render;

import com.google.common.collect.Maps;
import com.lorvario.re8joymod.entity.EntityArmadura;
import com.lorvario.re8joymod.entity.model.ModelArmadura;
import com.lorvario.re8joymod.entity.variant.ArmaduraVariant;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.minecraft.Util;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderArmadura extends GeoEntityRenderer<EntityArmadura> {

    /**
     * Built once when the class loads: the lambda fills the EnumMap given to Util.m_137469_ with
     * three entries, and EnumMap.get yields null for any variant left out of it.
     */
    public static final Map<ArmaduraVariant, ResourceLocation> LOCATION_BY_VARIANT = Util.m_137469_(Maps.newEnumMap(ArmaduraVariant.class), (map) -> {
        map.put(ArmaduraVariant.DEFAULT, new ResourceLocation("re8joymod",
                "textures/entity/armadura1.png"));
        map.put(ArmaduraVariant.SWORD, new ResourceLocation("re8joymod",
                "textures/entity/armadura2.png"));
        map.put(ArmaduraVariant.CRAZY, new ResourceLocation("re8joymod",
                "textures/entity/armadura3.png"));
    });

    public RenderArmadura(EntityRendererProvider.Context renderManager) {

        super(renderManager, new ModelArmadura());

        f_114477_ = 0.5f;
    }

    @Override
    public ResourceLocation m_5478_(EntityArmadura instance) {
        // The variant is read again on each call, so a variant change on the entity appears on the
        // next frame without any cache to clear.
        return LOCATION_BY_VARIANT.get(instance.getVariant2());
    }

    @Override
    public void m_7392_(EntityArmadura animatable, float entityYaw, float partialTick, PoseStack stack,
                        MultiBufferSource bufferSource, int packedLight) {
        // Compares the numeric id, not the enum constant: id 1 gets 0.8 on all three axes, and
        // every other id gets 0.6.
        if(animatable.getVariant2().getId() == 1)stack.m_85841_(0.8f, 0.8f, 0.8f);
        else stack.m_85841_(0.6f, 0.6f, 0.6f);
        this.animatable = animatable;
        defaultRender(stack, animatable, bufferSource, null, null, entityYaw, partialTick, packedLight);

    }

    public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
        // Unchecked cast; passing a GeoAnimatable that is not an EntityArmadura throws
        // ClassCastException.
        return this.m_5478_((EntityArmadura) animatable);
    }
}
