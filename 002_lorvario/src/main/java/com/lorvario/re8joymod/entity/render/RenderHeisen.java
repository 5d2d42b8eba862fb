package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityHeisen;
import com.lorvario.re8joymod.entity.model.ModelHeisen;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib 3 renderer for EntityHeisen, drawn with ModelHeisen and the texture it names.
 */
public class RenderHeisen extends GeoEntityRenderer<EntityHeisen> {
	public RenderHeisen(EntityRendererProvider.Context renderManager) {
		// ModelHeisen, not this class, names the geometry and texture drawn, so a skin change
		// belongs in the model.
		super(renderManager, new ModelHeisen());
		// 0.7F, the value most GeckoLib renderers here use.
		this.f_114477_ = 0.7F;
	}
}
