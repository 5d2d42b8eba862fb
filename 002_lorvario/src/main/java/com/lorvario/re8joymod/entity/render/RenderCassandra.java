package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityCassandra;
import com.lorvario.re8joymod.entity.model.ModelCassandra;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib 3 renderer for EntityCassandra, drawn with ModelCassandra and the texture it names.
 */
public class RenderCassandra extends GeoEntityRenderer<EntityCassandra> {
	/**
	 * This super constructor takes no shadow radius, so the radius is set on the field afterwards.
	 */
	public RenderCassandra(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ModelCassandra());
		// 0.8F, the shadow radius of the 1.12 RenderCassandra.
		this.f_114477_ = 0.8F;
	}
}
