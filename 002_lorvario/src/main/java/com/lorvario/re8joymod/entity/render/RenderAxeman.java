package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityAxeman;
import com.lorvario.re8joymod.entity.model.ModelAxeman;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib 3 renderer for EntityAxeman, drawn with ModelAxeman and the texture it names.
 */
public class RenderAxeman extends GeoEntityRenderer<EntityAxeman> {
	/**
	 * The shadow radius is set on the field after super, because this super constructor takes no
	 * radius.
	 */
	public RenderAxeman(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ModelAxeman());
		// 0.8F, as RenderUrias: EntityAxeman is an EntityUrias.
		this.f_114477_ = 0.8F;
	}
}
