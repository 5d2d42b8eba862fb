package com.lorvario.re8joymod.entity.render;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Renderer for entities that have nothing to show, such as the camera-shake marker (SCSHAKE): it
 * draws nothing, not even a name tag.
 */
public class RenderNull extends EntityRenderer<Entity> {
	public RenderNull(EntityRendererProvider.Context manager) {
		super(manager);
	}

	/**
	 * Never drawn with; the block atlas is returned so the answer is never null.
	 */
	@Override
	public ResourceLocation m_5478_(Entity entity) {
		return TextureAtlas.f_118259_;
	}

	/**
	 * Left empty and without the parent call, since the parent is what would draw the name tag;
	 * anything added here makes this marker entity visible.
	 */
	@Override
	public void m_7392_(Entity entityIn, float entityYaw, float partialTicks, PoseStack poseStackIn,
			MultiBufferSource bufferIn, int packedLightIn) {
	}
}
