package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityEthan;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

/**
 * Biped-shaped model built from a parent/child tree of parts; only the six root parts are rendered
 * directly, children draw through their parent. Hand-built vanilla EntityModel, not a GeckoLib
 * model; the mesh is the one of the 1.12 ModelEthan.
 */
public class ModelEthan<T extends EntityEthan> extends EntityModel<T> {
	/**
	 * The layer baked for this location must contain the six root names the constructor looks up,
	 * or construction fails.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "ethan"), "main");
	private final ModelPart Head;
	private final ModelPart Body;
	private final ModelPart RightArm;
	private final ModelPart LeftArm;
	private final ModelPart RightLeg;
	private final ModelPart LeftLeg;

	/**
	 * Each name must match a child added directly to the root in createBodyLayer. A missing name
	 * fails at construction.
	 */
	public ModelEthan(ModelPart root) {
		this.Head = root.m_171324_("Head");
		this.Body = root.m_171324_("Body");
		this.RightArm = root.m_171324_("RightArm");
		this.LeftArm = root.m_171324_("LeftArm");
		this.RightLeg = root.m_171324_("RightLeg");
		this.LeftLeg = root.m_171324_("LeftLeg");
	}

	/**
	 * Texture sheet is 64 by 64; every UV offset below assumes this size, so changing it shifts
	 * all textures.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The rest rotations -0.1047 and 0.0873 radians are about -6 and 5 degrees. m_6973_ writes
		// two head angles every frame.
		partdefinition.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.1047F, 0.0873F, 0.0F));

		// The body box is 6 deep, against 4 in ModelBiped, and its texture starts at 14,14.
		partdefinition.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(14, 14).m_171488_(-4.0F, 0.0F, -3.0F, 8.0F, 12.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The arm root has no box of its own. It only carries the pivot the swing rotates, and the
		// visible box lives in the child.
		PartDefinition RightArm = partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_(), PartPose.m_171423_(-5.0F, 2.0F, 0.0F, -0.1745F, 0.0F, 0.0F));

		// Child part with its own pivot and tilt, so the box can lean inside the arm while the arm
		// itself still swings as one piece.
		RightArm.m_171599_("RightArm_r1", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-2.0F, -6.0F, -1.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 4.0F, 0.0F, 0.2182F, 0.0F, 0.0F));

		// The left shoulder pivot sits 1 pixel forward, at z -1, unlike the right one at z 0.
		PartDefinition LeftArm = partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_(), PartPose.m_171423_(5.0F, 2.0F, -1.0F, 0.2094F, 0.0F, 0.0F));

		LeftArm.m_171599_("LeftArm_r1", CubeListBuilder.m_171558_().m_171514_(32, 48).m_171488_(-2.0F, -6.0F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, 4.0F, 0.0F, -0.1745F, 0.0F, 0.0F));

		// Attached to LeftArm beside LeftArm_r1, so the bottle parts follow the arm swing set in
		// m_6973_.
		PartDefinition leftfront = LeftArm.m_171599_("leftfront", CubeListBuilder.m_171558_(), PartPose.m_171423_(1.0F, 4.0F, 0.0F, -0.48F, 0.0F, 0.0F));

		// The rotations -0.1745 and 0.5672 radians are about -10 and 32.5 degrees.
		leftfront.m_171599_("bottle2_r1", CubeListBuilder.m_171558_().m_171514_(32, 41).m_171488_(0.5F, -1.5F, -1.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5F, 5.8296F, -2.8114F, -0.1745F, 0.0F, 0.5672F));

		// The second cube reuses the 32,48 texture region of LeftArm_r1, so both boxes show the
		// same texels.
		leftfront.m_171599_("bottle1_r1", CubeListBuilder.m_171558_().m_171514_(32, 42).m_171488_(-1.0F, 6.0F, -2.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(32, 48).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -0.9487F, -0.0622F, -0.1745F, 0.0F, 0.0F));

		// The rest tilt of 0.3665 radians, about 21 degrees, is a root angle and is replaced by
		// the swing.
		PartDefinition RightLeg = partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_(), PartPose.m_171423_(-1.9F, 12.0F, 0.0F, 0.3665F, 0.0F, 0.0349F));

		// Both children of RightLeg read the same 16,49 region, so they show the same texels.
		RightLeg.m_171599_("RightLeg_r1", CubeListBuilder.m_171558_().m_171514_(16, 49).m_171488_(-2.0F, 0.0F, -3.0F, 4.0F, 8.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 3.026F, -2.953F, 0.2182F, 0.0F, 0.0F));

		RightLeg.m_171599_("RightLeg_r2", CubeListBuilder.m_171558_().m_171514_(16, 49).m_171488_(-2.0F, -5.0F, -6.0F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 6.0F, 0.0F, -0.6981F, 0.0F, 0.0F));

		PartDefinition LeftLeg = partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_(), PartPose.m_171423_(1.9F, 12.0F, 0.0F, -0.0873F, 0.0F, -0.0349F));

		// The LeftLeg children read from 16,48, one row above the 16,49 region used by the
		// RightLeg children.
		LeftLeg.m_171599_("LeftLeg_r1", CubeListBuilder.m_171558_().m_171514_(16, 48).m_171488_(-2.0F, 0.0F, -3.0F, 4.0F, 8.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 3.953F, 0.5264F, 0.5672F, 0.0F, 0.0F));

		LeftLeg.m_171599_("LeftLeg_r2", CubeListBuilder.m_171558_().m_171514_(16, 48).m_171488_(-2.0F, -7.0F, -3.0F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 5.8264F, 0.9848F, -0.0873F, 0.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Swing angles are written to the root parts each frame, overwriting the rest poses set in
	 * createBodyLayer; child tilts are never touched, so they persist.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Cosine of the swing phase times 1.2 times the swing amount; at limbSwingAmount 0 the leg
		// rests at 0 and the rest tilt is lost.
		this.LeftLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.5662F) * 1.2F * limbSwingAmount;
		// Adding pi puts the right leg in opposite phase, so when the left leg is at +1.2 *
		// amount, the right is at -1.2 * amount.
		this.RightLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.5662F + (float)Math.PI) * 1.2F * limbSwingAmount;
		// Arms swing at a faster rate (0.7662 vs 0.5662) with a slightly larger amplitude than the
		// legs.
		this.LeftArm.f_104203_ = Mth.m_14089_(limbSwing * 0.7662F) * 1.3F * limbSwingAmount;
		// At limbSwingAmount 1, the arms reach plus or minus 1.3 radians, about 74 degrees. One
		// arm cycle spans 2π/0.7662, about 8.2 units of limbSwing, against about 11.1 for the
		// legs.
		this.RightArm.f_104203_ = Mth.m_14089_(limbSwing * 0.7662F + (float)Math.PI) * 1.3F * limbSwingAmount;
		// 0.017453292 is pi/180, turning degrees into radians; for example, a yaw of 90 gives
		// about 1.5708.
		this.Head.f_104204_ = netHeadYaw * 0.017453292F;
		this.Head.f_104203_ = headPitch * 0.017453292F;
	}

	/**
	 * Renders only root parts; a part added later must be attached to one of these or listed here,
	 * or it is never drawn.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
