package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityDoll2;
import com.lorvario.re8joymod.entity.model.ModelDoll2;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer for EntityDoll2 with the hand-built ModelDoll2, baked from the layer registered under
 * ModelDoll2.LAYER_LOCATION.
 */
public class RenderDoll2 extends MobRenderer<EntityDoll2, ModelDoll2<EntityDoll2>> {
	/**
	 * Shares angie.png with RenderAngie and RenderDoll1, as the 1.12 RenderDoll2 did.
	 */
	public static final ResourceLocation TEXTURES = new ResourceLocation("re8joymod", "textures/entity/angie.png");

	/**
	 * ModelDoll2.LAYER_LOCATION must be registered before this renderer is built.
	 */
	public RenderDoll2(EntityRendererProvider.Context context) {
		// 0.6F, the shadow radius of the 1.12 RenderDoll2.
		super(context, new ModelDoll2<>(context.m_174023_(ModelDoll2.LAYER_LOCATION)), 0.6F);
	}

	@Override
	public ResourceLocation m_5478_(EntityDoll2 entity) {
		// Every doll gets the same texture. Editing angie.png also changes Angie and the other
		// dolls.
		return TEXTURES;
	}
}
