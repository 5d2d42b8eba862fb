package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityMoreau;
import com.lorvario.re8joymod.entity.model.ModelMoreau;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib 3 renderer for EntityMoreau, drawn with ModelMoreau and the texture it names.
 */
public class RenderMoreau extends GeoEntityRenderer<EntityMoreau> {
	public RenderMoreau(EntityRendererProvider.Context renderManager) {
		// ModelMoreau, not this class, names the geometry and texture drawn, so a skin change
		// belongs in the model.
		super(renderManager, new ModelMoreau());
		// 0.8F, the shadow radius of the 1.12 RenderMoreau.
		this.f_114477_ = 0.8F;
	}
}
