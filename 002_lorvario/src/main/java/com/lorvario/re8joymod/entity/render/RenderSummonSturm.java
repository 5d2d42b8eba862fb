package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntitySummonSturm;
import com.lorvario.re8joymod.entity.model.ModelSummonSturm;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib 3 renderer for EntitySummonSturm, drawn with ModelSummonSturm and the texture it names.
 */
public class RenderSummonSturm extends GeoEntityRenderer<EntitySummonSturm> {
	/**
	 * Every EntitySummonSturm drawn by this renderer shares this single ModelSummonSturm instance,
	 * created once here.
	 */
	public RenderSummonSturm(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ModelSummonSturm());
		// 0.7F, as RenderFrank5, whose geometry and texture it shares.
		this.f_114477_ = 0.7F;
	}
}
