package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityBeibaby;
import com.lorvario.re8joymod.entity.model.ModelBeibaby;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib 3 renderer for EntityBeibaby, drawn with ModelBeibaby and the texture it names.
 */
public class RenderBeibaby extends GeoEntityRenderer<EntityBeibaby> {
	/**
	 * This super constructor takes no shadow radius, so the radius is set on the field afterwards.
	 */
	public RenderBeibaby(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ModelBeibaby());
		// 0.4F, the shadow radius of the 1.12 RenderBeiBaby.
		this.f_114477_ = 0.4F;
	}
}
