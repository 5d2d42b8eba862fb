package com.lorvario.re8joymod.entity.render;

import com.google.common.collect.Maps;
import com.lorvario.re8joymod.entity.EntityLycan;
import com.lorvario.re8joymod.entity.model.ModelLycan;
import com.lorvario.re8joymod.entity.variant.LycanVariant;

import java.util.Map;

import net.minecraft.Util;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib 3 renderer for EntityLycan, drawn with ModelLycan; the texture depends on the
 * entity's variant.
 */
public class RenderLycan extends GeoEntityRenderer<EntityLycan> {

    /**
     * Built once per class load; EnumMap keys follow LycanVariant declaration order. ModelLycan
     * (and ModelSummonDaughter) read their texture from this table.
     */
    public static final Map<LycanVariant, ResourceLocation> LOCATION_BY_VARIANT = Util.m_137469_(Maps.newEnumMap(LycanVariant.class), (map) -> {
        // Every LycanVariant an entity can hold needs an entry here. A missing one leaves the
        // lookup below returning null, as an EnumMap does for an absent key.
        map.put(LycanVariant.DEFAULT, new ResourceLocation("re8joymod",
                "textures/entity/lycan.png"));
        map.put(LycanVariant.SWORD, new ResourceLocation("re8joymod",
                "textures/entity/lycan2.png"));
        map.put(LycanVariant.CRAZY, new ResourceLocation("re8joymod",
                "textures/entity/lycan3.png"));
    });

    public RenderLycan(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ModelLycan());
        // 0.5F, as the other Lycan-family renderers (RenderSoldi, RenderCvg).
        this.f_114477_ = 0.5F;
    }

    @Override
    public ResourceLocation m_5478_(EntityLycan instance) {
        // Looked up on every frame, so the texture follows whatever getVariant returns at draw
        // time without rebuilding the renderer.
        return LOCATION_BY_VARIANT.get(instance.getVariant());
    }
}
