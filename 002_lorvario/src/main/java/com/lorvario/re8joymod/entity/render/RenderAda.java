package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityAda;
import com.lorvario.re8joymod.entity.model.ModelAda;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib 3 renderer for EntityAda, drawn with ModelAda and the texture it names.
 */
public class RenderAda extends GeoEntityRenderer<EntityAda> {
	/**
	 * This super constructor takes no shadow radius, so the radius is set on the field afterwards.
	 */
	public RenderAda(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ModelAda());
		// 0.5F, the shadow radius of the 1.12 RenderAda.
		this.f_114477_ = 0.5F;
	}
}
