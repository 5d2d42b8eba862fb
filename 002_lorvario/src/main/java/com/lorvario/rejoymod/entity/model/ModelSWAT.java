/*
 * Builds a fixed tree of model parts with boxes and starting angles, then poses and draws it. The
 * constructor creates seventeen ModelRenderer parts. It attaches eleven of them under six
 * top-level parts with func_78792_a and sets every starting angle through setRotationAngle.
 * func_78087_a later overwrites field_78795_f on the four limbs and both head angles from movement
 * and look inputs. func_78088_a passes only the six top-level parts to func_78785_a with the given
 * scale.
 */
package com.lorvario.rejoymod.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class ModelSWAT extends ModelBase {
	/**
	 * Only Head, Body, RightArm, LeftArm, RightLeg and LeftLeg are handed to func_78785_a
	 * directly. Every other field here is attached under another part in the constructor.
	 */
	private final ModelRenderer Head;
	private final ModelRenderer Body;
	private final ModelRenderer RightArm;
	private final ModelRenderer RightArm_r1;
	private final ModelRenderer LeftArm;
	private final ModelRenderer LeftArm_r1;
	private final ModelRenderer leftfront;
	private final ModelRenderer LeftArm_r2;
	private final ModelRenderer stick;
	private final ModelRenderer bottle2_r1;
	private final ModelRenderer bottle1_r1;
	private final ModelRenderer RightLeg;
	private final ModelRenderer RightLeg_r1;
	private final ModelRenderer RightLeg_r2;
	private final ModelRenderer LeftLeg;
	private final ModelRenderer LeftLeg_r1;
	private final ModelRenderer LeftLeg_r2;

	public ModelSWAT() {
		this.field_78090_t = 64;
		this.field_78089_u = 64;

		Head = new ModelRenderer(this);
		Head.func_78793_a(0.0F, 0.0F, 0.0F);
		// Angles are radians, matching the degree conversion in func_78087_a, so -0.1047 is about
		// -6 degrees. Both head values set here are replaced whenever func_78087_a runs.
		setRotationAngle(Head, -0.1047F, 0.0873F, 0.0F);
		Head.field_78804_l.add(new ModelBox(Head, 0, 13, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));

		Body = new ModelRenderer(this);
		Body.func_78793_a(0.0F, 0.0F, 0.0F);
		Body.field_78804_l.add(new ModelBox(Body, 14, 36, -4.0F, 0.0F, -3.0F, 8, 12, 6, 0.0F, false));

		RightArm = new ModelRenderer(this);
		RightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
		// RightArm holds no box of its own. Its only box lives in RightArm_r1, which is offset
		// below it and tilted 0.2182 rad, about 12.5 degrees.
		setRotationAngle(RightArm, -0.1745F, 0.0F, 0.0F);


		RightArm_r1 = new ModelRenderer(this);
		RightArm_r1.func_78793_a(-1.0F, 4.0F, 0.0F);
		RightArm.func_78792_a(RightArm_r1);
		setRotationAngle(RightArm_r1, 0.2182F, 0.0F, 0.0F);
		RightArm_r1.field_78804_l.add(new ModelBox(RightArm_r1, 0, 40, -2.0F, -6.0F, -1.0F, 4, 12, 4, 0.0F, false));

		LeftArm = new ModelRenderer(this);
		LeftArm.func_78793_a(5.0F, 2.0F, -1.0F);
		setRotationAngle(LeftArm, 0.2094F, 0.0F, 0.0F);


		LeftArm_r1 = new ModelRenderer(this);
		LeftArm_r1.func_78793_a(1.0F, 4.0F, 0.0F);
		LeftArm.func_78792_a(LeftArm_r1);
		setRotationAngle(LeftArm_r1, -0.1745F, 0.0F, 0.0F);
		LeftArm_r1.field_78804_l.add(new ModelBox(LeftArm_r1, 40, 40, -2.0F, -6.0F, -2.0F, 4, 6, 4, 0.0F, false));

		// leftfront carries no boxes. It is the shared parent of LeftArm_r2 and stick, which are
		// given the same offset.
		leftfront = new ModelRenderer(this);
		leftfront.func_78793_a(1.0F, 4.0F, 0.0F);
		LeftArm.func_78792_a(leftfront);
		setRotationAngle(leftfront, -0.48F, 0.0F, 0.0F);


		LeftArm_r2 = new ModelRenderer(this);
		LeftArm_r2.func_78793_a(0.0F, -0.9487F, -0.0622F);
		leftfront.func_78792_a(LeftArm_r2);
		setRotationAngle(LeftArm_r2, -0.1745F, 0.0F, 0.0F);
		LeftArm_r2.field_78804_l.add(new ModelBox(LeftArm_r2, 40, 46, -2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F, false));

		// stick also has no boxes and only parents the two bottle parts.
		stick = new ModelRenderer(this);
		stick.func_78793_a(0.0F, -0.9487F, -0.0622F);
		leftfront.func_78792_a(stick);


		bottle2_r1 = new ModelRenderer(this);
		bottle2_r1.func_78793_a(-0.5F, 5.7935F, -4.5755F);
		stick.func_78792_a(bottle2_r1);
		// 1.5708 rad is about 90 degrees on field_78796_g. Most other parts here are angled on
		// field_78795_f instead.
		setRotationAngle(bottle2_r1, 0.0F, 1.5708F, 0.0F);
		bottle2_r1.field_78804_l.add(new ModelBox(bottle2_r1, 20, 27, -4.5F, 0.5F, -0.5F, 1, 1, 3, 0.0F, false));

		bottle1_r1 = new ModelRenderer(this);
		bottle1_r1.func_78793_a(-0.5F, 5.9671F, -3.5907F);
		stick.func_78792_a(bottle1_r1);
		setRotationAngle(bottle1_r1, -1.7453F, 0.0F, 0.0F);
		bottle1_r1.field_78804_l.add(new ModelBox(bottle1_r1, 5, 8, 2.5F, -3.5F, -6.5F, 1, 1, 10, 0.0F, false));

		RightLeg = new ModelRenderer(this);
		RightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
		// The 0.0349 on field_78808_h outlasts animation, because func_78087_a rewrites only
		// field_78795_f on the legs. The 0.3665 is lost on the first func_78087_a call.
		setRotationAngle(RightLeg, 0.3665F, 0.0F, 0.0349F);


		RightLeg_r1 = new ModelRenderer(this);
		RightLeg_r1.func_78793_a(0.0F, 3.026F, -2.953F);
		RightLeg.func_78792_a(RightLeg_r1);
		setRotationAngle(RightLeg_r1, 0.2182F, 0.0F, 0.0F);
		RightLeg_r1.field_78804_l.add(new ModelBox(RightLeg_r1, 48, 16, -2.0F, 0.0F, -3.0F, 4, 8, 4, 0.0F, false));

		RightLeg_r2 = new ModelRenderer(this);
		RightLeg_r2.func_78793_a(0.0F, 6.0F, 0.0F);
		RightLeg.func_78792_a(RightLeg_r2);
		setRotationAngle(RightLeg_r2, -0.6981F, 0.0F, 0.0F);
		RightLeg_r2.field_78804_l.add(new ModelBox(RightLeg_r2, 8, 0, -2.0F, -5.0F, -6.0F, 4, 7, 4, 0.0F, false));

		LeftLeg = new ModelRenderer(this);
		LeftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
		setRotationAngle(LeftLeg, -0.0873F, 0.0F, -0.0349F);


		LeftLeg_r1 = new ModelRenderer(this);
		LeftLeg_r1.func_78793_a(0.0F, 3.953F, 0.5264F);
		LeftLeg.func_78792_a(LeftLeg_r1);
		setRotationAngle(LeftLeg_r1, 0.5672F, 0.0F, 0.0F);
		LeftLeg_r1.field_78804_l.add(new ModelBox(LeftLeg_r1, 50, 17, -2.0F, 0.0F, -3.0F, 4, 8, 3, 0.0F, false));

		LeftLeg_r2 = new ModelRenderer(this);
		LeftLeg_r2.func_78793_a(0.0F, 5.8264F, 0.9848F);
		LeftLeg.func_78792_a(LeftLeg_r2);
		setRotationAngle(LeftLeg_r2, -0.0873F, 0.0F, 0.0F);
		LeftLeg_r2.field_78804_l.add(new ModelBox(LeftLeg_r2, 8, 0, -2.0F, -7.0F, -3.0F, 4, 7, 4, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
		// None of the entity, limb, age or head arguments is read here. The pose drawn is whatever
		// the angle fields hold, from the constructor or the last func_78087_a call.
		Head.func_78785_a(scaleFactor);
		Body.func_78785_a(scaleFactor);
		RightArm.func_78785_a(scaleFactor);
		LeftArm.func_78785_a(scaleFactor);
		RightLeg.func_78785_a(scaleFactor);
		LeftLeg.func_78785_a(scaleFactor);
	}

	/**
	 * Writes x, y and z straight into field_78795_f, field_78796_g and field_78808_h, discarding
	 * any earlier values.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
        // Both legs share frequency 0.5662 and amplitude 1.2, scaled by limbSwingAmount.
        // RightLeg's argument adds π to LeftLeg's. With limbSwingAmount 0 both products are 0, so
        // the constructor tilts 0.3665 and -0.0873 are not kept.
        this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.5662F) * 1.2F * limbSwingAmount;
        this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.5662F + (float)Math.PI) * 1.2F * limbSwingAmount;

        // The arms follow the same pattern with frequency 0.7662 and amplitude 1.3. Because the
        // frequencies differ, arms and legs do not stay in step as limbSwing grows.
        this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.7662F) * 1.3F * limbSwingAmount;
        this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.7662F + (float)Math.PI) * 1.3F * limbSwingAmount;

        // Degrees become radians here, so a netHeadYaw of 90 gives about 1.5708. Head's
        // field_78808_h keeps the constructor's 0.
        this.Head.field_78796_g = netHeadYaw*((float)Math.PI / 180F);
        this.Head.field_78795_f = headPitch*((float)Math.PI / 180F);
    }

}
