/*
 * Builds a blocky entity model as a tree of ModelRenderer parts, all hanging from the root `main`.
 * The constructor lays out every box once, against a 128×128 texture. The pieces are an upper body
 * with four small tilted pieces, two limb groups, a layered body and two legs. `func_78088_a`
 * draws the whole tree by rendering only the root. `func_78087_a` rotates the legs, limb groups
 * and upper body each frame from the walking and head inputs.
 */
package com.lorvario.rejoymod.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class ModelZZTuFu extends ModelBase {
	private final ModelRenderer main;
	private final ModelRenderer upbody;
	private final ModelRenderer mask3_r1;
	private final ModelRenderer mask2_r1;
	private final ModelRenderer mask_r1;
	private final ModelRenderer mask1_r1;
	private final ModelRenderer rightlib;
	private final ModelRenderer rightarm_r1;
	private final ModelRenderer right_r1;
	private final ModelRenderer right1_r1;
	private final ModelRenderer leftlib;
	private final ModelRenderer leftarm_r1;
	private final ModelRenderer left_r1;
	private final ModelRenderer left1_r1;
	private final ModelRenderer body;
	private final ModelRenderer leftl;
	private final ModelRenderer rightl;

	public ModelZZTuFu() {
		// The texture is 128 by 128, so each ModelBox's two texture offsets (for example 0, 42)
		// must point inside this area.
		field_78090_t = 128;
		field_78089_u = 128;

		main = new ModelRenderer(this);
		// This is the root pivot, and every child's pivot is relative to it, so changing this
		// point moves the whole model.
		main.func_78793_a(-8.0F, 24.0F, 0.0F);
		

		upbody = new ModelRenderer(this);
		upbody.func_78793_a(0.0F, 0.0F, 0.0F);
		main.func_78792_a(upbody);
		// ModelBox arguments are the texture u and v, the box corner x, y, z, the size in x, y, z,
		// the inflation and the mirror flag. This box spans x 4 to 12, y -32 to -24 and z -4 to 4.
		upbody.field_78804_l.add(new ModelBox(upbody, 0, 42, 4.0F, -32.0F, -4.0F, 8, 8, 8, 0.0F, false));

		// Each *_r1 child exists only to carry a fixed rotation, so its box is tilted around the
		// child's own pivot rather than the parent's.
		mask3_r1 = new ModelRenderer(this);
		mask3_r1.func_78793_a(5.0F, -26.0F, -1.0F);
		upbody.func_78792_a(mask3_r1);
		setRotationAngle(mask3_r1, -1.6144F, -0.0436F, 0.2182F);
		mask3_r1.field_78804_l.add(new ModelBox(mask3_r1, 6, 22, -2.0F, -2.0F, -3.0F, 1, 2, 2, 0.0F, false));

		mask2_r1 = new ModelRenderer(this);
		mask2_r1.func_78793_a(5.0F, -26.0F, -1.0F);
		upbody.func_78792_a(mask2_r1);
		setRotationAngle(mask2_r1, -0.3491F, -0.4363F, 0.0F);
		mask2_r1.field_78804_l.add(new ModelBox(mask2_r1, 0, 30, -2.0F, -1.0F, -2.0F, 1, 1, 2, 0.0F, false));

		mask_r1 = new ModelRenderer(this);
		mask_r1.func_78793_a(0.0F, -26.0F, 0.0F);
		upbody.func_78792_a(mask_r1);
		// 1.5708 radians is a quarter turn about X.
		setRotationAngle(mask_r1, 1.5708F, 0.0F, 0.0F);
		mask_r1.field_78804_l.add(new ModelBox(mask_r1, 0, 42, 3.0F, -2.0F, -1.0F, 1, 4, 3, 0.0F, false));

		mask1_r1 = new ModelRenderer(this);
		mask1_r1.func_78793_a(5.0F, -26.0F, 1.0F);
		upbody.func_78792_a(mask1_r1);
		setRotationAngle(mask1_r1, 0.3491F, 0.4363F, 0.0F);
		mask1_r1.field_78804_l.add(new ModelBox(mask1_r1, 6, 30, -2.0F, -1.0F, 0.0F, 1, 1, 2, 0.0F, false));

		rightlib = new ModelRenderer(this);
		// The fractional pivot is the shoulder point that animation swings around. Children such
		// as right1_r1 use the exact negation (-6.5928, 20.4814, 3.4898), which puts their boxes
		// back in the root's frame while they still turn about this pivot.
		rightlib.func_78793_a(6.5928F, -20.4814F, -3.4898F);
		main.func_78792_a(rightlib);
		// Boxes with a depth of 0 render as flat planes.
		rightlib.field_78804_l.add(new ModelBox(rightlib, 0, 0, -6.0F, 9.0F, -5.0F, 10, 1, 0, 0.0F, false));
		rightlib.field_78804_l.add(new ModelBox(rightlib, 0, 0, -6.0F, 10.0F, -5.0F, 4, 2, 0, 0.0F, false));

		rightarm_r1 = new ModelRenderer(this);
		rightarm_r1.func_78793_a(0.1857F, 4.1128F, -4.7193F);
		rightlib.func_78792_a(rightarm_r1);
		setRotationAngle(rightarm_r1, 0.0F, -0.1309F, -0.0873F);
		rightarm_r1.field_78804_l.add(new ModelBox(rightarm_r1, 0, 0, -2.0F, -5.5F, -1.5F, 4, 11, 3, 0.0F, false));

		right_r1 = new ModelRenderer(this);
		right_r1.func_78793_a(-7.5928F, 19.4058F, 4.2296F);
		rightlib.func_78792_a(right_r1);
		setRotationAngle(right_r1, 0.2182F, 0.0F, 0.0F);
		right_r1.field_78804_l.add(new ModelBox(right_r1, 46, 45, 5.0F, -23.0F, -4.0F, 5, 3, 3, 0.0F, false));

		right1_r1 = new ModelRenderer(this);
		right1_r1.func_78793_a(-6.5928F, 20.4814F, 3.4898F);
		rightlib.func_78792_a(right1_r1);
		setRotationAngle(right1_r1, 0.3491F, 0.0F, 0.0F);
		right1_r1.field_78804_l.add(new ModelBox(right1_r1, 42, 8, 4.0F, -24.0F, -2.0F, 5, 3, 3, 0.0F, false));

		leftlib = new ModelRenderer(this);
		leftlib.func_78793_a(6.1153F, -20.4814F, 3.8706F);
		main.func_78792_a(leftlib);
		// `func_78087_a` assigns this Z angle every frame, so the -0.0436 tilt shows only before
		// animation first runs.
		setRotationAngle(leftlib, 0.0F, 0.0F, -0.0436F);
		

		leftarm_r1 = new ModelRenderer(this);
		leftarm_r1.func_78793_a(-8.7694F, 17.6128F, -6.0189F);
		leftlib.func_78792_a(leftarm_r1);
		setRotationAngle(leftarm_r1, 0.0F, 0.1309F, 0.0F);
		leftarm_r1.field_78804_l.add(new ModelBox(leftarm_r1, 32, 45, 6.0F, -19.0F, 10.0F, 4, 11, 3, 0.0F, false));

		left_r1 = new ModelRenderer(this);
		left_r1.func_78793_a(-7.1153F, 19.4058F, -4.6104F);
		leftlib.func_78792_a(left_r1);
		setRotationAngle(left_r1, -0.2182F, 0.0F, 0.0F);
		left_r1.field_78804_l.add(new ModelBox(left_r1, 46, 51, 5.0F, -23.0F, 1.0F, 5, 3, 3, 0.0F, false));

		left1_r1 = new ModelRenderer(this);
		// This offset also negates leftlib's pivot, for the same reason as the right-side
		// children.
		left1_r1.func_78793_a(-6.1153F, 20.4814F, -3.8706F);
		leftlib.func_78792_a(left1_r1);
		setRotationAngle(left1_r1, -0.3491F, 0.0F, 0.0F);
		left1_r1.field_78804_l.add(new ModelBox(left1_r1, 56, 11, 4.0F, -24.0F, -1.0F, 5, 3, 3, 0.0F, false));

		body = new ModelRenderer(this);
		body.func_78793_a(0.0F, 0.0F, 0.0F);
		main.func_78792_a(body);
		// The body is built from stacked layers, each 12 to 14 units wide, at different heights
		// under the upper body.
		body.field_78804_l.add(new ModelBox(body, 0, 22, 2.0F, -24.0F, -6.0F, 12, 8, 12, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 0, 0, 1.0F, -14.0F, -7.0F, 14, 8, 14, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 36, 30, 1.0F, -17.0F, -6.0F, 14, 3, 12, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 0, 58, 1.0F, -23.0F, 1.0F, 1, 4, 4, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 0, 22, 1.0F, -23.0F, -5.0F, 1, 4, 4, 0.0F, false));
		

		leftl = new ModelRenderer(this);
		// The two leg pivots sit near the bottom of the model, and the animation swings each one
		// about its Z axis.
		leftl.func_78793_a(8.0F, -4.0F, 4.0F);
		main.func_78792_a(leftl);
		leftl.field_78804_l.add(new ModelBox(leftl, 57, 57, -2.0F, 0.0F, -2.0F, 4, 4, 3, 0.0F, false));
		leftl.field_78804_l.add(new ModelBox(leftl, 42, 0, -4.0F, -4.0F, -4.0F, 9, 4, 6, 0.0F, false));

		rightl = new ModelRenderer(this);
		rightl.func_78793_a(9.0F, -5.0F, -3.0F);
		main.func_78792_a(rightl);
		rightl.field_78804_l.add(new ModelBox(rightl, 36, 22, -5.0F, -3.0F, -3.0F, 9, 4, 6, 0.0F, false));
		rightl.field_78804_l.add(new ModelBox(rightl, 43, 57, -3.0F, 1.0F, -2.0F, 4, 4, 3, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {
		// Rendering the root draws every attached child with its parent's transform, so a part
		// that is not added under `main` never appears. The scale value passes down unchanged.
		main.func_78785_a(scale);
	}

	/**
	 * Sets all three angles at once, in radians. It overwrites any angle set earlier.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scaleFactor, Entity entityIn) {
		// Legs and arms swing in opposite phase while walking
		leftl.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		// Adding π flips the cosine's sign, so the legs move in opposite phase. With limbSwing 0
		// and limbSwingAmount 1, leftl gets 1.4 radians and rightl gets -1.4. When standing still
		// the amount is 0, so both angles are 0.
		rightl.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
		// The limb groups use different frequencies (0.5662 and 0.7662), so they drift in and out
		// of step rather than staying mirrored. Their amplitude of 1.3 is slightly below the legs'
		// 1.4.
		leftlib.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.5662F) * 1.3F * limbSwingAmount;
		rightlib.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.7662F + (float)Math.PI) * 1.3F * limbSwingAmount;
		upbody.field_78808_h = netHeadYaw * -0.003453292F;
		// The negative factor tilts the upper body against the input. For example, 30 gives 30 ×
		// -0.003453292 ≈ -0.104 radians about Z.
		upbody.field_78808_h = headPitch * -0.003453292F;
	}
}
