/*
 * Defines a small vanilla, non-GeckoLib entity model. createBodyLayer builds a mesh whose root
 * part "mopro" holds three rotated child boxes, and the constructor takes that part back out of
 * the baked root by the same name. Rendering draws "mopro", and its children with it, while the
 * pose-setup hook is left empty, so the shape never moves on its own.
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
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("modid", "mopro"), "main");
	
	private final ModelPart mopro;
	
	/**
	 * The "mopro" string must match the name given to the part in createBodyLayer, because this
	 * lookup is by that name.
	 */
	public ModelMoreauProjectile(ModelPart root) {
		this.mopro = root.m_171324_("mopro");
	}
	
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		
		// "mopro" itself holds no boxes and only carries the pivot at (1, 16, -1) that its three
		// children hang from.
		PartDefinition mopro = partdefinition.m_171599_("mopro", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.0F, 16.0F, -1.0F));
		
		// The last three pose arguments are rotations in radians: -1.5708 is about -90 degrees and
		// 0.4363 about 25 degrees. The next two children are each turned 45 degrees (0.7854).
		mopro.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 9).m_171488_(0.3355F, -0.005F, -0.3F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4986F, 3.0F, 1.4799F, -1.5708F, 0.4363F, 0.0F));
		
		mopro.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(1, 11).m_171488_(-1.2F, 2.5F, -1.4F, 2.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.64F, 1.5F, -0.3586F, 0.0F, 0.7854F, 0.0F));
		
		mopro.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(0, 11).m_171488_(-1.4F, 1.5F, -6.4F, 2.0F, 1.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.64F, 1.5F, -0.6414F, 0.0F, 0.7854F, 0.0F));
		
		return LayerDefinition.m_171565_(meshdefinition, 16, 16);
	}
	
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
	
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// The colour and light values are passed straight to the "mopro" part, so the whole mesh
		// is drawn with one tint under the current pose stack.
		mopro.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
