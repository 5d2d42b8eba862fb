package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityHeisencar;
import com.lorvario.re8joymod.entity.model.ModelHeisencar;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer for EntityHeisencar with the hand-built ModelHeisencar, baked from the layer registered under
 * ModelHeisencar.LAYER_LOCATION.
 */
public class RenderHeisencar extends MobRenderer<EntityHeisencar, ModelHeisencar<EntityHeisencar>> {
	public static final ResourceLocation TEXTURES = new ResourceLocation("re8joymod", "textures/entity/heisencar.png");

	/**
	 * The mesh is taken from the context's model set, so a layer definition must be registered
	 * under ModelHeisencar.LAYER_LOCATION before renderers are created.
	 */
	public RenderHeisencar(EntityRendererProvider.Context context) {
		// 0.5F, the radius most of the mod's 1.12 mob renderers use.
		super(context, new ModelHeisencar<>(context.m_174023_(ModelHeisencar.LAYER_LOCATION)), 0.5F);
	}

	@Override
	public ResourceLocation m_5478_(EntityHeisencar entity) {
		return TEXTURES;
	}
}
