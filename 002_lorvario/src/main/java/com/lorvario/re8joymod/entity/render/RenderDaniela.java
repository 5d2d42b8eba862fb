package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityDaniela;
import com.lorvario.re8joymod.entity.model.ModelDaniela;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib 3 renderer for EntityDaniela, drawn with ModelDaniela and the texture it names.
 */
public class RenderDaniela extends GeoEntityRenderer<EntityDaniela> {
	/**
	 * This super constructor takes no shadow radius, so the radius is set on the field afterwards.
	 */
	public RenderDaniela(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ModelDaniela());
		// 0.8F, the shadow radius of the 1.12 RenderDaniela.
		this.f_114477_ = 0.8F;
	}
}
