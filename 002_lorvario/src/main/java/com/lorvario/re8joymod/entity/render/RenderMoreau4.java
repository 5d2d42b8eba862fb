package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityMoreau4;
import com.lorvario.re8joymod.entity.model.ModelMoreau4;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer for EntityMoreau4 with the hand-built ModelMoreau4, baked from the layer registered under
 * ModelMoreau4.LAYER_LOCATION.
 */
public class RenderMoreau4 extends MobRenderer<EntityMoreau4, ModelMoreau4<EntityMoreau4>> {
	/**
	 * Drawn with moreau3.png, the third Moreau's skin, as the 1.12 RenderMoreau4 was.
	 */
	public static final ResourceLocation TEXTURES = new ResourceLocation("re8joymod", "textures/entity/moreau3.png");

	/**
	 * The mesh is taken from the context's model set, so ModelMoreau4.LAYER_LOCATION needs a
	 * registered layer definition whose UVs fit the moreau3 texture.
	 */
	public RenderMoreau4(EntityRendererProvider.Context context) {
		// 1.0F, the shadow radius of the 1.12 RenderMoreau4.
		super(context, new ModelMoreau4<>(context.m_174023_(ModelMoreau4.LAYER_LOCATION)), 1.0F);
	}

	@Override
	public ResourceLocation m_5478_(EntityMoreau4 entity) {
		return TEXTURES;
	}
}
