/*
 * Builds a humanoid model on a 64×64 texture from nested cuboids, and each frame swings its limbs
 * and turns its head. The constructor creates each part, places its pivot relative to its parent,
 * attaches children and sets a rest pose through setRotationAngle. func_78087_a then overwrites
 * the X rotation of the four limb roots and the head's X and Y rotation. The bends on child parts
 * stay as built. func_78088_a draws only the six root parts, and each one draws its attached
 * children in its own transform.
 */
package com.lorvario.rejoymod.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class ModelEthan extends ModelBase {
	/**
	 * Only Head, Body, RightArm, LeftArm, RightLeg and LeftLeg are drawn directly. The _r1/_r2
	 * parts and leftfront render through their parent, so rotating a parent carries them along.
	 */
	private final ModelRenderer Head;
	private final ModelRenderer Body;
	private final ModelRenderer RightArm;
	private final ModelRenderer RightArm_r1;
	private final ModelRenderer LeftArm;
	private final ModelRenderer LeftArm_r1;
	private final ModelRenderer leftfront;
	private final ModelRenderer bottle2_r1;
	private final ModelRenderer bottle1_r1;
	private final ModelRenderer RightLeg;
	private final ModelRenderer RightLeg_r1;
	private final ModelRenderer RightLeg_r2;
	private final ModelRenderer LeftLeg;
	private final ModelRenderer LeftLeg_r1;
	private final ModelRenderer LeftLeg_r2;

	public ModelEthan() {
		// Every texture offset below must fit this sheet. For example, a 4×8×4 leg box at 16,49
		// covers 2×(4+4)=16 columns and 4+8=12 rows, reaching row 61 of 64.
		field_78090_t = 64;
		field_78089_u = 64;

		Head = new ModelRenderer(this);
		Head.func_78793_a(0.0F, 0.0F, 0.0F);
		// Rest tilt of about -6° pitch and 5° yaw, in radians. func_78087_a replaces both values
		// with the head pitch and yaw.
		setRotationAngle(Head, -0.1047F, 0.0873F, 0.0F);
		// The cube spans y -8 to 0, so the head sits above the model origin, while the body box
		// below runs from y 0 to 12.
		Head.field_78804_l.add(new ModelBox(Head, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));

		Body = new ModelRenderer(this);
		Body.func_78793_a(0.0F, 0.0F, 0.0F);
		Body.field_78804_l.add(new ModelBox(Body, 14, 14, -4.0F, 0.0F, -3.0F, 8, 12, 6, 0.0F, false));

		RightArm = new ModelRenderer(this);
		// Shoulder pivot with no box of its own. The child at -1,4 puts the arm's centre at -6,6,
		// and its 12-high box from y -6 to 6 spans y 0 to 12 before rotation.
		RightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
		setRotationAngle(RightArm, -0.1745F, 0.0F, 0.0F);
		

		RightArm_r1 = new ModelRenderer(this);
		RightArm_r1.func_78793_a(-1.0F, 4.0F, 0.0F);
		// A child is drawn by its parent, so it must not also be drawn in func_78088_a, or it
		// would appear a second time without the parent's rotation.
		RightArm.func_78792_a(RightArm_r1);
		setRotationAngle(RightArm_r1, 0.2182F, 0.0F, 0.0F);
		RightArm_r1.field_78804_l.add(new ModelBox(RightArm_r1, 40, 16, -2.0F, -6.0F, -1.0F, 4, 12, 4, 0.0F, false));

		LeftArm = new ModelRenderer(this);
		// This pivot sits one unit forward of RightArm's (z -1). Its rest tilt of 0.2094 rad is
		// lost once func_78087_a writes this X rotation.
		LeftArm.func_78793_a(5.0F, 2.0F, -1.0F);
		setRotationAngle(LeftArm, 0.2094F, 0.0F, 0.0F);
		

		LeftArm_r1 = new ModelRenderer(this);
		LeftArm_r1.func_78793_a(1.0F, 4.0F, 0.0F);
		LeftArm.func_78792_a(LeftArm_r1);
		setRotationAngle(LeftArm_r1, -0.1745F, 0.0F, 0.0F);
		// Upper arm only, half the right arm's length. The rest of the left arm is bottle1_r1's
		// box under leftfront.
		LeftArm_r1.field_78804_l.add(new ModelBox(LeftArm_r1, 32, 48, -2.0F, -6.0F, -2.0F, 4, 6, 4, 0.0F, false));

		// A hinge with no boxes, at the same offset as LeftArm_r1. Its -0.48 rad (about -27.5°)
		// turn bends both parts below it.
		leftfront = new ModelRenderer(this);
		leftfront.func_78793_a(1.0F, 4.0F, 0.0F);
		LeftArm.func_78792_a(leftfront);
		setRotationAngle(leftfront, -0.48F, 0.0F, 0.0F);
		

		bottle2_r1 = new ModelRenderer(this);
		bottle2_r1.func_78793_a(-1.5F, 5.8296F, -2.8114F);
		leftfront.func_78792_a(bottle2_r1);
		setRotationAngle(bottle2_r1, -0.1745F, 0.0F, 0.5672F);
		bottle2_r1.field_78804_l.add(new ModelBox(bottle2_r1, 32, 41, 0.5F, -1.5F, -1.5F, 1, 1, 1, 0.0F, false));

		bottle1_r1 = new ModelRenderer(this);
		bottle1_r1.func_78793_a(0.0F, -0.9487F, -0.0622F);
		leftfront.func_78792_a(bottle1_r1);
		setRotationAngle(bottle1_r1, -0.1745F, 0.0F, 0.0F);
		// The 2×2×3 box starts at y 6, where the 4×6×4 box below ends, so the two stay joined
		// however this part is rotated.
		bottle1_r1.field_78804_l.add(new ModelBox(bottle1_r1, 32, 42, -1.0F, 6.0F, -2.0F, 2, 2, 3, 0.0F, false));
		bottle1_r1.field_78804_l.add(new ModelBox(bottle1_r1, 32, 48, -2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F, false));

		RightLeg = new ModelRenderer(this);
		RightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
		// func_78087_a overwrites the X tilt, but the Z value of about 2° is kept, opposite in
		// sign to LeftLeg's.
		setRotationAngle(RightLeg, 0.3665F, 0.0F, 0.0349F);
		

		RightLeg_r1 = new ModelRenderer(this);
		RightLeg_r1.func_78793_a(0.0F, 3.026F, -2.953F);
		RightLeg.func_78792_a(RightLeg_r1);
		setRotationAngle(RightLeg_r1, 0.2182F, 0.0F, 0.0F);
		RightLeg_r1.field_78804_l.add(new ModelBox(RightLeg_r1, 16, 49, -2.0F, 0.0F, -3.0F, 4, 8, 4, 0.0F, false));

		RightLeg_r2 = new ModelRenderer(this);
		RightLeg_r2.func_78793_a(0.0F, 6.0F, 0.0F);
		RightLeg.func_78792_a(RightLeg_r2);
		setRotationAngle(RightLeg_r2, -0.6981F, 0.0F, 0.0F);
		// Uses the same texture offset, 16,49, as RightLeg_r1, so both boxes sample the same
		// patch.
		RightLeg_r2.field_78804_l.add(new ModelBox(RightLeg_r2, 16, 49, -2.0F, -5.0F, -6.0F, 4, 7, 4, 0.0F, false));

		LeftLeg = new ModelRenderer(this);
		LeftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
		setRotationAngle(LeftLeg, -0.0873F, 0.0F, -0.0349F);
		

		LeftLeg_r1 = new ModelRenderer(this);
		LeftLeg_r1.func_78793_a(0.0F, 3.953F, 0.5264F);
		LeftLeg.func_78792_a(LeftLeg_r1);
		setRotationAngle(LeftLeg_r1, 0.5672F, 0.0F, 0.0F);
		LeftLeg_r1.field_78804_l.add(new ModelBox(LeftLeg_r1, 16, 48, -2.0F, 0.0F, -3.0F, 4, 8, 3, 0.0F, false));

		LeftLeg_r2 = new ModelRenderer(this);
		LeftLeg_r2.func_78793_a(0.0F, 5.8264F, 0.9848F);
		LeftLeg.func_78792_a(LeftLeg_r2);
		setRotationAngle(LeftLeg_r2, -0.0873F, 0.0F, 0.0F);
		LeftLeg_r2.field_78804_l.add(new ModelBox(LeftLeg_r2, 16, 48, -2.0F, -7.0F, -3.0F, 4, 7, 4, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
		// scaleFactor passes unchanged to every root. Body has no children and is never rotated,
		// so it draws as constructed.
		Head.func_78785_a(scaleFactor);
		Body.func_78785_a(scaleFactor);
		RightArm.func_78785_a(scaleFactor);
		LeftArm.func_78785_a(scaleFactor);
		RightLeg.func_78785_a(scaleFactor);
		LeftLeg.func_78785_a(scaleFactor);
	}

	/**
	 * Replaces all three angles, in radians, rather than adding to earlier values.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
		// Adding π flips the cosine's sign, so the legs move in opposite phase. With limbSwing 0
		// and limbSwingAmount 1, LeftLeg gets 1.2 rad and RightLeg -1.2. With limbSwingAmount 0
		// both become 0, which also clears their rest X tilt.
		LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.5662F) * 1.2F * limbSwingAmount;
		RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.5662F + (float)Math.PI) * 1.2F * limbSwingAmount;
		// The arms use a faster rate than the legs (0.7662) and a larger amplitude (1.3), so they
		// drift in and out of step. At limbSwing 5.55 the leg cosine is -1, while the arm cosine,
		// cos(4.25), is about -0.45.
		LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.7662F) * 1.3F * limbSwingAmount;
		RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.7662F + (float)Math.PI) * 1.3F * limbSwingAmount;
		// 0.017453292 is π/180, which converts degrees to radians. A netHeadYaw of 90 gives about
		// 1.571 rad. The head's Z rotation stays 0.
		Head.field_78796_g = netHeadYaw * 0.017453292F;
		Head.field_78795_f = headPitch * 0.017453292F;
	}
}
