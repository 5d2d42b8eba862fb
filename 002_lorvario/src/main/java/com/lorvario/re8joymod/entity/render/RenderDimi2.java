package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityDimi2;
import com.lorvario.re8joymod.entity.model.ModelDimi2;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib 3 renderer for EntityDimi2, drawn with ModelDimi2 and the texture it names.
 */
public class RenderDimi2 extends GeoEntityRenderer<EntityDimi2> {
	/**
	 * This super constructor takes no shadow radius, so the radius is set on the field afterwards.
	 */
	public RenderDimi2(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ModelDimi2());
		// 1.5F, the shadow radius of the 1.12 RenderDimi2.
		this.f_114477_ = 1.5F;
	}
}
