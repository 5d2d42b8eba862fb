package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntitySamca;
import com.lorvario.re8joymod.entity.model.ModelSamca;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib 3 renderer for EntitySamca, drawn with ModelSamca and the texture it names.
 */
public class RenderSamca extends GeoEntityRenderer<EntitySamca> {
	/**
	 * Every EntitySamca drawn by this renderer shares this one ModelSamca instance.
	 */
	public RenderSamca(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ModelSamca());
		// 0.8F, the shadow radius of the 1.12 RenderSamca.
		this.f_114477_ = 0.8F;
	}
}
