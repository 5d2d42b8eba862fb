package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityMia;
import com.lorvario.re8joymod.entity.model.ModelMia;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib 3 renderer for EntityMia, drawn with ModelMia and the texture it names.
 */
public class RenderMia extends GeoEntityRenderer<EntityMia> {
	public RenderMia(EntityRendererProvider.Context renderManager) {
		// ModelMia, not this class, names the geometry and texture drawn, so a skin change belongs
		// in the model.
		super(renderManager, new ModelMia());
		// 0.7F, the value most GeckoLib renderers here use.
		this.f_114477_ = 0.7F;
	}
}
