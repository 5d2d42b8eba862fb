package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityMMycete;
import com.lorvario.re8joymod.entity.model.ModelMMycete;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer for EntityMMycete with the hand-built ModelMMycete, baked from the layer registered under
 * ModelMMycete.LAYER_LOCATION.
 */
public class RenderMMycete extends MobRenderer<EntityMMycete, ModelMMycete<EntityMMycete>> {
	public static final ResourceLocation TEXTURES = new ResourceLocation("re8joymod", "textures/entity/mmycete.png");

	/**
	 * The mesh is taken from the context's model set, so ModelMMycete.LAYER_LOCATION must have a
	 * registered layer definition before renderers are built.
	 */
	public RenderMMycete(EntityRendererProvider.Context context) {
		// 1.0F, as RenderMycete: EntityMMycete is an EntityMycete.
		super(context, new ModelMMycete<>(context.m_174023_(ModelMMycete.LAYER_LOCATION)), 1.0F);
	}

	@Override
	public ResourceLocation m_5478_(EntityMMycete entity) {
		return TEXTURES;
	}
}
