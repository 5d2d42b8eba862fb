package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityLycan1;
import com.lorvario.re8joymod.entity.model.ModelLycan1;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib 3 renderer for EntityLycan1, drawn with ModelLycan1 and the texture it names.
 */
public class RenderLycan1 extends GeoEntityRenderer<EntityLycan1> {
	public RenderLycan1(EntityRendererProvider.Context renderManager) {
		// ModelLycan1, not this class, names the geometry and texture drawn, so a skin change
		// belongs in the model.
		super(renderManager, new ModelLycan1());
		// 0.5F, as the other Lycan-family renderers (RenderSoldi, RenderCvg).
		this.f_114477_ = 0.5F;
	}
}
