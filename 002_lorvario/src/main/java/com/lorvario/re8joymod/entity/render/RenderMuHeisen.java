package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityMuHeisen;
import com.lorvario.re8joymod.entity.model.ModelMuHeisen;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib 3 renderer for EntityMuHeisen, drawn with ModelMuHeisen and the texture it names.
 */
public class RenderMuHeisen extends GeoEntityRenderer<EntityMuHeisen> {
	public RenderMuHeisen(EntityRendererProvider.Context renderManager) {
		// 2.0F is the widest shadow radius among these renderers, four times the 0.5F used by the
		// Lycan family.
		super(renderManager, new ModelMuHeisen());
		// 2.0F, the shadow radius of the 1.12 RenderMuHesen.
		this.f_114477_ = 2.0F;
	}
}
