/*
 * Defines a hand-built mannequin model instead of a GeckoLib one. createBodyLayer describes six
 * named top-level parts, several holding nested, separately posed pieces, and the constructor
 * pulls those six back out of the root by the same names. m_6973_ writes rotations into the stored
 * parts from limb swing and head angles, and m_7695_ draws the six parts with shared arguments, so
 * whatever rotations were set last are the ones drawn.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityMannequin;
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

public class ModelMannequin<T extends EntityMannequin> extends EntityModel<T> 
{

	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation( "re8joymod", "textures/entity/mannequin.png"), "main");

	/**
	 * Only the six top-level parts are kept here. The _r pieces and leftfront exist only as
	 * children added under them in createBodyLayer, and their names must match the strings the
	 * constructor looks up.
	 */
	private final ModelPart Head;
	private final ModelPart Body;
	private final ModelPart RightArm;
	private final ModelPart LeftArm;
	private final ModelPart RightLeg;
	private final ModelPart LeftLeg;

	public ModelMannequin(ModelPart root) 
	{
		this.Head = root.m_171324_("Head");
		this.Body = root.m_171324_("Body");
		this.RightArm = root.m_171324_("RightArm");
		this.LeftArm = root.m_171324_("LeftArm");
		this.RightLeg = root.m_171324_("RightLeg");
		this.LeftLeg = root.m_171324_("LeftLeg");
	}

	public static LayerDefinition createBodyLayer() 
	{
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		partdefinition.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.1047F, 0.0873F, 0.0F));

		PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(14, 14).m_171488_(-4.0F, 0.0F, -3.0F, 8.0F, 12.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		Body.m_171599_("Body_r1", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(-3.0F, -5.0F, -3.0F, 6.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 6.0F, 0.0F, 0.2618F, 0.0F, 0.0F));

		// Arms and legs are declared with a bare builder and only a pose, so their shape comes
		// from child pieces such as RightArm_r1, each posed relative to this parent.
		PartDefinition RightArm = partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_(), PartPose.m_171423_(-5.0F, 2.0F, 0.0F, -0.1745F, 0.0F, 0.0F));

		RightArm.m_171599_("RightArm_r1", CubeListBuilder.m_171558_().m_171514_(42, 16).m_171488_(-1.0F, -6.0F, -1.0F, 3.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 4.0F, 0.0F, 0.2182F, 0.0F, 0.0F));

		PartDefinition LeftArm = partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_(), PartPose.m_171423_(5.0F, 2.0F, -1.0F, 0.2094F, 0.0F, 0.0F));

		LeftArm.m_171599_("LeftArm_r1", CubeListBuilder.m_171558_().m_171514_(32, 48).m_171488_(-2.0F, -6.0F, -2.0F, 3.0F, 11.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, 4.0F, 0.0F, -0.1745F, 0.0F, 0.0F));

		// leftfront is posed at the same (1, 4, 0) offset as LeftArm_r1. Nothing is chained onto
		// its builder, so it adds no shape of its own.
		LeftArm.m_171599_("leftfront", CubeListBuilder.m_171558_(), PartPose.m_171423_(1.0F, 4.0F, 0.0F, -0.48F, 0.0F, 0.0F));

		PartDefinition RightLeg = partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_(), PartPose.m_171423_(-1.9F, 12.0F, 0.0F, 0.3665F, 0.0F, 0.0349F));

		RightLeg.m_171599_("RightLeg_r1", CubeListBuilder.m_171558_().m_171514_(16, 53).m_171488_(-1.9F, -0.021F, -2.0003F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 4.5936F, -2.9174F, -0.3927F, 0.0F, 0.0F));

		// Leg pieces nest two deep here: RightLeg_r2_r1 hangs under RightLeg_r2, which hangs under
		// RightLeg, so its placement combines all three poses.
		PartDefinition RightLeg_r2 = RightLeg.m_171599_("RightLeg_r2", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 6.0F, 0.0F, -0.6981F, 0.0F, 0.0F));

		RightLeg_r2.m_171599_("RightLeg_r2_r1", CubeListBuilder.m_171558_().m_171514_(16, 48).m_171488_(-3.9F, -11.3906F, -3.8051F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.9F, 6.0F, 0.0F, 0.2182F, 0.0F, 0.0F));

		PartDefinition LeftLeg = partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_(), PartPose.m_171423_(1.9F, 12.0F, 0.0F, -0.0873F, 0.0F, -0.0349F));

		PartDefinition LeftLeg_r1 = LeftLeg.m_171599_("LeftLeg_r1", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 3.953F, 0.5264F, 0.5672F, 0.0F, 0.0F));

		LeftLeg_r1.m_171599_("LeftLeg_r1_r1", CubeListBuilder.m_171558_().m_171514_(17, 53).m_171488_(-0.2018F, -8.0688F, -3.0787F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.9F, 8.3385F, -4.1589F, -0.48F, 0.0028F, -0.0013F));

		PartDefinition LeftLeg_r2 = LeftLeg.m_171599_("LeftLeg_r2", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 5.8264F, 0.9848F, -0.0873F, 0.0F, 0.0F));

		LeftLeg_r2.m_171599_("LeftLeg_r2_r1", CubeListBuilder.m_171558_().m_171514_(16, 48).m_171488_(-0.1018F, -13.226F, -1.4175F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.9F, 6.1736F, -0.9848F, 0.0872F, 0.003F, 0.0007F));

		// Sheet offsets used above, such as (42, 16) and (32, 48), lie inside these 64 by 64
		// dimensions.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	
	/**
	 * Every call overwrites the limbs' x rotations and the head's x and y rotations, so nothing
	 * carries over from earlier calls.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) 
	{
		// Legs use rate 0.5662 and amplitude 1.2, and arms use 0.7662 and 1.3. The right side adds
		// π to its argument, and everything is scaled by limbSwingAmount, so when limbSwingAmount
		// is 0 all four limb rotations become 0. For limbSwing 10 the leg argument is 5.662 and
		// the arm argument is 7.662.
		this.LeftLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.5662F) * 1.2F * limbSwingAmount;
		this.RightLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.5662F + (float)Math.PI) * 1.2F * limbSwingAmount;

		this.LeftArm.f_104203_ = Mth.m_14089_(limbSwing * 0.7662F) * 1.3F * limbSwingAmount;
		this.RightArm.f_104203_ = Mth.m_14089_(limbSwing * 0.7662F + (float)Math.PI) * 1.3F * limbSwingAmount;

		// 0.017453292 is π/180, which turns degrees into radians, so a netHeadYaw of 90 gives
		// about 1.5708. Yaw goes to f_104204_ and pitch to f_104203_, the y and x slots used by
		// setRotationAngle.
		this.Head.f_104204_ = netHeadYaw * 0.017453292F;
		this.Head.f_104203_ = headPitch * 0.017453292F;
	}

	
	/**
	 * Nested pieces from createBodyLayer are not called here directly; only the six stored parts
	 * are passed.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) 
	{
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}


	/**
	 * Replaces all three rotations of the part: x goes into f_104203_, y into f_104204_ and z into
	 * f_104205_.
	 */
	public void setRotationAngle(ModelPart ModelPart, float x, float y, float z) 
	{
		ModelPart.f_104203_ = x;
		ModelPart.f_104204_ = y;
		ModelPart.f_104205_ = z;
	}

}
