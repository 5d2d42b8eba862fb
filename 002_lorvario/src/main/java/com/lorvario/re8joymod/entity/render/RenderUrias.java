package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityUrias;
import com.lorvario.re8joymod.entity.model.ModelUrias;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib 3 renderer for EntityUrias, drawn with ModelUrias and the texture it names.
 */
public class RenderUrias extends GeoEntityRenderer<EntityUrias> {
	/**
	 * Every EntityUrias drawn by this renderer shares this one ModelUrias instance.
	 */
	public RenderUrias(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ModelUrias());
		// 0.8F, the shadow radius of the 1.12 RenderUrias.
		this.f_114477_ = 0.8F;
	}
}
