/*
 * Defines a hand-built box model for the Angie entity and poses two of its parts each frame.
 * createBodyLayer describes a tree of six named top-level parts with rotated child boxes. The
 * constructor takes a root part and pulls out six children by the names createBodyLayer gives
 * them, so renaming a part in one place means renaming it in the other. m_6973_ then writes
 * rotations into the stored parts, and m_7695_ draws the six parts with the caller's pose stack,
 * buffer, light and overlay.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityAngie;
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

public class ModelAngie<T extends EntityAngie> extends EntityModel<T> {
	/**
	 * Layer key for this model; its namespace is "modid", while the GeckoLib models in this
	 * package use "re8joymod".
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("modid", "angie"), "main");
	private final ModelPart Head;
	private final ModelPart Body;
	private final ModelPart RightArm;
	private final ModelPart LeftArm;
	private final ModelPart RightLeg;
	private final ModelPart LeftLeg;

	/**
	 * Each string must equal a top-level name from createBodyLayer; children such as Head_r1 sit
	 * one level down, under their parent part.
	 */
	public ModelAngie(ModelPart root) {
		this.Head = root.m_171324_("Head");
		this.Body = root.m_171324_("Body");
		this.RightArm = root.m_171324_("RightArm");
		this.LeftArm = root.m_171324_("LeftArm");
		this.RightLeg = root.m_171324_("RightLeg");
		this.LeftLeg = root.m_171324_("LeftLeg");
	}

	/**
	 * Each m_171599_ call adds a named part with its cube list and pose, and returns that part so
	 * children can hang from it. Head, both arms and both legs have empty cube lists and only set
	 * a pivot and rotation, so all their visible boxes are the _r children. Body is the only
	 * top-level part with a box of its own. Poses give a position and then three rotations in
	 * radians; for example, 0.48 on Head is about 27.5 degrees.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition Head = partdefinition.m_171599_("Head", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, -2.0F, 0.0F, -0.1047F, 0.0873F, 0.48F));

		// Each box takes a texture offset, then a corner x, y, z and a size of width, height and
		// depth; Head_r1 stacks a 2x5x2 box and an 8x1x5 box under one pose.
		Head.m_171599_("Head_r1", CubeListBuilder.m_171558_().m_171514_(12, 34).m_171488_(-2.9869F, 5.8325F, -4.2833F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(28, 6).m_171488_(-5.9869F, 3.8325F, -5.2833F, 8.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -4.0F, 0.0F, 0.3927F, 0.0F, -0.48F));

		Head.m_171599_("Head_r2", CubeListBuilder.m_171558_().m_171514_(38, 27).m_171488_(-2.5F, -2.0F, -0.5F, 9.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.6708F, 2.5075F, 2.7616F, 0.6109F, 0.0F, -0.48F));

		// Head_r3 and Head_r4 both sample texture offset 34, 0 at the same 1x4x6 size, so editing
		// that patch of the texture changes both.
		Head.m_171599_("Head_r3", CubeListBuilder.m_171558_().m_171514_(34, 0).m_171488_(-5.9869F, 4.8325F, -5.2833F, 1.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.3136F, -4.3577F, -0.3827F, 0.3927F, 0.0F, -0.48F));

		Head.m_171599_("Head_r4", CubeListBuilder.m_171558_().m_171514_(34, 0).m_171488_(-0.5F, -2.0F, -3.0F, 1.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(4.5323F, 0.8459F, 0.1225F, 0.3927F, 0.0F, -0.829F));

		Head.m_171599_("Head_r5", CubeListBuilder.m_171558_().m_171514_(47, 38).m_171488_(-4.9869F, 5.8325F, -5.2833F, 5.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -5.0F, 0.0F, 0.3927F, 0.0F, -0.48F));

		// m_171419_ gives a position with no rotation, here the origin, so Body's 6x9x4 box keeps
		// the orientation its box coordinates give it.
		PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(34, 13).m_171488_(-3.0F, 6.0F, -2.0F, 6.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		Body.m_171599_("Body_r1", CubeListBuilder.m_171558_().m_171514_(21, 59).m_171488_(-2.0F, -2.5F, 0.0F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 8.5F, -3.0F, -0.7418F, 0.0F, 0.0F));

		PartDefinition RightArm = partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_(), PartPose.m_171423_(-4.0F, 3.0F, 0.0F, -0.1745F, 0.6109F, 0.0F));

		RightArm.m_171599_("RightArm_r1", CubeListBuilder.m_171558_().m_171514_(39, 52).m_171488_(1.0388F, 3.5366F, 3.775F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.3214F, 3.9298F, 0.5767F, -0.8727F, -0.1309F, 0.0873F));

		RightArm.m_171599_("RightArm_r2", CubeListBuilder.m_171558_().m_171514_(38, 54).m_171488_(0.797F, -1.076F, -0.6841F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.5F, 4.0F, 0.5F, 0.0F, -0.3491F, 0.0F));

		PartDefinition LeftArm = partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_(), PartPose.m_171423_(4.0F, 3.0F, 0.0F, 0.2094F, 0.0F, 0.0F));

		LeftArm.m_171599_("LeftArm_r1", CubeListBuilder.m_171558_().m_171514_(39, 51).m_171488_(-2.7658F, 4.7006F, 2.615F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.2227F, 3.9392F, 0.3999F, -0.9163F, 0.0F, -0.2618F));

		LeftArm.m_171599_("LeftArm_r2", CubeListBuilder.m_171558_().m_171514_(39, 53).m_171488_(-1.5F, -1.0373F, -1.1093F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.5F, 4.0F, -0.5F, -0.0873F, 0.0F, 0.0F));

		PartDefinition RightLeg = partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_(), PartPose.m_171423_(-1.9F, 12.0F, 0.0F, 0.192F, 0.0F, 0.0349F));

		RightLeg.m_171599_("Rightll_r1", CubeListBuilder.m_171558_().m_171514_(27, 40).m_171488_(0.732F, 1.7511F, -2.4535F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.7933F, 0.2683F, 0.5F, 0.0F, 0.0F, 0.2182F));

		RightLeg.m_171599_("RightLeg_r1", CubeListBuilder.m_171558_().m_171514_(0, 34).m_171488_(2.6872F, 1.5456F, -0.4984F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.0796F, 3.9313F, -2.0F, 0.0F, -0.2618F, 0.4363F));

		PartDefinition LeftLeg = partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_(), PartPose.m_171423_(1.9F, 12.0F, 0.0F, -0.1745F, 0.0F, -0.0349F));

		// A first rotation of -3.098 rad is about -177.5 degrees, so this box is turned almost
		// upside down relative to LeftLeg.
		LeftLeg.m_171599_("Leftll_r1", CubeListBuilder.m_171558_().m_171514_(0, 38).m_171488_(-1.3471F, -4.5981F, -1.1678F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.5087F, 8.0493F, 0.5824F, -3.098F, 0.0F, -0.3491F));

		LeftLeg.m_171599_("LeftLeg_r1", CubeListBuilder.m_171558_().m_171514_(25, 37).m_171488_(-1.6027F, -1.6129F, -0.6323F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.0236F, 3.5F, 0.5824F, 0.0F, 0.0F, -0.0873F));

		// The two 64s are the texture width and height that the offsets above are measured
		// against.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Of the five inputs, only limbSwing, limbSwingAmount and netHeadYaw are read, and only Body
	 * and RightArm are changed; the other parts keep the rotations they already have.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// body turns with the head yaw (degrees to radians)
		this.Body.f_104204_ = netHeadYaw * 0.017453292F;
		// The phase is limbSwing times 0.4662, shifted by pi, and the Mth result is scaled by 0.4
		// times limbSwingAmount, so at limbSwingAmount 0 the arm's pitch is 0 whatever the phase.
		// This replaces RightArm's first rotation, which createBodyLayer set to -0.1745, instead
		// of adding to it.
		this.RightArm.f_104203_ =
				Mth.m_14089_(limbSwing * 0.4662F + (float) Math.PI) * 0.4F * limbSwingAmount;
	}

	/**
	 * Overwrites all three rotation fields in x, y, z order, so any earlier rotation on those axes
	 * is lost.
	 */
	public void setRotationAngle(ModelPart modelPart, float x, float y, float z) {
		modelPart.f_104203_ = x;
		modelPart.f_104204_ = y;
		modelPart.f_104205_ = z;
	}

	/**
	 * Children such as Head_r1 are drawn through their parent parts, so only the six stored parts
	 * need a call here.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		Head.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		Body.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		RightArm.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		LeftArm.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		RightLeg.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		LeftLeg.m_104301_(poseStack, buffer, packedLight, packedOverlay);
	}
}
