package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityDoll1;
import com.lorvario.re8joymod.entity.model.ModelDoll1;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer for EntityDoll1 with the hand-built ModelDoll1, baked from the layer registered under
 * ModelDoll1.LAYER_LOCATION.
 */
public class RenderDoll1 extends MobRenderer<EntityDoll1, ModelDoll1<EntityDoll1>> {
	/**
	 * Shares angie.png with RenderAngie and RenderDoll2, as the 1.12 RenderDoll1 did.
	 */
	public static final ResourceLocation TEXTURES = new ResourceLocation("re8joymod", "textures/entity/angie.png");

	/**
	 * ModelDoll1.LAYER_LOCATION must be registered before this renderer is built.
	 */
	public RenderDoll1(EntityRendererProvider.Context context) {
		// 0.5F, the shadow radius of the 1.12 RenderDoll1.
		super(context, new ModelDoll1<>(context.m_174023_(ModelDoll1.LAYER_LOCATION)), 0.5F);
	}

	@Override
	public ResourceLocation m_5478_(EntityDoll1 entity) {
		// Every doll gets the same texture. Editing angie.png also changes Angie and the other
		// dolls.
		return TEXTURES;
	}
}
