/*
 * Builds a small humanoid model with a head, body, two arms and two legs, and animates it while
 * walking. The constructor creates each part, sets its pivot and rest angles, and attaches child
 * parts with boxes to their parents, so a child turns with its parent. func_78088_a draws only the
 * six root parts, and their children are drawn through them. Each frame, func_78087_a swings the
 * arms and legs from the walk values and turns the head, knife and two child parts from the look
 * angles. The X and Y angles it writes replace the rest angles set in the constructor.
 */
package com.lorvario.rejoymod.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class ModelDund1 extends ModelBase {

	private final ModelRenderer Head;

	private final ModelRenderer Body;

	private final ModelRenderer RightArm;
	private final ModelRenderer RightArm_r1;
	/**
	 * knife has no boxes of its own. It only groups RightArm_r2 to RightArm_r8, so its rotation
	 * carries all seven blade pieces at once.
	 */
	private final ModelRenderer knife;
	private final ModelRenderer RightArm_r2;
	private final ModelRenderer RightArm_r3;
	private final ModelRenderer RightArm_r4;
	private final ModelRenderer RightArm_r5;
	private final ModelRenderer RightArm_r6;
	private final ModelRenderer RightArm_r7;
	private final ModelRenderer RightArm_r8;

	private final ModelRenderer LeftArm;
	private final ModelRenderer LeftArm_r1;
	private final ModelRenderer LeftArm_r2;

	private final ModelRenderer RightLeg;
	private final ModelRenderer Rightll_r1;
	private final ModelRenderer RightLeg_r1;

	private final ModelRenderer LeftLeg;
	private final ModelRenderer Leftll_r1;
	private final ModelRenderer LeftLeg_r1;

	public ModelDund1() {
		// The texture is 64 by 64, so every box's UV strip must fit. For example, the 6x1x4 box at
		// u 43 spans 2*(4+6) = 20 pixels and ends at u 63, the last column.
		field_78090_t = 64;
		field_78089_u = 64;

		Head = new ModelRenderer(this);
		Head.func_78793_a(0.0F, 0.0F, 0.0F);
		// These values are in radians. -0.1047 is about -6° and 0.0873 is about 5°. func_78087_a
		// rewrites both axes from headPitch and netHeadYaw, so this tilt only lasts until the
		// first animation call.
		this.setRotationAngle(Head, -0.1047F, 0.0873F, 0.0F);
		// The arguments are texture u and v, the box corner relative to the part's pivot, the box
		// size, an inflation of 0 and no mirroring.
		Head.field_78804_l.add(new ModelBox(Head, 3, 3, -3.0F, -6.0F, -4.0F, 6, 6, 6, 0.0F, false));
		Head.field_78804_l.add(new ModelBox(Head, 43, 9, -3.0F, -6.5F, -3.0F, 6, 1, 4, 0.0F, false));
		Head.field_78804_l.add(new ModelBox(Head, 38, 9, -1.0F, -3.0F, -2.0F, 2, 5, 3, 0.0F, false));

		Body = new ModelRenderer(this);
		Body.func_78793_a(0.0F, 0.0F, 0.0F);
		Body.field_78804_l.add(new ModelBox(Body, 15, 15, -4.0F, 0.0F, -3.0F, 8, 13, 5, 0.0F, false));

		RightArm = new ModelRenderer(this);
		RightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
		RightArm.field_78804_l.add(new ModelBox(RightArm, 0, 22, -2.0F, -2.0F, -1.0F, 3, 7, 3, 0.0F, false));

		RightArm_r1 = new ModelRenderer(this);
		// A child's pivot is measured from its parent's pivot. This places RightArm_r1 about 8.19
		// below the shoulder at (-5, 2, 0), below RightArm's own upper box.
		RightArm_r1.func_78793_a(-0.5F, 8.1864F, -0.085F);
		RightArm.func_78792_a(RightArm_r1);
		this.setRotationAngle(RightArm_r1, -0.1745F, 0.0F, 0.0F);
		RightArm_r1.field_78804_l.add(new ModelBox(RightArm_r1, 1, 36, -1.5F, -3.5F, -1.5F, 3, 7, 3, 0.0F, false));

		knife = new ModelRenderer(this);
		// At a Z angle of 3.0107 rad (about 172.5°) the knife group is turned nearly upside down.
		// Its children's offsets, such as -16.77 on Z, are read in that flipped frame.
		// func_78087_a later overwrites only the Y angle.
		knife.func_78793_a(-0.5F, 13.1864F, 2.915F);
		RightArm.func_78792_a(knife);
		this.setRotationAngle(knife, 0.0F, 0.0F, 3.0107F);

		RightArm_r2 = new ModelRenderer(this);
		RightArm_r2.func_78793_a(0.0F, 1.1563F, -7.6182F);
		knife.func_78792_a(RightArm_r2);
		this.setRotationAngle(RightArm_r2, -0.2182F, 0.0F, 0.0F);
		RightArm_r2.field_78804_l.add(new ModelBox(RightArm_r2, 16, 54, -0.5F, -0.5F, -9.0F, 1, 1, 9, 0.0F, false));

		RightArm_r3 = new ModelRenderer(this);
		RightArm_r3.func_78793_a(0.0F, -1.1294F, -16.7735F);
		knife.func_78792_a(RightArm_r3);
		this.setRotationAngle(RightArm_r3, 0.3054F, 0.0F, 0.0F);
		// The box has a height of 0, so it renders as a flat 1x1 square. RightArm_r3, RightArm_r4
		// and RightArm_r5 reuse the same UV at (38, 35) with different angles.
		RightArm_r3.field_78804_l.add(new ModelBox(RightArm_r3, 38, 35, -0.5F, 0.0F, -0.5F, 1, 0, 1, 0.0F, false));

		RightArm_r4 = new ModelRenderer(this);
		RightArm_r4.func_78793_a(-0.1429F, -1.7738F, -16.095F);
		knife.func_78792_a(RightArm_r4);
		this.setRotationAngle(RightArm_r4, 0.0F, -0.2618F, -1.5272F);
		RightArm_r4.field_78804_l.add(new ModelBox(RightArm_r4, 38, 35, -1.5F, 0.1F, -0.5F, 1, 0, 1, 0.0F, false));

		RightArm_r5 = new ModelRenderer(this);
		RightArm_r5.func_78793_a(0.0F, -1.0099F, -16.4822F);
		knife.func_78792_a(RightArm_r5);
		this.setRotationAngle(RightArm_r5, -0.829F, 0.0F, 0.0F);
		RightArm_r5.field_78804_l.add(new ModelBox(RightArm_r5, 38, 35, -0.5F, 0.5F, -0.5F, 1, 0, 1, 0.0F, false));

		RightArm_r6 = new ModelRenderer(this);
		RightArm_r6.func_78793_a(0.0891F, -0.1551F, -7.0337F);
		knife.func_78792_a(RightArm_r6);
		this.setRotationAngle(RightArm_r6, 1.5708F, 0.0F, 0.0873F);
		RightArm_r6.field_78804_l.add(new ModelBox(RightArm_r6, 19, 53, -0.5F, -0.6F, -1.8814F, 1, 1, 2, 0.0F, false));

		RightArm_r7 = new ModelRenderer(this);
		RightArm_r7.func_78793_a(-0.1747F, 2.8599F, -8.6296F);
		knife.func_78792_a(RightArm_r7);
		this.setRotationAngle(RightArm_r7, 1.1781F, 0.0F, 0.0873F);
		RightArm_r7.field_78804_l.add(new ModelBox(RightArm_r7, 19, 53, -0.5F, 0.5F, 0.5F, 1, 1, 2, 0.0F, false));

		RightArm_r8 = new ModelRenderer(this);
		RightArm_r8.func_78793_a(0.0F, 1.0F, -3.0F);
		knife.func_78792_a(RightArm_r8);
		this.setRotationAngle(RightArm_r8, -0.1745F, 0.0F, 0.0F);
		RightArm_r8.field_78804_l.add(new ModelBox(RightArm_r8, 34, 41, -0.5F, 0.5F, -3.5F, 1, 1, 6, 0.0F, false));

		LeftArm = new ModelRenderer(this);
		LeftArm.func_78793_a(5.0F, 2.0F, 0.0F);
		// LeftArm carries no boxes; its two children hold the geometry. Its 0.2094 rad (about 12°)
		// X tilt is replaced when func_78087_a sets the arm swing.
		this.setRotationAngle(LeftArm, 0.2094F, 0.0F, 0.0F);

		LeftArm_r1 = new ModelRenderer(this);
		LeftArm_r1.func_78793_a(0.5F, 3.2012F, 0.8802F);
		LeftArm.func_78792_a(LeftArm_r1);
		this.setRotationAngle(LeftArm_r1, -0.9163F, 0.0F, 0.0F);
		LeftArm_r1.field_78804_l.add(new ModelBox(LeftArm_r1, 33, 51, -1.5F, 1.0F, -1.5F, 3, 7, 3, 0.0F, false));

		LeftArm_r2 = new ModelRenderer(this);
		LeftArm_r2.func_78793_a(0.5F, 4.0F, -0.5F);
		LeftArm.func_78792_a(LeftArm_r2);
		this.setRotationAngle(LeftArm_r2, -0.0873F, 0.0F, 0.0F);
		LeftArm_r2.field_78804_l.add(new ModelBox(LeftArm_r2, 25, 22, -1.5F, -6.0F, -1.5F, 3, 7, 3, 0.0F, false));

		RightLeg = new ModelRenderer(this);
		RightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
		// Only the X angle is animated later. The Z angle of 0.0349 rad (about 2°) stays, so the
		// legs keep a slight outward splay.
		this.setRotationAngle(RightLeg, -0.2007F, 0.0F, 0.0349F);

		Rightll_r1 = new ModelRenderer(this);
		// This pivot sits 12 below the leg pivot, and the box offset of -13 brings it back up. The
		// box spans 13 to 7 above that point, which is 1 above the hip down to 5 below it.
		Rightll_r1.func_78793_a(1.9F, 12.0F, 0.0F);
		RightLeg.func_78792_a(Rightll_r1);
		this.setRotationAngle(Rightll_r1, -0.1309F, 0.0F, 0.0F);
		Rightll_r1.field_78804_l.add(new ModelBox(Rightll_r1, 2, 54, -2.9F, -13.0F, -3.0F, 3, 6, 3, 0.0F, false));

		RightLeg_r1 = new ModelRenderer(this);
		RightLeg_r1.func_78793_a(1.9F, 4.494F, -0.0683F);
		RightLeg.func_78792_a(RightLeg_r1);
		this.setRotationAngle(RightLeg_r1, 0.0873F, 0.0F, 0.0F);
		RightLeg_r1.field_78804_l.add(new ModelBox(RightLeg_r1, 1, 36, -2.9F, 0.0F, -2.0F, 3, 8, 3, 0.0F, false));

		LeftLeg = new ModelRenderer(this);
		LeftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
		this.setRotationAngle(LeftLeg, -0.2618F, 0.0F, -0.0349F);

		Leftll_r1 = new ModelRenderer(this);
		Leftll_r1.func_78793_a(1.4764F, 9.2308F, 1.6216F);
		LeftLeg.func_78792_a(Leftll_r1);
		this.setRotationAngle(Leftll_r1, 0.829F, 0.0F, 0.0F);
		Leftll_r1.field_78804_l.add(new ModelBox(Leftll_r1, 26, 21, -3.5F, -4.0F, 1.5F, 3, 8, 3, 0.0F, false));

		LeftLeg_r1 = new ModelRenderer(this);
		LeftLeg_r1.func_78793_a(-0.0236F, 3.5F, 0.5824F);
		LeftLeg.func_78792_a(LeftLeg_r1);
		this.setRotationAngle(LeftLeg_r1, 0.3491F, 0.0F, 0.0F);
		LeftLeg_r1.field_78804_l.add(new ModelBox(LeftLeg_r1, 42, 23, -2.0F, -4.5F, -1.5F, 3, 6, 3, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {
		Head.func_78785_a(scale);
		Body.func_78785_a(scale);
		RightArm.func_78785_a(scale);
		LeftArm.func_78785_a(scale);
		RightLeg.func_78785_a(scale);
		LeftLeg.func_78785_a(scale);
	}

	/**
	 * All three angles are set absolutely. Any earlier rotation on the part is discarded, not
	 * added to.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	
	/**
	 * This runs with walk and look values and uses only limbSwing, limbSwingAmount, netHeadYaw and
	 * headPitch. The other parameters are ignored.
	 */
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {

		// The right leg adds π to the phase, and cos(x + π) = -cos(x), so the legs always mirror
		// each other. With limbSwing 0 and limbSwingAmount 1, LeftLeg gets 1.1 rad and RightLeg
		// gets -1.1 rad. With limbSwingAmount 0 both are 0.
		this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.5662F) * 1.1F * limbSwingAmount;
		this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.5662F + (float) Math.PI) * 1.1F * limbSwingAmount;

		// Multiplying by 0.017453292 (π/180) converts degrees to radians. The pitch value is
		// applied to the Y axis of these children, so looking down 30° turns them about 0.52 rad
		// sideways.
		this.RightLeg_r1.field_78796_g = headPitch * 0.017453292F;
		this.LeftArm_r2.field_78796_g = headPitch * 0.017453292F;

		// The arms use a higher rate, 0.7662 against 0.5662, so over the same limbSwing they
		// complete more swing cycles than the legs.
		this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.7662F) * 1.1F * limbSwingAmount;
		this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.7662F + (float) Math.PI) * 1.1F * limbSwingAmount;

		this.knife.field_78796_g = headPitch * 0.017453292F;	
		
		this.Head.field_78796_g = netHeadYaw * 0.017453292F;
		this.Head.field_78795_f = headPitch * 0.017453292F;
	}

}
