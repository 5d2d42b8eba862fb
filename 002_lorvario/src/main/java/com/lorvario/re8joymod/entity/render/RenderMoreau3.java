package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityMoreau3;
import com.lorvario.re8joymod.entity.model.ModelMoreau3;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib 3 renderer for EntityMoreau3, drawn with ModelMoreau3 and the texture it names.
 */
public class RenderMoreau3 extends GeoEntityRenderer<EntityMoreau3> {
	public RenderMoreau3(EntityRendererProvider.Context renderManager) {
		// ModelMoreau3, not this class, names the geometry and texture drawn, so a skin change
		// belongs in the model.
		super(renderManager, new ModelMoreau3());
		// 1.0F, the shadow radius of the 1.12 RenderMoreau3.
		this.f_114477_ = 1.0F;
	}
}
