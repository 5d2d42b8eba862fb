package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityMiranda2;
import com.lorvario.re8joymod.entity.model.ModelMiranda2;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib 3 renderer for EntityMiranda2, drawn with ModelMiranda2 and the texture it names.
 */
public class RenderMiranda2 extends GeoEntityRenderer<EntityMiranda2> {
	public RenderMiranda2(EntityRendererProvider.Context renderManager) {
		// ModelMiranda2, not this class, names the geometry and texture drawn, so a skin change
		// belongs in the model.
		super(renderManager, new ModelMiranda2());
		// 0.7F, the value most GeckoLib renderers here use.
		this.f_114477_ = 0.7F;
	}
}
