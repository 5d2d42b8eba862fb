package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityDund;
import com.lorvario.re8joymod.entity.model.ModelDund;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib 3 renderer for EntityDund, drawn with ModelDund and the texture it names.
 */
public class RenderDund extends GeoEntityRenderer<EntityDund> {
	/**
	 * This super constructor takes no shadow radius, so the radius is set on the field afterwards.
	 */
	public RenderDund(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ModelDund());
		// 0.5F, the shadow radius of the 1.12 RenderDunD.
		this.f_114477_ = 0.5F;
	}
}
