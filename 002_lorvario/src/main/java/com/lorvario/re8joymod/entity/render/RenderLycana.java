package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityLycana;
import com.lorvario.re8joymod.entity.model.ModelLycana;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib 3 renderer for EntityLycana, drawn with ModelLycana and the texture it names.
 */
public class RenderLycana extends GeoEntityRenderer<EntityLycana> {
	public RenderLycana(EntityRendererProvider.Context renderManager) {
		// ModelLycana, not this class, names the geometry and texture drawn, so a skin change
		// belongs in the model.
		super(renderManager, new ModelLycana());
		// 0.5F, as the other Lycan-family renderers (RenderSoldi, RenderCvg).
		this.f_114477_ = 0.5F;
	}
}
