package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityBei;
import com.lorvario.re8joymod.entity.model.ModelBei;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib 3 renderer for EntityBei, drawn with ModelBei and the texture it names.
 */
public class RenderBei extends GeoEntityRenderer<EntityBei> {
	/**
	 * This super constructor takes no shadow radius, so the radius is set on the field afterwards.
	 */
	public RenderBei(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ModelBei());
		// 0.6F, the shadow radius of the 1.12 RenderBeneviento.
		this.f_114477_ = 0.6F;
	}
}
