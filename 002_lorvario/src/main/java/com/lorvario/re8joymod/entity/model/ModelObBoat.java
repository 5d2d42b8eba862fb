/*
 * Builds a fixed boat mesh for EntityObBoat and draws it. createBodyLayer assembles a tree of
 * named parts: a root "obboat" holding the groups "right", "left" and "bottom", each with tilted
 * slabs. The constructor looks up "obboat" in the baked root, and the render method draws it with
 * everything beneath it. The animation hook is empty, so the pose built here is the one drawn
 * every frame.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityObBoat;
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

public class ModelObBoat<T extends EntityObBoat> extends EntityModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("modid", "obboat"), "main");
    /**
     * Top of the part tree. Drawing this one part draws every group and slab under it, so a new
     * part only shows up if createBodyLayer adds it somewhere beneath "obboat".
     */
    private final ModelPart obboat;

    public ModelObBoat(ModelPart root) {
        // The name must match the one given to the root child in createBodyLayer, so the two
        // strings have to change together.
        this.obboat = root.m_171324_("obboat");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // The offset and tilt given here carry down to every group below, since each child's pose
        // is applied on top of its parent's.
        PartDefinition obboat = partdefinition.m_171599_("obboat", CubeListBuilder.m_171558_(), PartPose.m_171423_(4.1091F, 28.0951F, -0.1605F, 0.0F, 0.0F, -0.4363F));

        PartDefinition right = obboat.m_171599_("right", CubeListBuilder.m_171558_(), PartPose.m_171423_(1.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.1745F));

        // The three right slabs share one size and start at z -5, 8 and -18. With a depth of 13
        // they run from -18 to -5, -5 to 8 and 8 to 21, meeting end to end.
        right.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(3.0F, 1.0F, -5.0F, 5.0F, 1.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4928F, -0.6057F, -0.419F, 0.0F, 0.0F, -0.9599F));

        right.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(3.0F, 1.0F, 8.0F, 5.0F, 1.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.8388F, 2.2856F, -0.0539F, 0.4363F, 0.1309F, -0.9599F));

        right.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(3.0F, 1.0F, -18.0F, 5.0F, 1.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.3981F, 0.2992F, -0.2585F, -0.3859F, -0.0651F, -0.9065F));

        PartDefinition left = obboat.m_171599_("left", CubeListBuilder.m_171558_(), PartPose.m_171419_(-9.2317F, -4.9991F, 0.1554F));

        // The left slabs repeat the right ones but start x at -8 instead of 3. So each covers -8
        // to -3, which mirrors its partner's 3 to 8 across x = 0.
        left.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().m_171488_(-8.0F, 1.0F, -18.0F, 5.0F, 1.0F, 13.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.4732F, 0.0651F, 1.9973F));

        left.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().m_171488_(-8.0F, 1.0F, 8.0F, 5.0F, 1.0F, 13.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.416F, 0.0144F, 0.2097F, 0.4363F, -0.1309F, 2.0508F));

        left.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().m_171488_(-8.0F, 1.0F, -5.0F, 5.0F, 1.0F, 13.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.2252F, 0.7475F, -0.1554F, 0.0F, 0.0F, 2.0508F));

        PartDefinition bottom = obboat.m_171599_("bottom", CubeListBuilder.m_171558_(), PartPose.m_171419_(-7.0064F, -4.2516F, 0.0F));

        bottom.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().m_171488_(-7.6027F, 4.0F, -10.0F, 7.0F, 1.0F, 23.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -2.7053F));

        return LayerDefinition.m_171565_(meshdefinition, 16, 16);
    }
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

    }
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha){
        // Only light and overlay are passed to the part; the colour and alpha arguments are not
        // forwarded here.
        obboat.m_104301_(poseStack, buffer, packedLight, packedOverlay);
    }
}
