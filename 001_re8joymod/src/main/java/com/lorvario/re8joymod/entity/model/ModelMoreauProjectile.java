/*
 * Builds and draws a small static mesh for the Moreau projectile using the vanilla entity model
 * system instead of GeckoLib. createBodyLayer describes one parent part named mopro holding three
 * rotated boxes on a 16 by 16 texture; the constructor later fetches that part from the baked root
 * by the same name, and rendering draws it with its children. Nothing is ever posed per frame, so
 * the mesh stays exactly as built.
 */
package com.lorvario.re8joymod.entity.model;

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
import net.minecraft.world.entity.Entity;

public class ModelMoreauProjectile<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("re8joymod", "textures/entity/moreau.png"), "");
	/**
	 * The single top-level part; its three child boxes come along with it when it is drawn.
	 */
	private final ModelPart mopro;

	/**
	 * The name must match the one registered in createBodyLayer, otherwise the lookup fails to
	 * find the part.
	 */
	public ModelMoreauProjectile(ModelPart root) {
		this.mopro = root.m_171324_("mopro");
	}

	/**
	 * Returns the mesh description that the game bakes into the ModelPart later handed to the
	 * constructor.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Empty parent part offset to (1, 16, -1); the children below are placed relative to this
		// point.
		PartDefinition mopro = partdefinition.m_171599_("mopro", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.0F, 16.0F, -1.0F));

		// First box, 8 by 2 by 1, placed with a rotation given in radians: -1.5708 is a quarter
		// turn about X and 0.4363 tilts it about Y.
		mopro.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 9).m_171488_(0.3355F, -0.005F, -0.3F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4986F, 3.0F, 1.4799F, -1.5708F, 0.4363F, 0.0F));

		// Flat 2 by 0 by 2 plane turned 0.7854 radians, an eighth of a turn, about Y.
		mopro.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(1, 11).m_171488_(-1.2F, 2.5F, -1.4F, 2.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.64F, 1.5F, -0.3586F, 0.0F, 0.7854F, 0.0F));

		// Longer 2 by 1 by 8 box turned by the same eighth turn as cube_r2 so the two stay
		// aligned.
		mopro.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(0, 11).m_171488_(-1.4F, 1.5F, -6.4F, 2.0F, 1.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.64F, 1.5F, -0.6414F, 0.0F, 0.7854F, 0.0F));

		// Texture atlas size 16 by 16; the texture offsets above are in pixels of this image.
		return LayerDefinition.m_171565_(meshdefinition, 16, 16);
	}

	/**
	 * Left empty on purpose of the model staying still: no limb swing or head angle changes any
	 * part.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * Forwards light, overlay and colour straight to the root part, which draws it and all three
	 * child boxes.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexBuilder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha){
		mopro.m_104306_(poseStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
