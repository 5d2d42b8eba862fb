package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityEthan;
import com.lorvario.re8joymod.entity.model.ModelEthan;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer for EntityEthan with the hand-built ModelEthan, baked from the layer registered under
 * ModelEthan.LAYER_LOCATION.
 */
public class RenderEthan extends MobRenderer<EntityEthan, ModelEthan<EntityEthan>> {
	/**
	 * The same texture is used for every EntityEthan.
	 */
	public static final ResourceLocation TEXTURES = new ResourceLocation("re8joymod", "textures/entity/ethan.png");

	/**
	 * ModelEthan.LAYER_LOCATION must be registered before this renderer is built.
	 */
	public RenderEthan(EntityRendererProvider.Context context) {
		// 0.5F, as the 1.12 renderers of the other humans (RenderChris, RenderAda).
		super(context, new ModelEthan<>(context.m_174023_(ModelEthan.LAYER_LOCATION)), 0.5F);
	}

	@Override
	public ResourceLocation m_5478_(EntityEthan entity) {
		return TEXTURES;
	}
}
