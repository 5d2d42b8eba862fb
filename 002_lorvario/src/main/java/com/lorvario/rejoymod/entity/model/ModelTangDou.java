/*
 * Builds a tall blocky creature model for the Minecraft client out of six top-level ModelRenderer
 * parts: Head, Body, two arms and two legs. Most of these parts carry their boxes on child
 * renderers, each with its own pivot and tilt. The constructor sets every pivot, angle and
 * ModelBox once. func_78088_a draws only the six top-level parts. func_78087_a then rewrites the
 * limbs' x angles and the head's x and y angles, replacing the constructor's values for those
 * angles.
 */
package com.lorvario.rejoymod.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class ModelTangDou extends ModelBase {
	private final ModelRenderer Head;
	private final ModelRenderer Head_r1;
	private final ModelRenderer Body;
	private final ModelRenderer RightArm;
	private final ModelRenderer bottle2_r1;
	private final ModelRenderer RightArm_r1;
	private final ModelRenderer RightArm_r2;
	private final ModelRenderer LeftArm;
	private final ModelRenderer LeftArm_r1;
	private final ModelRenderer leftfront;
	private final ModelRenderer bottle1_r1;
	private final ModelRenderer RightLeg;
	private final ModelRenderer RightLeg_r1;
	private final ModelRenderer LeftLeg;
	private final ModelRenderer LeftLeg_r1;

	public ModelTangDou() {
		// Both are set to 64 before any part is built; every texture offset used below, up to u 48
		// and v 48, stays under that value.
		field_78090_t = 64;
		field_78089_u = 64;

		// Head has no box of its own, so its pivot and angles (-0.1047, 0.0873) move only the cube
		// held by Head_r1.
		Head = new ModelRenderer(this);
		Head.func_78793_a(0.0F, 0.0F, 0.0F);
		setRotationAngle(Head, -0.1047F, 0.0873F, 0.0F);
		

		Head_r1 = new ModelRenderer(this);
		Head_r1.func_78793_a(0.0F, 2.9671F, 0.6272F);
		Head.func_78792_a(Head_r1);
		setRotationAngle(Head_r1, 0.1309F, 0.0F, 0.0F);
		Head_r1.field_78804_l.add(new ModelBox(Head_r1, 32, 0, -4.0F, -3.0003F, -4.0262F, 8, 8, 8, 0.0F, false));

		Body = new ModelRenderer(this);
		Body.func_78793_a(0.0F, 0.0F, 0.0F);
		// Body holds its boxes directly: an 8x11x6 trunk spanning y 8 to 19, and a wider 10x6x9
		// block spanning y 12 to 18 that overlaps it.
		Body.field_78804_l.add(new ModelBox(Body, 14, 31, -4.0F, 8.0F, -3.0F, 8, 11, 6, 0.0F, false));
		Body.field_78804_l.add(new ModelBox(Body, 11, 33, -5.0F, 12.0F, -5.0F, 10, 6, 9, 0.0F, false));

		// RightArm also has no box; its three children (a 2x2x3 box and two 4x6x4 boxes) all take
		// on its 0.48 tilt and any swing written later.
		RightArm = new ModelRenderer(this);
		RightArm.func_78793_a(-6.0F, 12.2609F, 0.4286F);
		setRotationAngle(RightArm, 0.48F, 0.0F, 0.0F);


		bottle2_r1 = new ModelRenderer(this);
		bottle2_r1.func_78793_a(2.0F, 4.8999F, -3.5497F);
		RightArm.func_78792_a(bottle2_r1);
		setRotationAngle(bottle2_r1, -1.4835F, 0.0F, 0.0F);
		bottle2_r1.field_78804_l.add(new ModelBox(bottle2_r1, 32, 42, -3.0F, 1.7601F, -6.1038F, 2, 2, 3, 0.0F, false));

		RightArm_r1 = new ModelRenderer(this);
		RightArm_r1.func_78793_a(0.0F, -0.2898F, -5.8841F);
		RightArm.func_78792_a(RightArm_r1);
		setRotationAngle(RightArm_r1, -1.3963F, 0.0F, 0.0F);
		RightArm_r1.field_78804_l.add(new ModelBox(RightArm_r1, 0, 32, -2.0F, -5.4674F, -1.0F, 4, 6, 4, 0.0F, false));

		RightArm_r2 = new ModelRenderer(this);
		RightArm_r2.func_78793_a(0.0F, -6.74F, 0.617F);
		RightArm.func_78792_a(RightArm_r2);
		setRotationAngle(RightArm_r2, -0.7854F, 0.0F, 0.0F);
		RightArm_r2.field_78804_l.add(new ModelBox(RightArm_r2, 0, 32, -2.0F, 0.4F, 1.5574F, 4, 6, 4, 0.0F, false));

		LeftArm = new ModelRenderer(this);
		LeftArm.func_78793_a(4.0F, 11.4982F, -0.6047F);
		setRotationAngle(LeftArm, -0.7069F, 0.0F, 0.0F);


		LeftArm_r1 = new ModelRenderer(this);
		LeftArm_r1.func_78793_a(2.0F, -4.7478F, 0.5707F);
		LeftArm.func_78792_a(LeftArm_r1);
		setRotationAngle(LeftArm_r1, -0.1745F, 0.0F, 0.0F);
		LeftArm_r1.field_78804_l.add(new ModelBox(LeftArm_r1, 38, 37, -2.0F, 0.6324F, -1.4378F, 4, 6, 4, 0.0F, false));

		// leftfront shares LeftArm_r1's pivot but tilts by -0.48 instead of -0.1745 and has no
		// box; it only carries bottle1_r1, which adds its own -0.1745.
		leftfront = new ModelRenderer(this);
		leftfront.func_78793_a(2.0F, -4.7478F, 0.5707F);
		LeftArm.func_78792_a(leftfront);
		setRotationAngle(leftfront, -0.48F, 0.0F, 0.0F);
		

		bottle1_r1 = new ModelRenderer(this);
		bottle1_r1.func_78793_a(0.0F, -0.9487F, -0.0622F);
		leftfront.func_78792_a(bottle1_r1);
		setRotationAngle(bottle1_r1, -0.1745F, 0.0F, 0.0F);
		// The 2x2x3 box starts at y 11.6234, exactly where the 4x6x4 box ends (5.6234 plus 6).
		bottle1_r1.field_78804_l.add(new ModelBox(bottle1_r1, 32, 42, -1.0F, 11.6234F, 1.5612F, 2, 2, 3, 0.0F, false));
		bottle1_r1.field_78804_l.add(new ModelBox(bottle1_r1, 48, 48, -2.0F, 5.6234F, 1.5612F, 4, 6, 4, 0.0F, false));

		// The legs keep small opposite z tilts (0.0349 and -0.0349) that func_78087_a never
		// writes.
		RightLeg = new ModelRenderer(this);
		RightLeg.func_78793_a(-1.6557F, 20.699F, 0.9784F);
		setRotationAngle(RightLeg, 0.3665F, 0.0F, 0.0349F);


		RightLeg_r1 = new ModelRenderer(this);
		RightLeg_r1.func_78793_a(-0.2443F, -2.699F, 2.0216F);
		RightLeg.func_78792_a(RightLeg_r1);
		setRotationAngle(RightLeg_r1, -0.3927F, 0.0F, 0.0F);
		RightLeg_r1.field_78804_l.add(new ModelBox(RightLeg_r1, 39, 32, -1.7557F, -0.801F, -3.4216F, 4, 7, 4, 0.0F, false));

		LeftLeg = new ModelRenderer(this);
		LeftLeg.func_78793_a(1.6557F, 20.23F, 0.0697F);
		setRotationAngle(LeftLeg, -0.0873F, 0.0F, -0.0349F);

		LeftLeg_r1 = new ModelRenderer(this);
		LeftLeg_r1.func_78793_a(0.2443F, -2.4037F, -0.0848F);
		LeftLeg.func_78792_a(LeftLeg_r1);
		setRotationAngle(LeftLeg_r1, 0.0436F, 0.0F, 0.0F);
		LeftLeg_r1.field_78804_l.add(new ModelBox(LeftLeg_r1, 16, 32, -2.2443F, -1.0963F, -1.9152F, 4, 7, 4, 0.0F, false));
	}

	/**
	 * Only f5 is passed on, to each of the six top-level parts; child renderers get no call here
	 * and are reached only through the parent they were added to.
	 */
	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
		Head.func_78785_a(f5)
		;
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

	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	// Legs and arms swing in opposite phase; the head follows the view
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
		// A limbSwingAmount of 0 sets every limb's x angle to 0, replacing constructor tilts such
		// as RightArm's 0.48.
		this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.5662F) * 0.6F * limbSwingAmount;
		this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.5662F + (float) Math.PI) * 0.6F * limbSwingAmount;
		this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.7662F) * 0.3F * limbSwingAmount;
		this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.7662F + (float) Math.PI) * 0.3F * limbSwingAmount;
		// A netHeadYaw of 90 gives 90 × 0.007453292 ≈ 0.671.
		this.Head.field_78796_g = netHeadYaw * 0.007453292F;
		this.Head.field_78795_f = headPitch * 0.007453292F;
	}
}
