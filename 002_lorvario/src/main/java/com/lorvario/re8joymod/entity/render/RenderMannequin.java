package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityMannequin;
import com.lorvario.re8joymod.entity.model.ModelMannequin;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer for EntityMannequin with the hand-built ModelMannequin, baked from the layer registered under
 * ModelMannequin.LAYER_LOCATION.
 */
public class RenderMannequin extends MobRenderer<EntityMannequin, ModelMannequin<EntityMannequin>> {
	public static final ResourceLocation TEXTURES = new ResourceLocation("re8joymod", "textures/entity/mannequin.png");

	/**
	 * The mesh is taken from the context's model set, so a layer definition must be registered
	 * under ModelMannequin.LAYER_LOCATION before renderers are created.
	 */
	public RenderMannequin(EntityRendererProvider.Context context) {
		// 0.5F, the radius most of the mod's 1.12 mob renderers use.
		super(context, new ModelMannequin<>(context.m_174023_(ModelMannequin.LAYER_LOCATION)), 0.5F);
	}

	@Override
	public ResourceLocation m_5478_(EntityMannequin entity) {
		return TEXTURES;
	}
}
