package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityMoreau2;
import com.lorvario.re8joymod.entity.model.ModelMoreau2;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib 3 renderer for EntityMoreau2, drawn with ModelMoreau2 and the texture it names.
 */
public class RenderMoreau2 extends GeoEntityRenderer<EntityMoreau2> {
	public RenderMoreau2(EntityRendererProvider.Context renderManager) {
		// ModelMoreau2, not this class, names the geometry and texture drawn, so a skin change
		// belongs in the model.
		super(renderManager, new ModelMoreau2());
		// 0.8F, the shadow radius of the 1.12 RenderMoreau2.
		this.f_114477_ = 0.8F;
	}
}
