package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityMiranda4;
import com.lorvario.re8joymod.entity.model.ModelMiranda4;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer for EntityMiranda4 with the hand-built ModelMiranda4, baked from the layer registered under
 * ModelMiranda4.LAYER_LOCATION.
 */
public class RenderMiranda4 extends MobRenderer<EntityMiranda4, ModelMiranda4<EntityMiranda4>> {
	public static final ResourceLocation TEXTURES = new ResourceLocation("re8joymod", "textures/entity/miranda4.png");

	/**
	 * The mesh is taken from the context's model set, so a layer definition must be registered
	 * under ModelMiranda4.LAYER_LOCATION before renderers are created.
	 */
	public RenderMiranda4(EntityRendererProvider.Context context) {
		// 0.5F, the radius most of the mod's 1.12 mob renderers use.
		super(context, new ModelMiranda4<>(context.m_174023_(ModelMiranda4.LAYER_LOCATION)), 0.5F);
	}

	@Override
	public ResourceLocation m_5478_(EntityMiranda4 entity) {
		return TEXTURES;
	}
}
