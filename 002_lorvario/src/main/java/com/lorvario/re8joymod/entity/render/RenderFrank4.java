package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityFrank4;
import com.lorvario.re8joymod.entity.model.ModelFrank4;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer for EntityFrank4 with the hand-built ModelFrank4, baked from the layer registered under
 * ModelFrank4.LAYER_LOCATION.
 */
public class RenderFrank4 extends MobRenderer<EntityFrank4, ModelFrank4<EntityFrank4>> {
	public static final ResourceLocation TEXTURES = new ResourceLocation("re8joymod", "textures/entity/frank4.png");

	/**
	 * The mesh is taken from the context's model set, so a layer definition must be registered
	 * under ModelFrank4.LAYER_LOCATION before renderers are created.
	 */
	public RenderFrank4(EntityRendererProvider.Context context) {
		// 0.5F, the radius most of the mod's 1.12 mob renderers use.
		super(context, new ModelFrank4<>(context.m_174023_(ModelFrank4.LAYER_LOCATION)), 0.5F);
	}

	@Override
	public ResourceLocation m_5478_(EntityFrank4 entity) {
		return TEXTURES;
	}
}
