package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityTheHag;
import com.lorvario.re8joymod.entity.model.ModelTheHag;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer for EntityTheHag with the hand-built ModelTheHag, baked from the layer registered under
 * ModelTheHag.LAYER_LOCATION.
 */
public class RenderTheHag extends MobRenderer<EntityTheHag, ModelTheHag<EntityTheHag>> {
	public static final ResourceLocation TEXTURES = new ResourceLocation("re8joymod", "textures/entity/thehag.png");

	/**
	 * The model is baked here from ModelTheHag.LAYER_LOCATION, so that layer must already be
	 * registered when renderers are created.
	 */
	public RenderTheHag(EntityRendererProvider.Context context) {
		// 0.5F, the shadow radius of the 1.12 RenderTheHag.
		super(context, new ModelTheHag<>(context.m_174023_(ModelTheHag.LAYER_LOCATION)), 0.5F);
	}

	/**
	 * Every EntityTheHag gets the same texture; this renderer has no variant lookup.
	 */
	@Override
	public ResourceLocation m_5478_(EntityTheHag entity) {
		return TEXTURES;
	}
}
