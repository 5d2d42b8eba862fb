package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityFallingBlock;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Draws the falling block as the block it carries, a full block centred on its position, the way
 * vanilla draws a falling block.
 */
public class RenderEntityFallingBlock extends EntityRenderer<EntityFallingBlock> {
	public RenderEntityFallingBlock(EntityRendererProvider.Context context) {
		super(context);
		// 0.5F, the shadow radius of a vanilla falling block.
		this.f_114477_ = 0.5F;
	}

	/**
	 * Blocks are drawn from the block atlas.
	 */
	@Override
	public ResourceLocation m_5478_(EntityFallingBlock entity) {
		return TextureAtlas.f_118259_;
	}

	/**
	 * With the half-block shift below, an entity at x 10.5 draws its block from x 10 to 11. The
	 * bottom face sits at the entity's y.
	 */
	@Override
	public void m_7392_(EntityFallingBlock entityIn, float entityYaw, float partialTicks, PoseStack poseStackIn,
			MultiBufferSource bufferIn, int packedLightIn) {
		// Read once per frame, so the null check and the draw see the same block.
		BlockState blockstate = entityIn.getBlockState();
		// The block is synced from the server, so an entity may carry none yet; then the block
		// is skipped.
		if (blockstate != null) {
			// The push comes first so the pop undoes the half-block shift before the parent draws.
			poseStackIn.m_85836_();
			// The block model spans 0..1 on each axis, so it is moved back by half a block to sit
			// centred on the entity.
			poseStackIn.m_85837_(-0.5D, 0.0D, -0.5D);
			// The whole block is lit with the entity's single packed light value.
			Minecraft.m_91087_().m_91289_().m_110912_(blockstate, poseStackIn, bufferIn, packedLightIn, OverlayTexture.f_118083_);
			poseStackIn.m_85849_();
		}
		// This runs even when no block is carried, so the parent's own drawing still happens.
		super.m_7392_(entityIn, entityYaw, partialTicks, poseStackIn, bufferIn, packedLightIn);
	}
}
