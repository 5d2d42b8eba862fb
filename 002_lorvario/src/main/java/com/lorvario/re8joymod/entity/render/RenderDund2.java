package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityDund2;
import com.lorvario.re8joymod.entity.model.ModelDund2;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib 3 renderer for EntityDund2, drawn with ModelDund2 and the texture it names.
 */
public class RenderDund2 extends GeoEntityRenderer<EntityDund2> {
	/**
	 * This super constructor takes no shadow radius, so the radius is set on the field afterwards.
	 */
	public RenderDund2(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ModelDund2());
		// 0.5F, the shadow radius of the 1.12 RenderDunD1.
		this.f_114477_ = 0.5F;
	}
}
