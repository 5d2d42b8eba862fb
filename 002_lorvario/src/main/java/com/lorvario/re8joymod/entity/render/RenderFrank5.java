package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityFrank5;
import com.lorvario.re8joymod.entity.model.ModelFrank5;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib 3 renderer for EntityFrank5, drawn with ModelFrank5 and the texture it names.
 */
public class RenderFrank5 extends GeoEntityRenderer<EntityFrank5> {
	public RenderFrank5(EntityRendererProvider.Context renderManager) {
		// ModelFrank5, not this class, names the geometry and texture drawn, so a skin change
		// belongs in the model.
		super(renderManager, new ModelFrank5());
		// 0.7F, the value most GeckoLib renderers here use.
		this.f_114477_ = 0.7F;
	}
}
