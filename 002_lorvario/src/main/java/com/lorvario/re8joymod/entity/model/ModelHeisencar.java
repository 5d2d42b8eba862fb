package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityHeisencar;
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

/**
 * Hand-built vanilla EntityModel for Heisenberg's car, not a GeckoLib model: a box body on four
 * wheels, all hanging under one root part, "car", so rendering that one part draws everything.
 */
public class ModelHeisencar<T extends EntityHeisencar> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "heisencar"), "main");
	private final ModelPart car;

	public ModelHeisencar(ModelPart root) {
		// The child name must match the one given in createBodyLayer. A mismatch throws when the
		// model is built.
		this.car = root.m_171324_("car");
	}

	/**
	 * Builds the mesh on a 128x64 texture: a 12x6x24 body with a 10x4x10 cab on top, and four
	 * 2x4x4 wheels whose bottoms touch the ground at y 24.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition car = partdefinition.m_171599_("car", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		car.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-6.0F, -9.0F, -12.0F, 12.0F, 6.0F, 24.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		car.m_171599_("cab", CubeListBuilder.m_171558_().m_171514_(0, 30).m_171488_(-5.0F, -13.0F, -4.0F, 10.0F, 4.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The four wheels share one texture region; the left ones are mirrored.
		car.m_171599_("wheel_fr", CubeListBuilder.m_171558_().m_171514_(40, 30).m_171488_(-1.0F, -2.0F, -2.0F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-6.0F, -2.0F, -8.0F));

		car.m_171599_("wheel_fl", CubeListBuilder.m_171558_().m_171514_(40, 30).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(6.0F, -2.0F, -8.0F));

		car.m_171599_("wheel_br", CubeListBuilder.m_171558_().m_171514_(40, 30).m_171488_(-1.0F, -2.0F, -2.0F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-6.0F, -2.0F, 8.0F));

		car.m_171599_("wheel_bl", CubeListBuilder.m_171558_().m_171514_(40, 30).m_171480_().m_171488_(-1.0F, -2.0F, -2.0F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(6.0F, -2.0F, 8.0F));

		return LayerDefinition.m_171565_(meshdefinition, 128, 64);
	}

	/**
	 * No animation. The car mesh is static, so this is left empty.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		car.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
