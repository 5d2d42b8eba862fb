package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityRe8Dimi;
import com.lorvario.re8joymod.entity.model.ModelRe8Dimi;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib 3 renderer for EntityRe8Dimi, drawn with ModelRe8Dimi and the texture it names.
 */
public class RenderRe8Dimi extends GeoEntityRenderer<EntityRe8Dimi> {
	/**
	 * Every EntityRe8Dimi drawn by this renderer shares this single ModelRe8Dimi instance, created
	 * once here.
	 */
	public RenderRe8Dimi(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ModelRe8Dimi());
		// 0.8F, the shadow radius of the 1.12 RenderRE8Dimi.
		this.f_114477_ = 0.8F;
	}
}
