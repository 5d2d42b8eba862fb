/*
 * Builds a textured entity model from box-shaped parts arranged in a tree, and each frame swings
 * its legs and turns its head from the entity's movement and look values. The constructor creates
 * every part, sets its pivot and fixed rotation, and attaches child parts to their parents. The
 * render method then draws the six top-level parts, which carry their children along. The
 * animation method writes the leg and head angles that render draws with, and it leaves the arms
 * at their constructor angles.
 */
package com.lorvario.rejoymod.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class ModelGrandpaa extends ModelBase {
	private final ModelRenderer head;
	private final ModelRenderer cube_r1;
	private final ModelRenderer cube_r2;
	private final ModelRenderer body;
	private final ModelRenderer LeftLeg;
	private final ModelRenderer LeftArm;
	private final ModelRenderer W870;
	private final ModelRenderer cube_r3;
	private final ModelRenderer cube_r4;
	private final ModelRenderer cube_r5;
	private final ModelRenderer cube_r6;
	private final ModelRenderer cube_r7;
	private final ModelRenderer RightArm;
	private final ModelRenderer RightLeg;

	public ModelGrandpaa() {
		// The texture sheet is 64 by 64 pixels, and each box's two texture offsets pick its corner
		// on that sheet, so changing the size or an offset moves where every face samples.
		field_78090_t = 64;
		field_78089_u = 64;

		head = new ModelRenderer(this);
		head.func_78793_a(-1.0F, 0.0F, -2.0F);
		head.field_78804_l.add(new ModelBox(head, 0, 0, -3.0F, -7.0F, -3.0F, 8, 8, 8, 0.0F, false));
		head.field_78804_l.add(new ModelBox(head, 18, 55, -2.0F, -8.0F, -3.0F, 6, 2, 7, 0.0F, false));

		cube_r1 = new ModelRenderer(this);
		cube_r1.func_78793_a(-1.5F, -6.5F, -4.5F);
		// Once attached to head, this part's pivot is relative to the head and it turns with the
		// head's yaw and pitch; 0.7854 rad is 45 degrees about Y.
		head.func_78792_a(cube_r1);
		setRotationAngle(cube_r1, 0.0F, 0.7854F, 0.0F);
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 18, 60, -0.5F, -0.5F, 1.5F, 3, 1, 3, 0.0F, true));

		cube_r2 = new ModelRenderer(this);
		cube_r2.func_78793_a(-0.5F, -6.5F, -4.5F);
		head.func_78792_a(cube_r2);
		setRotationAngle(cube_r2, 0.0F, -0.9163F, 0.0F);
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 0, 28, 0.5F, -0.5F, -0.5F, 3, 1, 3, 0.0F, false));

		body = new ModelRenderer(this);
		body.func_78793_a(6.0F, 3.0F, 0.0F);
		body.field_78804_l.add(new ModelBox(body, 17, 16, -9.0F, -2.0F, -4.0F, 6, 12, 4, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 0, 18, -9.0F, -2.0F, 0.0F, 6, 12, 2, 0.0F, false));

		LeftLeg = new ModelRenderer(this);
		LeftLeg.func_78793_a(-1.0F, 13.0F, -1.0F);
		LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 20, 48, -2.0F, 0.0F, -2.0F, 3, 11, 4, 0.0F, false));

		LeftArm = new ModelRenderer(this);
		LeftArm.func_78793_a(-2.5F, 4.0F, -0.5F);
		// -1.1781 rad is about -67.5 degrees about X. The animation method never writes arm
		// angles, so this pose holds every frame.
		setRotationAngle(LeftArm, -1.1781F, 0.0F, 0.0F);
		LeftArm.field_78804_l.add(new ModelBox(LeftArm, 42, 17, -3.5F, -1.2284F, -2.6481F, 3, 10, 3, 0.0F, false));

		W870 = new ModelRenderer(this);
		W870.func_78793_a(4.5F, 5.9176F, -3.8869F);
		// W870 and its five children hang off LeftArm, so they inherit the arm's fixed tilt on top
		// of their own rotations.
		LeftArm.func_78792_a(W870);
		setRotationAngle(W870, 1.3042F, -0.1509F, -0.5033F);
		W870.field_78804_l.add(new ModelBox(W870, 0, 45, -5.6354F, 0.5718F, -16.4693F, 1, 1, 18, 0.0F, true));
		W870.field_78804_l.add(new ModelBox(W870, 1, 4, -5.2354F, 1.5718F, -11.4693F, 0, 0, 0, 0.0F, false));
		W870.field_78804_l.add(new ModelBox(W870, 1, 4, -5.3354F, 2.6718F, -0.4693F, 0, 1, 0, 0.0F, false));
		W870.field_78804_l.add(new ModelBox(W870, 1, 5, -5.3354F, 3.8734F, -0.1689F, 0, 0, 1, 0.0F, false));
		W870.field_78804_l.add(new ModelBox(W870, 0, 10, -5.3354F, 1.5718F, -15.4789F, 0, 0, 3, 0.0F, false));
		W870.field_78804_l.add(new ModelBox(W870, 15, 59, -5.9354F, 0.7931F, -1.555F, 1, 2, 3, 0.0F, false));
		W870.field_78804_l.add(new ModelBox(W870, 11, 15, -5.7354F, 1.5498F, 0.7547F, 1, 1, 4, 0.0F, false));
		W870.field_78804_l.add(new ModelBox(W870, 13, 58, -5.7354F, 1.6931F, -6.555F, 1, 1, 5, 0.0F, false));
		W870.field_78804_l.add(new ModelBox(W870, 12, 57, -5.6354F, 1.4018F, 4.568F, 1, 1, 6, 0.0F, false));
		W870.field_78804_l.add(new ModelBox(W870, 17, 60, -5.6354F, 1.4018F, 9.868F, 1, 3, 1, 0.0F, false));
		W870.field_78804_l.add(new ModelBox(W870, 5, 50, -5.6354F, 1.8689F, -16.389F, 1, 1, 13, 0.0F, false));

		cube_r3 = new ModelRenderer(this);
		cube_r3.func_78793_a(-1.0F, 3.5773F, 4.4156F);
		W870.func_78792_a(cube_r3);
		// 0.3927 rad is 22.5 degrees; cube_r4 to cube_r7 use the same angle with the opposite
		// sign.
		setRotationAngle(cube_r3, 0.3927F, 0.0F, 0.0F);
		cube_r3.field_78804_l.add(new ModelBox(cube_r3, 9, 60, -4.6354F, -1.9536F, -2.4927F, 1, 3, 1, 0.0F, false));

		cube_r4 = new ModelRenderer(this);
		cube_r4.func_78793_a(-1.6F, 3.1789F, 4.6473F);
		W870.func_78792_a(cube_r4);
		setRotationAngle(cube_r4, -0.3927F, 0.0F, 0.0F);
		cube_r4.field_78804_l.add(new ModelBox(cube_r4, 15, 59, -4.0354F, -2.533F, 1.8988F, 1, 2, 3, 0.0F, false));
		cube_r4.field_78804_l.add(new ModelBox(cube_r4, 7, 3, -4.0354F, -1.533F, -1.1012F, 1, 1, 3, 0.0F, false));
		cube_r4.field_78804_l.add(new ModelBox(cube_r4, 0, 27, -4.0354F, -1.133F, -4.1012F, 1, 1, 3, 0.0F, false));

		cube_r5 = new ModelRenderer(this);
		cube_r5.func_78793_a(-1.0F, 3.9701F, -9.7208F);
		W870.func_78792_a(cube_r5);
		setRotationAngle(cube_r5, -0.3927F, 0.0F, 0.0F);
		cube_r5.field_78804_l.add(new ModelBox(cube_r5, 1, 10, -4.3354F, -2.183F, -3.3512F, 0, 1, 1, 0.0F, false));

		cube_r6 = new ModelRenderer(this);
		cube_r6.func_78793_a(-1.1F, 5.6676F, 3.726F);
		W870.func_78792_a(cube_r6);
		setRotationAngle(cube_r6, -0.3927F, 0.0F, 0.0F);
		cube_r6.field_78804_l.add(new ModelBox(cube_r6, 1, 4, -4.2354F, -1.683F, -3.7772F, 0, 1, 0, 0.0F, false));

		cube_r7 = new ModelRenderer(this);
		cube_r7.func_78793_a(-0.6F, 6.2073F, 3.6128F);
		W870.func_78792_a(cube_r7);
		setRotationAngle(cube_r7, -0.3927F, 0.0F, 0.0F);
		cube_r7.field_78804_l.add(new ModelBox(cube_r7, 1, 4, -4.7354F, -2.283F, -3.0012F, 0, 1, 0, 0.0F, false));

		RightArm = new ModelRenderer(this);
		RightArm.func_78793_a(5.5F, 3.0F, -0.5F);
		setRotationAngle(RightArm, -1.1421F, 0.4011F, 0.1766F);
		RightArm.field_78804_l.add(new ModelBox(RightArm, 34, 49, -1.0732F, -0.7186F, -1.7242F, 3, 10, 3, 0.0F, false));

		RightLeg = new ModelRenderer(this);
		RightLeg.func_78793_a(9.0F, 6.0F, 0.0F);
		RightLeg.field_78804_l.add(new ModelBox(RightLeg, 20, 48, -9.0F, 7.0F, -3.0F, 3, 11, 4, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {
		// Only top-level parts are drawn here, and children render through their parent, so also
		// drawing cube_r1 to cube_r7 or W870 directly would draw them twice. scale is passed
		// through unchanged to each part.
		head.func_78785_a(scale);
		body.func_78785_a(scale);
		LeftLeg.func_78785_a(scale);
		LeftArm.func_78785_a(scale);
		RightArm.func_78785_a(scale);
		RightLeg.func_78785_a(scale);
	}

	/**
	 * Writes all three rotation axes in radians at once, replacing any earlier angles. It is
	 * called only from the constructor, to set fixed poses.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scaleFactor, Entity entityIn) {
		// Each leg swings about X as the cosine of walk progress, times 1.2, times swing strength.
		// The right leg adds pi, so it runs half a cycle behind the left. For limbSwing 0 and
		// limbSwingAmount 1, the left leg gets 1.2 rad and the right gets cos(pi)*1.2 = -1.2 rad;
		// with limbSwingAmount 0 both legs rest at 0.
		this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.5662F) * 1.2F * limbSwingAmount;
		this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.5662F + 3.1415927F) * 1.2F * limbSwingAmount;

		// Multiplying by pi/180 turns degrees into radians, so a netHeadYaw of 90 gives about
		// 1.5708 rad. cube_r1 and cube_r2 turn along because they are children of head.
		this.head.field_78796_g = netHeadYaw * 0.017453292F;
		this.head.field_78795_f = headPitch * 0.017453292F;
	}
}
