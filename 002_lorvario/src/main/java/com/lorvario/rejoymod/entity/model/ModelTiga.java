/*
 * Builds a much larger blocky figure for the Minecraft client on a 256-wide texture, arranged like
 * the other model as Head, Body, two arms and two legs. Almost all boxes hang off child renderers.
 * Every part and child rotates only about x, except Head's children Head_r3 and Head_r4 and the
 * legs' z tilts. The constructor fixes the pose. func_78088_a draws the six top-level parts with
 * scale f5. func_78087_a overwrites the limbs' x angles and the head's x and y angles, so the
 * built tilts on those fields last only until it runs.
 */
package com.lorvario.rejoymod.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class ModelTiga extends ModelBase {
	private final ModelRenderer Head;
	private final ModelRenderer Head_r1;
	private final ModelRenderer Head_r2;
	private final ModelRenderer Head_r3;
	private final ModelRenderer Head_r4;
	private final ModelRenderer Head_r5;
	private final ModelRenderer Head_r6;
	private final ModelRenderer Body;
	private final ModelRenderer RightArm;
	private final ModelRenderer RightArm_r1;
	private final ModelRenderer RightArm_r2;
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

	public ModelTiga() {
		// Set before any part is built; the largest texture offsets used below (u 161, v 212) stay
		// under 256.
		field_78090_t = 256;
		field_78089_u = 256;

		Head = new ModelRenderer(this);
		// The figure is built upward into negative y: Head's pivot at -69 sits near the top of
		// Body's box, which spans y -70 to -22.
		Head.func_78793_a(0.0F, -69.0F, 0.0F);
		setRotationAngle(Head, -0.1047F, 0.0873F, 0.0F);


		// Head_r1, Head_r2, Head_r5 and Head_r6 share this pivot and differ only in x angle, so
		// their boxes fan around one point. Head_r3 and Head_r4 have their own pivots and z tilts
		// of opposite sign.
		Head_r1 = new ModelRenderer(this);
		Head_r1.func_78793_a(-12.0F, -8.252F, -0.1917F);
		Head.func_78792_a(Head_r1);
		setRotationAngle(Head_r1, 1.7017F, 0.0F, 0.0F);
		Head_r1.field_78804_l.add(new ModelBox(Head_r1, 0, 133, 11.253F, -6.1445F, 22.6239F, 9, 18, 9, 0.0F, false));

		Head_r2 = new ModelRenderer(this);
		Head_r2.func_78793_a(-12.0F, -8.252F, -0.1917F);
		Head.func_78792_a(Head_r2);
		setRotationAngle(Head_r2, 0.9599F, 0.0F, 0.0F);
		Head_r2.field_78804_l.add(new ModelBox(Head_r2, 0, 130, 13.253F, -32.1445F, 5.6239F, 5, 20, 26, 0.0F, false));

		Head_r3 = new ModelRenderer(this);
		Head_r3.func_78793_a(9.553F, -33.7137F, -4.7837F);
		Head.func_78792_a(Head_r3);
		setRotationAngle(Head_r3, 0.1309F, 0.0873F, -0.6109F);
		Head_r3.field_78804_l.add(new ModelBox(Head_r3, 0, 133, -3.0F, -8.5F, -12.5F, 6, 12, 23, 0.0F, false));

		Head_r4 = new ModelRenderer(this);
		Head_r4.func_78793_a(-2.447F, -31.5544F, -8.8004F);
		Head.func_78792_a(Head_r4);
		setRotationAngle(Head_r4, 0.1309F, -0.1309F, 0.6545F);
		Head_r4.field_78804_l.add(new ModelBox(Head_r4, 2, 136, -3.0F, -9.5F, -8.5F, 6, 13, 23, 0.0F, false));

		Head_r5 = new ModelRenderer(this);
		Head_r5.func_78793_a(-12.0F, -8.252F, -0.1917F);
		Head.func_78792_a(Head_r5);
		setRotationAngle(Head_r5, 0.48F, 0.0F, 0.0F);
		Head_r5.field_78804_l.add(new ModelBox(Head_r5, 27, 148, 12.553F, -30.1445F, -8.3761F, 6, 11, 29, 0.0F, false));

		Head_r6 = new ModelRenderer(this);
		Head_r6.func_78793_a(-12.0F, -8.252F, -0.1917F);
		Head.func_78792_a(Head_r6);
		setRotationAngle(Head_r6, 0.1309F, 0.0F, 0.0F);

		Head_r6.field_78804_l.add(new ModelBox(Head_r6, 0, 0, -0.447F, -25.1445F, -19.3761F, 32, 32, 32, 0.0F, false));

		Body = new ModelRenderer(this);
		Body.func_78793_a(0.0F, 0.0F, 0.0F);
		// The 32x48x14 box spans x -13 to 19, so Body is not centred on x 0.
		Body.field_78804_l.add(new ModelBox(Body, 66, 66, -13.0F, -70.0F, -10.0F, 32, 48, 14, 0.0F, false));

		RightArm = new ModelRenderer(this);
		RightArm.func_78793_a(-20.0F, -55.0F, -3.0F);
		setRotationAngle(RightArm, -0.1745F, 0.0F, 0.0F);


		RightArm_r1 = new ModelRenderer(this);
		// Rotations here are only about x, so x positions add straight up: the box's x -24 to -8,
		// plus 15, plus RightArm's -20, spans model x -29 to -13, ending where Body's box begins.
		RightArm_r1.func_78793_a(15.0F, 33.3002F, -6.6736F);
		RightArm.func_78792_a(RightArm_r1);
		setRotationAngle(RightArm_r1, -0.2618F, 0.0F, 0.0F);

		RightArm_r1.field_78804_l.add(new ModelBox(RightArm_r1, 161, 83, -24.0F, -31.273F, -6.5103F, 16, 27, 16, 0.0F, false));

		RightArm_r2 = new ModelRenderer(this);
		RightArm_r2.func_78793_a(15.0F, 59.6131F, 12.8524F);
		RightArm.func_78792_a(RightArm_r2);
		setRotationAngle(RightArm_r2, 0.2182F, 0.0F, 0.0F);
		RightArm_r2.field_78804_l.add(new ModelBox(RightArm_r2, 160, 65, -24.0F, -76.273F, -6.5103F, 16, 23, 16, 0.0F, false));

		LeftArm = new ModelRenderer(this);
		LeftArm.func_78793_a(29.0F, -60.0F, -1.0F);
		setRotationAngle(LeftArm, 0.2094F, 0.0F, 0.0F);


		LeftArm_r1 = new ModelRenderer(this);
		LeftArm_r1.func_78793_a(-28.0F, 51.9292F, -10.1877F);
		LeftArm.func_78792_a(LeftArm_r1);
		setRotationAngle(LeftArm_r1, -0.1745F, 0.0F, 0.0F);

		// Traced the same way, the box's x 19 to 37, minus 28, plus LeftArm's 29, spans x 20 to
		// 38, one unit past Body's edge at 19. LeftArm_r2 lands on the same span through leftfront
		// (3 + 16 - 28 + 29 = 20).
		LeftArm_r1.field_78804_l.add(new ModelBox(LeftArm_r1, 1, 65, 19.0F, -63.2236F, -7.8092F, 18, 24, 16, 0.0F, false));

		leftfront = new ModelRenderer(this);
		// leftfront shares LeftArm_r1's pivot but tilts by -0.48 instead of -0.1745; it has no box
		// and only carries LeftArm_r2.
		leftfront.func_78793_a(-28.0F, 51.9292F, -10.1877F);
		LeftArm.func_78792_a(leftfront);
		setRotationAngle(leftfront, -0.48F, 0.0F, 0.0F);


		LeftArm_r2 = new ModelRenderer(this);
		LeftArm_r2.func_78793_a(3.0F, 6.317F, -5.0645F);
		leftfront.func_78792_a(LeftArm_r2);
		setRotationAngle(LeftArm_r2, -0.1745F, 0.0F, 0.0F);

		LeftArm_r2.field_78804_l.add(new ModelBox(LeftArm_r2, 0, 86, 16.0F, -45.6743F, -22.9555F, 18, 24, 16, 0.0F, false));

		RightLeg = new ModelRenderer(this);
		RightLeg.func_78793_a(-3.9F, -13.0F, 0.0F);
		// The legs' z tilts, 0.0349 here and -0.0349 on LeftLeg, are never written by
		// func_78087_a.
		setRotationAngle(RightLeg, 0.3665F, 0.0F, 0.0349F);


		RightLeg_r1 = new ModelRenderer(this);
		RightLeg_r1.func_78793_a(-2.0155F, 14.9697F, -14.9063F);
		RightLeg.func_78792_a(RightLeg_r1);
		setRotationAngle(RightLeg_r1, 0.2182F, 0.0F, 0.0F);
		RightLeg_r1.field_78804_l.add(new ModelBox(RightLeg_r1, 127, 209, -7.393F, -8.4672F, -2.4807F, 16, 32, 16, 0.0F, false));

		RightLeg_r2 = new ModelRenderer(this);
		RightLeg_r2.func_78793_a(3.9845F, 23.2301F, -4.9823F);
		RightLeg.func_78792_a(RightLeg_r2);
		setRotationAngle(RightLeg_r2, -0.6545F, 0.0F, 0.0F);

		RightLeg_r2.field_78804_l.add(new ModelBox(RightLeg_r2, 134, 194, -13.393F, -32.0544F, -20.9827F, 16, 28, 13, 0.0F, false));

		LeftLeg = new ModelRenderer(this);
		LeftLeg.func_78793_a(1.9F, -25.0F, -10.0F);
		setRotationAngle(LeftLeg, -0.5672F, 0.0F, -0.0349F);

		LeftLeg_r1 = new ModelRenderer(this);
		LeftLeg_r1.func_78793_a(-0.3899F, 52.0611F, 16.6858F);
		LeftLeg.func_78792_a(LeftLeg_r1);
		// As built, this 0.5672 exactly cancels LeftLeg's -0.5672; once func_78087_a rewrites
		// LeftLeg's x angle, the two no longer cancel.
		setRotationAngle(LeftLeg_r1, 0.5672F, 0.0F, 0.0F);
		LeftLeg_r1.field_78804_l.add(new ModelBox(LeftLeg_r1, 64, 212, 1.3748F, -35.2178F, 0.9432F, 16, 32, 12, 0.0F, false));

		LeftLeg_r2 = new ModelRenderer(this);
		LeftLeg_r2.func_78793_a(-0.3899F, 46.6436F, 3.116F);
		LeftLeg.func_78792_a(LeftLeg_r2);
		setRotationAngle(LeftLeg_r2, -0.0873F, 0.0F, 0.0F);

		LeftLeg_r2.field_78804_l.add(new ModelBox(LeftLeg_r2, 67, 195, 1.3748F, -54.3002F, -6.7006F, 16, 30, 13, 0.0F, false));
	}

	/**
	 * Only f5 is used; each top-level part gets it once, and children are reached only through
	 * their parents.
	 */
	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
		Head.func_78785_a(f5);;
		Body.func_78785_a(f5)
		;
		RightArm.func_78785_a(f5)
		;
		LeftArm.func_78785_a(f5)
		;
		RightLeg.func_78785_a(f5)
		;
		LeftLeg.func_78785_a(f5)
		;
	}

	/**
	 * Writes all three angles at once; func_78087_a writes single fields instead, so it leaves the
	 * angles it does not set unchanged.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	// Legs and arms swing in opposite phase; the head follows the view
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
		// The legs are scaled by 0.9 and the arms by 1.3, each times limbSwingAmount; an amount of
		// 0 sets all four x angles to 0.
		this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.5662F) * 0.9F * limbSwingAmount;
		this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.5662F + (float) Math.PI) * 0.9F * limbSwingAmount;
		this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.7662F) * 1.3F * limbSwingAmount;
		this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.7662F + (float) Math.PI) * 1.3F * limbSwingAmount;
		// 0.017453292 is π/180, so a netHeadYaw of 90 gives about 1.571, a quarter turn.
		this.Head.field_78796_g = netHeadYaw * 0.017453292F;
		this.Head.field_78795_f = headPitch * 0.017453292F;
	}
}
