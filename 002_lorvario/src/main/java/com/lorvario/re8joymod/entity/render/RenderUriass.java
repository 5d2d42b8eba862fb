package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityUriass;
import com.lorvario.re8joymod.entity.model.ModelUriass;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib 3 renderer for EntityUriass, drawn with ModelUriass and the texture it names.
 */
public class RenderUriass extends GeoEntityRenderer<EntityUriass> {
	/**
	 * Every EntityUriass drawn by this renderer shares this single ModelUriass instance, created
	 * once here.
	 */
	public RenderUriass(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ModelUriass());
		// 0.8F, the shadow radius of the 1.12 RenderUriasStrajer.
		this.f_114477_ = 0.8F;
	}
}
