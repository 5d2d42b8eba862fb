package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityFrank1;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer for EntityFrank1. The mod has no model of its own for it, so it is drawn with the vanilla
 * humanoid model on a 64x64 texture, baked straight from the humanoid mesh.
 */
public class RenderFrank1 extends MobRenderer<EntityFrank1, HumanoidModel<EntityFrank1>> {
	public static final ResourceLocation TEXTURES = new ResourceLocation("re8joymod", "textures/entity/frank1.png");

	/**
	 * The mesh is baked here rather than through the context, so no layer location needs
	 * registering for EntityFrank1. Each renderer built gets its own baked copy.
	 */
	public RenderFrank1(EntityRendererProvider.Context context) {
		// 0.5F, the radius most of the mod's 1.12 mob renderers use.
		super(context, new HumanoidModel<>(LayerDefinition.m_171565_(HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0.0F), 64, 64).m_171564_()), 0.5F);
	}

	@Override
	public ResourceLocation m_5478_(EntityFrank1 entity) {
		// The same texture is used for every EntityFrank1.
		return TEXTURES;
	}
}
