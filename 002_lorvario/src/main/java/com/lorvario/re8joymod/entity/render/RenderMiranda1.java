package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityMiranda1;
import com.lorvario.re8joymod.entity.model.ModelMiranda1;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib 3 renderer for EntityMiranda1, drawn with ModelMiranda1 and the texture it names.
 */
public class RenderMiranda1 extends GeoEntityRenderer<EntityMiranda1> {
	public RenderMiranda1(EntityRendererProvider.Context renderManager) {
		// ModelMiranda1, not this class, names the geometry and texture drawn, so a skin change
		// belongs in the model.
		super(renderManager, new ModelMiranda1());
		// 0.7F, the value most GeckoLib renderers here use.
		this.f_114477_ = 0.7F;
	}
}
