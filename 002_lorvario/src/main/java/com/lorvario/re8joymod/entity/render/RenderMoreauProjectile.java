package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityMoreauProjectile;
import com.lorvario.re8joymod.entity.model.ModelMoreauProjectile;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

/**
 * Renderer for the thrown Moreau projectile with the hand-built ModelMoreauProjectile, turned to
 * its flight direction the way a thrown trident is.
 */
public class RenderMoreauProjectile extends EntityRenderer<EntityMoreauProjectile> {
	/**
	 * moreau.png, the path ModelMoreauProjectile's layer location is named after.
	 */
	public static final ResourceLocation TEXTURES = new ResourceLocation("re8joymod", "textures/entity/moreau.png");
	/**
	 * Built once in the constructor and reused for every projectile this renderer draws.
	 */
	private final ModelMoreauProjectile<EntityMoreauProjectile> model;

	public RenderMoreauProjectile(EntityRendererProvider.Context context) {
		super(context);
		// No subscriber registers ModelMoreauProjectile.LAYER_LOCATION, so the mesh is baked
		// straight from its definition instead of being looked up in the model set.
		this.model = new ModelMoreauProjectile<>(ModelMoreauProjectile.createBodyLayer().m_171564_());
	}

	@Override
	public ResourceLocation m_5478_(EntityMoreauProjectile entity) {
		return TEXTURES;
	}

	@Override
	public void m_7392_(EntityMoreauProjectile entityIn, float entityYaw, float partialTicks, PoseStack poseStackIn,
			MultiBufferSource bufferIn, int packedLightIn) {
		// The two turns below stay between this push and the pop, so they reach only the model and
		// not the parent call.
		poseStackIn.m_85836_();
		// Yaw and pitch are blended between the last and the current tick, so the projectile
		// turns smoothly between ticks.
		poseStackIn.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(partialTicks, entityIn.f_19859_, entityIn.m_146908_()) - 90.0F));
		// The +90 on pitch, like the -90 on yaw above, offsets the model's built-in facing. Level
		// flight at pitch 0 still tilts it by 90 degrees.
		poseStackIn.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(partialTicks, entityIn.f_19860_, entityIn.m_146909_()) + 90.0F));
		// The render type is chosen for the texture the override above returns, so both always
		// name the same file.
		VertexConsumer vertexconsumer = bufferIn.m_6299_(this.model.m_103119_(this.m_5478_(entityIn)));
		this.model.m_7695_(poseStackIn, vertexconsumer, packedLightIn, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
		poseStackIn.m_85849_();
		// Called after the pop, so the parent gets the stack without the two turns.
		super.m_7392_(entityIn, entityYaw, partialTicks, poseStackIn, bufferIn, packedLightIn);
	}
}
