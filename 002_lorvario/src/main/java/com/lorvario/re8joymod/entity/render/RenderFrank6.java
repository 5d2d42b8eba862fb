package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityFrank6;
import com.lorvario.re8joymod.entity.model.ModelFrank6;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib 3 renderer for EntityFrank6, drawn with ModelFrank6 and the texture it names.
 */
public class RenderFrank6 extends GeoEntityRenderer<EntityFrank6> {
	public RenderFrank6(EntityRendererProvider.Context renderManager) {
		// ModelFrank6, not this class, names the geometry and texture drawn, so a skin change
		// belongs in the model.
		super(renderManager, new ModelFrank6());
		// 0.7F, the value most GeckoLib renderers here use.
		this.f_114477_ = 0.7F;
	}
}
