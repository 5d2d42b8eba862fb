package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityAngie;
import com.lorvario.re8joymod.entity.model.ModelAngie;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer for EntityAngie with the hand-built ModelAngie, baked from the layer registered under
 * ModelAngie.LAYER_LOCATION.
 */
public class RenderAngie extends MobRenderer<EntityAngie, ModelAngie<EntityAngie>> {
	/**
	 * One texture for every EntityAngie. The entity's state never changes it.
	 */
	public static final ResourceLocation TEXTURES = new ResourceLocation("re8joymod", "textures/entity/angie.png");

	/**
	 * ModelAngie.LAYER_LOCATION must be registered before this renderer is built, or there is no
	 * layer to bake.
	 */
	public RenderAngie(EntityRendererProvider.Context context) {
		// 0.5F, the shadow radius of the 1.12 RenderAngie.
		super(context, new ModelAngie<>(context.m_174023_(ModelAngie.LAYER_LOCATION)), 0.5F);
	}

	@Override
	public ResourceLocation m_5478_(EntityAngie entity) {
		return TEXTURES;
	}
}
