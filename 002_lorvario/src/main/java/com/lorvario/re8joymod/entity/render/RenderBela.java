package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityBela;
import com.lorvario.re8joymod.entity.model.ModelBela;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib 3 renderer for EntityBela, drawn with ModelBela and the texture it names.
 */
public class RenderBela extends GeoEntityRenderer<EntityBela> {
	/**
	 * This super constructor takes no shadow radius, so the radius is set on the field afterwards.
	 */
	public RenderBela(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ModelBela());
		// 0.8F, the shadow radius of the 1.12 RenderBela.
		this.f_114477_ = 0.8F;
	}
}
