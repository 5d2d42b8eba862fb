package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityMycete;
import com.lorvario.re8joymod.entity.model.ModelMycete;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer for EntityMycete with the hand-built ModelMycete, baked from the layer registered under
 * ModelMycete.LAYER_LOCATION.
 */
public class RenderMycete extends MobRenderer<EntityMycete, ModelMycete<EntityMycete>> {
	public static final ResourceLocation TEXTURES = new ResourceLocation("re8joymod", "textures/entity/mycete.png");

	/**
	 * The mesh is taken from the context's model set, so a layer definition must be registered
	 * under ModelMycete.LAYER_LOCATION before renderers are created.
	 */
	public RenderMycete(EntityRendererProvider.Context context) {
		// 1.0F, the shadow radius of the 1.12 RenderMycete.
		super(context, new ModelMycete<>(context.m_174023_(ModelMycete.LAYER_LOCATION)), 1.0F);
	}

	@Override
	public ResourceLocation m_5478_(EntityMycete entity) {
		return TEXTURES;
	}
}
