package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityMiranda3;
import com.lorvario.re8joymod.entity.model.ModelMiranda3;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib 3 renderer for EntityMiranda3, drawn with ModelMiranda3 and the texture it names.
 */
public class RenderMiranda3 extends GeoEntityRenderer<EntityMiranda3> {
	public RenderMiranda3(EntityRendererProvider.Context renderManager) {
		// ModelMiranda3, not this class, names the geometry and texture drawn, so a skin change
		// belongs in the model.
		super(renderManager, new ModelMiranda3());
		// 0.7F, the value most GeckoLib renderers here use.
		this.f_114477_ = 0.7F;
	}
}
