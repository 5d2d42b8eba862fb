package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityRosemary;
import com.lorvario.re8joymod.entity.model.ModelRosemary;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib 3 renderer for EntityRosemary, drawn with ModelRosemary and the texture it names.
 */
public class RenderRosemary extends GeoEntityRenderer<EntityRosemary> {
	/**
	 * Every EntityRosemary drawn by this renderer shares this single ModelRosemary instance,
	 * created once here.
	 */
	public RenderRosemary(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ModelRosemary());
		// 0.5F, the shadow radius of the 1.12 RenderRoseMary.
		this.f_114477_ = 0.5F;
	}
}
