package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityVarcolac;
import com.lorvario.re8joymod.entity.model.ModelVarcolac;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib 3 renderer for EntityVarcolac, drawn with ModelVarcolac and the texture it names.
 */
public class RenderVarcolac extends GeoEntityRenderer<EntityVarcolac> {
	/**
	 * Every EntityVarcolac drawn by this renderer shares this single ModelVarcolac instance,
	 * created once here.
	 */
	public RenderVarcolac(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ModelVarcolac());
		// 0.8F, the shadow radius of the 1.12 RenderVarcolac.
		this.f_114477_ = 0.8F;
	}
}
