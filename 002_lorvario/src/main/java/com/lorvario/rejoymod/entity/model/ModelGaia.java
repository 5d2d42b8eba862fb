/*
 * Builds a large humanoid model out of a tree of ModelRenderer parts, draws it, and poses its
 * limbs and head each frame. The constructor creates six top-level parts and hangs rotated child
 * parts, which carry the boxes, beneath them. setRotationAngle writes the three angle fields that
 * both the constructor and func_78087_a use. func_78088_a draws only the top-level parts with the
 * given scale, and func_78087_a replaces their first angles from limb-swing and head inputs.
 */
package com.lorvario.rejoymod.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class ModelGaia extends ModelBase
{
	/**
	 * Head, Body, RightArm, LeftArm, RightLeg and LeftLeg are the top-level parts; every other
	 * field is attached under one of them in the constructor.
	 */
	private final ModelRenderer Head;
	private final ModelRenderer Head_r1;
	private final ModelRenderer Head_r2;
	private final ModelRenderer Head_r3;
	private final ModelRenderer Body;
	private final ModelRenderer RightArm;
	private final ModelRenderer RightArm_r1;
	private final ModelRenderer LeftArm;
	private final ModelRenderer LeftArm_r1;
	private final ModelRenderer leftfront;
	private final ModelRenderer LeftArm_r2;
	private final ModelRenderer RightLeg;
	private final ModelRenderer RightLeg_r1;
	private final ModelRenderer RightLeg_r2;
	private final ModelRenderer LeftLeg;
	private final ModelRenderer LeftLeg_r1;
	private final ModelRenderer LeftLeg_r2;

	public ModelGaia()
	{
		// Both are set to 256 before any part is built; box texture offsets here reach as far as
		// 159 across and 211 down.
		this.field_78090_t = 256;
		this.field_78089_u = 256;

		Head = new ModelRenderer(this);
		Head.func_78793_a(0.0F, -69.0F, 0.0F);
		setRotationAngle(Head, -0.1047F, 0.0873F, 0.0F);

		Head_r1 = new ModelRenderer(this);
		// Head_r1, Head_r2 and Head_r3 share this same offset and differ only in their first angle
		// (0.5672, 0.48, 0.1309), so their boxes tilt by different amounts about one common point.
		Head_r1.func_78793_a(-12.0F, -8.252F, -0.1917F);
		Head.func_78792_a(Head_r1);
		setRotationAngle(Head_r1, 0.5672F, 0.0F, 0.0F);
		Head_r1.field_78804_l.add(new ModelBox(Head_r1, 76, 136, 13.253F, -33.1445F, 5.6239F, 5, 12, 16, 0.0F, false));

		Head_r2 = new ModelRenderer(this);
		Head_r2.func_78793_a(-12.0F, -8.252F, -0.1917F);
		Head.func_78792_a(Head_r2);
		setRotationAngle(Head_r2, 0.48F, 0.0F, 0.0F);
		Head_r2.field_78804_l.add(new ModelBox(Head_r2, 29, 7, 18.553F, -28.1445F, -8.3761F, 6, 7, 23, 0.0F, false));
		Head_r2.field_78804_l.add(new ModelBox(Head_r2, 29, 7, 6.553F, -28.1445F, -8.3761F, 6, 7, 23, 0.0F, false));
		Head_r2.field_78804_l.add(new ModelBox(Head_r2, 27, 148, 12.553F, -30.1445F, -8.3761F, 6, 11, 29, 0.0F, false));

		Head_r3 = new ModelRenderer(this);
		Head_r3.func_78793_a(-12.0F, -8.252F, -0.1917F);
		Head.func_78792_a(Head_r3);
		setRotationAngle(Head_r3, 0.1309F, 0.0F, 0.0F);
		// At 32 by 32 by 32, this is the largest box of the head group.
		Head_r3.field_78804_l.add(new ModelBox(Head_r3, 0, 0, -0.447F, -25.1445F, -19.3761F, 32, 32, 32, 0.0F, false));

		Body = new ModelRenderer(this);
		Body.func_78793_a(0.0F, 0.0F, 0.0F);
		Body.field_78804_l.add(new ModelBox(Body, 61, 61, -13.0F, -70.0F, -10.0F, 32, 48, 18, 0.0F, false));

		RightArm = new ModelRenderer(this);
		// The arm and leg parts get a starting first angle here, but func_78087_a later overwrites
		// that angle on RightArm, LeftArm, RightLeg and LeftLeg.
		RightArm.func_78793_a(-20.0F, -55.0F, -3.0F);
		setRotationAngle(RightArm, -0.1745F, 0.0F, 0.0F);

		RightArm_r1 = new ModelRenderer(this);
		RightArm_r1.func_78793_a(15.0F, 59.6131F, 12.8524F);
		RightArm.func_78792_a(RightArm_r1);
		setRotationAngle(RightArm_r1, 0.2182F, 0.0F, 0.0F);
		RightArm_r1.field_78804_l.add(new ModelBox(RightArm_r1, 159, 63, -24.0F, -76.273F, -6.5103F, 16, 48, 16, 0.0F, false));

		LeftArm = new ModelRenderer(this);
		LeftArm.func_78793_a(29.0F, -60.0F, -1.0F);
		setRotationAngle(LeftArm, 0.2094F, 0.0F, 0.0F);

		LeftArm_r1 = new ModelRenderer(this);
		LeftArm_r1.func_78793_a(-28.0F, 51.9292F, -10.1877F);
		LeftArm.func_78792_a(LeftArm_r1);
		setRotationAngle(LeftArm_r1, -0.1745F, 0.0F, 0.0F);
		LeftArm_r1.field_78804_l.add(new ModelBox(LeftArm_r1, 0, 63, 19.0F, -63.2236F, -7.8092F, 18, 24, 16, 0.0F, false));

		leftfront = new ModelRenderer(this);
		// leftfront has no boxes of its own. It only adds a -0.48 tilt, so the box of LeftArm_r2
		// gets LeftArm's angle, then -0.48, then its own -0.1745.
		leftfront.func_78793_a(-28.0F, 51.9292F, -10.1877F);
		LeftArm.func_78792_a(leftfront);
		setRotationAngle(leftfront, -0.48F, 0.0F, 0.0F);

		LeftArm_r2 = new ModelRenderer(this);
		LeftArm_r2.func_78793_a(3.0F, 6.317F, -5.0645F);
		leftfront.func_78792_a(LeftArm_r2);
		setRotationAngle(LeftArm_r2, -0.1745F, 0.0F, 0.0F);
		LeftArm_r2.field_78804_l.add(new ModelBox(LeftArm_r2, 16, 86, 16.0F, -45.6743F, -22.9555F, 18, 24, 16, 0.0F, false));

		RightLeg = new ModelRenderer(this);
		RightLeg.func_78793_a(-3.9F, -13.0F, 0.0F);
		// The third angle of 0.0349 is never touched by func_78087_a, so this sideways tilt stays
		// while the first angle is animated; LeftLeg uses -0.0349.
		setRotationAngle(RightLeg, 0.3665F, 0.0F, 0.0349F);

		RightLeg_r1 = new ModelRenderer(this);
		RightLeg_r1.func_78793_a(-2.0155F, 14.9697F, -14.9063F);
		RightLeg.func_78792_a(RightLeg_r1);
		setRotationAngle(RightLeg_r1, 0.2182F, 0.0F, 0.0F);
		RightLeg_r1.field_78804_l.add(new ModelBox(RightLeg_r1, 116, 209, -7.393F, -8.4672F, -2.4807F, 16, 32, 16, 0.0F, false));

		RightLeg_r2 = new ModelRenderer(this);
		RightLeg_r2.func_78793_a(3.9845F, 23.2301F, -4.9823F);
		RightLeg.func_78792_a(RightLeg_r2);
		setRotationAngle(RightLeg_r2, -0.6545F, 0.0F, 0.0F);
		RightLeg_r2.field_78804_l.add(new ModelBox(RightLeg_r2, 128, 194, -13.393F, -32.0544F, -20.9827F, 16, 28, 16, 0.0F, false));

		LeftLeg = new ModelRenderer(this);
		LeftLeg.func_78793_a(1.9F, -25.0F, -10.0F);
		setRotationAngle(LeftLeg, -0.5672F, 0.0F, -0.0349F);

		LeftLeg_r1 = new ModelRenderer(this);
		LeftLeg_r1.func_78793_a(-0.3899F, 52.0611F, 16.6858F);
		LeftLeg.func_78792_a(LeftLeg_r1);
		setRotationAngle(LeftLeg_r1, 0.5672F, 0.0F, 0.0F);
		LeftLeg_r1.field_78804_l.add(new ModelBox(LeftLeg_r1, 118, 211, 1.3748F, -35.2178F, 0.9432F, 16, 32, 12, 0.0F, false));

		LeftLeg_r2 = new ModelRenderer(this);
		LeftLeg_r2.func_78793_a(-0.3899F, 46.6436F, 3.116F);
		LeftLeg.func_78792_a(LeftLeg_r2);
		setRotationAngle(LeftLeg_r2, -0.0873F, 0.0F, 0.0F);
		LeftLeg_r2.field_78804_l.add(new ModelBox(LeftLeg_r2, 136, 192, 1.3748F, -54.3002F, -6.7006F, 16, 30, 16, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		// Only the six top-level parts are passed here. The child parts were attached under them
		// with func_78792_a and are not drawn by name.
		Head.func_78785_a(scale);
		Body.func_78785_a(scale);
		RightArm.func_78785_a(scale);
		LeftArm.func_78785_a(scale);
		RightLeg.func_78785_a(scale);
		LeftLeg.func_78785_a(scale);
	}

	/**
	 * Replaces all three angle fields of the given part rather than adding to them.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn)
	{
		// Legs and arms swing in opposite phase to each other
		this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.5662F) * 0.9F * limbSwingAmount;
		// If limbSwingAmount is 0, each of the four limb angles set here becomes 0. That flattens
		// the constructor's starting tilts, for example LeftLeg's -0.5672.
		this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.5662F + (float) Math.PI) * 0.9F * limbSwingAmount;

		// The arms use a multiplier of 0.7662 against the legs' 0.5662, and a scale of 1.3 against
		// 0.9. For the same limbSwing, the arms therefore cycle faster and swing further than the
		// legs.
		this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.7662F) * 1.3F * limbSwingAmount;
		this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.7662F + (float) Math.PI) * 1.3F * limbSwingAmount;

		// Degrees to radians
		this.Head.field_78796_g = netHeadYaw * 0.017453292F;
		// For example, a netHeadYaw of 90 gives about 1.5708 here. These two writes replace the
		// Head angles of -0.1047 and 0.0873 set in the constructor, while the Head's third angle
		// stays at 0.
		this.Head.field_78795_f = headPitch * 0.017453292F;
	}
}
