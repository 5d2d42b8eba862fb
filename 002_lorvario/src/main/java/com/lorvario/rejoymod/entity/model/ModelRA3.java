/*
 * Builds a 64 by 64 textured humanoid of head, body, two arms and two legs. Each render first sets
 * the limb and head angles from the entity's movement and view, then draws the six parts at the
 * given scale. The arms' X angle set in the constructor is rewritten by that animation every
 * frame, so only their Y and Z tilts remain.
 */
package com.lorvario.rejoymod.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class ModelRA3 extends ModelBase {
	public ModelRenderer leftarm;
	public ModelRenderer leftleg;
	public ModelRenderer head;
	public ModelRenderer body;
	public ModelRenderer rightarm;
	public ModelRenderer rightleg;

	public ModelRA3() {
		field_78090_t = 64;
		field_78089_u = 64;
		leftarm = new ModelRenderer(this, 40, 16);
		leftarm.func_78793_a(-5.0F, 2.0F, 0.0F);
		leftarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		// -1.396 radians is about -80 degrees; the right arm uses the same pitch with the 0.1
		// radian tilts in opposite sign.
		this.setRotateAngle(leftarm, -1.3962634F, -0.10000736F, 0.10000736F);
		body = new ModelRenderer(this, 16, 16);
		body.func_78793_a(0.0F, 0.0F, 0.0F);
		body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		rightleg = new ModelRenderer(this, 0, 16);
		// Mirroring flips this leg's texture so it can share the left leg's texture region at
		// 0,16; the right arm does the same with the arms' region.
		rightleg.field_78809_i = true;
		rightleg.func_78793_a(1.9F, 12.0F, 0.1F);
		rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		leftleg = new ModelRenderer(this, 0, 16);
		leftleg.func_78793_a(-1.9F, 12.0F, 0.1F);
		leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		rightarm = new ModelRenderer(this, 40, 16);
		rightarm.field_78809_i = true;
		rightarm.func_78793_a(5.0F, 2.0F, 0.0F);
		rightarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.setRotateAngle(rightarm, -1.3962634F, 0.10000736F, -0.10000736F);
		head = new ModelRenderer(this, 0, 0);
		head.func_78793_a(0.0F, 0.0F, 0.0F);
		head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		ModelRenderer[] test = { this.leftarm, this.leftleg, this.body, this.rightarm, this.rightleg };
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
		// The angles are set before any part is drawn, so each frame shows the current pose.
		func_78087_a(f, f1, f2, f3, f4, f5, entity);
		this.leftarm.func_78785_a(f5);
		this.body.func_78785_a(f5);
		this.rightleg.func_78785_a(f5);
		this.leftleg.func_78785_a(f5);
		this.rightarm.func_78785_a(f5);
		this.head.func_78785_a(f5);
	}

	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scaleFactor, Entity entityIn) {
		this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		// Adding pi negates the cosine, so the legs swing opposite: with limbSwing 0 and
		// limbSwingAmount 1 the left leg sits at 1.4 radians and the right at -1.4.
		this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		// The arms follow the same pattern with a higher frequency and a smaller 1.3 amplitude.
		this.leftarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.7662F) * 1.3F * limbSwingAmount;
		this.rightarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.7662F + (float) Math.PI) * 1.3F * limbSwingAmount;
		// Yaw and pitch arrive in degrees and are multiplied by pi/180 to give radians.
		this.head.field_78796_g = netHeadYaw * 0.017453292F;
		this.head.field_78795_f = headPitch * 0.017453292F;

	}

}
