package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityObBoat;
import com.lorvario.re8joymod.entity.model.ModelObBoat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer for the boat EntityObBoat with the hand-built ModelObBoat, baked from the layer
 * registered under ModelObBoat.LAYER_LOCATION. The boat is not a mob, so the renderer poses and
 * draws the model itself.
 */
public class RenderObBoat extends EntityRenderer<EntityObBoat> {
	public static final ResourceLocation TEXTURES = new ResourceLocation("re8joymod", "textures/entity/obboat.png");
	private final ModelObBoat<EntityObBoat> model;

	public RenderObBoat(EntityRendererProvider.Context context) {
		super(context);
		// 0.8F, the shadow radius of a vanilla boat.
		this.f_114477_ = 0.8F;
		// Baking needs ModelObBoat.LAYER_LOCATION to be registered before renderers are created,
		// or there is no layer to bake.
		this.model = new ModelObBoat<>(context.m_174023_(ModelObBoat.LAYER_LOCATION));
	}

	@Override
	public ResourceLocation m_5478_(EntityObBoat entity) {
		return TEXTURES;
	}

	@Override
	public void m_7392_(EntityObBoat entityIn, float entityYaw, float partialTicks, PoseStack poseStackIn,
			MultiBufferSource bufferIn, int packedLightIn) {
		// Push and the matching pop below keep the turn and flip from reaching the parent render
		// call.
		poseStackIn.m_85836_();
		// The turn comes before the flip, so it is about the world's upward axis and is not
		// mirrored by the negative scale.
		poseStackIn.m_252781_(Axis.f_252436_.m_252977_(180.0F - entityYaw));
		// The mesh is laid out like a mob model (y grows downwards, ground at 24 pixels), so it is
		// flipped and lifted the way mob renderers do it.
		poseStackIn.m_85841_(-1.0F, -1.0F, 1.0F);
		// 24 pixels / 16 = 1.5 blocks, plus 0.001. After the y flip a negative move lifts the
		// mesh, putting its 24-pixel ground line at the entity's feet.
		poseStackIn.m_85837_(0.0D, -1.501D, 0.0D);
		this.model.m_6973_(entityIn, partialTicks, 0.0F, 0.0F, 0.0F, 0.0F);
		VertexConsumer vertexconsumer = bufferIn.m_6299_(this.model.m_103119_(this.m_5478_(entityIn)));
		// No overlay and colour 1, 1, 1, 1, so the texture is drawn untinted and fully opaque.
		this.model.m_7695_(poseStackIn, vertexconsumer, packedLightIn, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStackIn.m_85849_();
		// Called only after the pop, so the parent sees the pose stack as it was passed in.
		super.m_7392_(entityIn, entityYaw, partialTicks, poseStackIn, bufferIn, packedLightIn);
	}
}
