/*
 * Renders the projectile by handing its item stack to the item renderer inside a pushed pose, then
 * lets the base renderer draw its own extras, such as a name tag.
 */
package com.lorvario.re8joymod.entity.render;

import com.lorvario.re8joymod.entity.EntityBOWShoot;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;

/**
 * Draws the projectile as a flat item model at a quarter of normal size, turned to face the
 * camera, as RenderGE does.
 */
public class RenderBOWShoot extends EntityRenderer<EntityBOWShoot> {
	public static final ResourceLocation TEXTURE = new ResourceLocation("re8joymod", "textures/entity/bowshoot.png");
	/**
	 * Kept squared so it compares with the squared camera distance without a root: 12.25 means 3.5
	 * blocks, so a shot 2 blocks away (4) at tick 1 is hidden.
	 */
	private static final float MIN_CAMERA_DISTANCE_SQUARED = 3.5F * 3.5F;
	private final ItemRenderer itemRenderer;
	private final float scale;

	public RenderBOWShoot(EntityRendererProvider.Context manager) {
		super(manager);
		this.itemRenderer = manager.m_174025_();
		this.scale = 0.25F;
	}

	@Override
	protected int m_114508_(EntityBOWShoot entity, BlockPos pos) {
		// Block light is fixed at 1 rather than read from the world at the entity's position.
		return 1;
	}

	@Override
	public ResourceLocation m_5478_(EntityBOWShoot entity) {
		return TEXTURE;
	}

	@Override
	public void m_7392_(EntityBOWShoot entityIn, float entityYaw, float partialTicks, PoseStack poseStackIn,
			MultiBufferSource bufferIn, int packedLightIn) {
		// Hide the item during its first ticks while it is still right in front of the camera
		if (entityIn.f_19797_ >= 2 || !(this.f_114476_.f_114358_.m_90592_().m_20280_(entityIn) < (double) MIN_CAMERA_DISTANCE_SQUARED)) {
			// This push and the pop below keep the scale and rotations local, so super sees the
			// unchanged pose.
			poseStackIn.m_85836_();
			poseStackIn.m_85841_(this.scale, this.scale, this.scale);
			// Turns the item to the camera orientation, then gives it a half turn about Y.
			poseStackIn.m_252781_(this.f_114476_.m_253208_());
			poseStackIn.m_252781_(Axis.f_252436_.m_252977_(180.0F));
			// Drawn as a ground item with no overlay, seeded with the entity id.
			this.itemRenderer.m_269128_(entityIn.m_7846_(), ItemDisplayContext.GROUND, packedLightIn, OverlayTexture.f_118083_, poseStackIn,
					bufferIn, entityIn.m_9236_(), entityIn.m_19879_());
			poseStackIn.m_85849_();
			super.m_7392_(entityIn, entityYaw, partialTicks, poseStackIn, bufferIn, packedLightIn);
		}
	}
}
