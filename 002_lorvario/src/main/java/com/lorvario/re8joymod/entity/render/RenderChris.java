package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityChris;
import com.lorvario.re8joymod.entity.model.ModelChris;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib 3 renderer for EntityChris, drawn with ModelChris and the texture it names.
 */
public class RenderChris extends GeoEntityRenderer<EntityChris> {
	/**
	 * This super constructor takes no shadow radius, so the radius is set on the field afterwards.
	 */
	public RenderChris(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ModelChris());
		// 0.5F, the shadow radius of the 1.12 RenderChris.
		this.f_114477_ = 0.5F;
	}
}
