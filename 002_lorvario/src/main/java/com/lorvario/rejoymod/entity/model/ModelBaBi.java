/*
 * Builds a 64×64-textured humanoid model out of six root parts (head, body, two arms, two legs).
 * Each root is a pivot with one or more angled child boxes attached, so the children move with
 * their root. The constructor fixes every rest pose once. `func_78087_a` then rewrites a few
 * rotation angles from the walk and head-yaw inputs, and `func_78088_a` draws the six roots with
 * whatever angles are current. The rotation fields are the only state the animation and drawing
 * methods share.
 */
package com.lorvario.rejoymod.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class ModelBaBi extends ModelBase {
	private final ModelRenderer Head;
	private final ModelRenderer Head_r1;
	private final ModelRenderer Body;
	private final ModelRenderer Body_r1;
	private final ModelRenderer RightArm;
	private final ModelRenderer RightArm_r1;
	private final ModelRenderer RightArm_r2;
	private final ModelRenderer LeftArm;
	private final ModelRenderer LeftArm_r1;
	private final ModelRenderer LeftArm_r2;
	private final ModelRenderer RightLeg;
	private final ModelRenderer Rightll_r1;
	private final ModelRenderer RightLeg_r1;
	private final ModelRenderer RightLeg_r2;
	private final ModelRenderer LeftLeg;
	private final ModelRenderer Leftll_r1;
	private final ModelRenderer Leftll_r2;
	private final ModelRenderer LeftLeg_r1;

	public ModelBaBi() {
		// Both texture sizes must match the sheet the UV offsets in every `ModelBox` index into; a
		// mismatch stretches or misaligns all faces.
		field_78090_t = 64;
		field_78089_u = 64;

		Head = new ModelRenderer(this);
		Head.func_78793_a(0.0F, 0.0F, 0.0F);
		// The Y angle set here lasts only until the first animation call, which overwrites Head's
		// Y rotation every frame.
		setRotationAngle(Head, -0.1047F, 0.0873F, 0.0F);

		// This pivot sits 4 units above `Head`'s point and is added as a child, so its tilt is
		// applied on top of `Head`'s rotation and both boxes follow every head turn.
		Head_r1 = new ModelRenderer(this);
		Head_r1.func_78793_a(0.0F, -4.0F, 0.0F);
		Head.func_78792_a(Head_r1);
		setRotationAngle(Head_r1, 0.3927F, 0.0F, -0.48F);
		Head_r1.field_78804_l.add(new ModelBox(Head_r1, 36, 35, -4.0F, 1.0F, -3.0F, 2, 5, 3, 0.0F, false));
		Head_r1.field_78804_l.add(new ModelBox(Head_r1, 0, 15, -5.0F, -2.0F, -4.0F, 6, 6, 6, 0.0F, false));

		Body = new ModelRenderer(this);
		Body.func_78793_a(0.0F, 0.0F, 0.0F);
		Body.field_78804_l.add(new ModelBox(Body, 0, 0, -4.0F, 1.0F, -2.0F, 8, 11, 4, 0.0F, false));

		Body_r1 = new ModelRenderer(this);
		Body_r1.func_78793_a(0.0F, 3.5F, -3.0F);
		Body.func_78792_a(Body_r1);
		// -0.7418 rad is about -42.5°, leaning this slab forward from a pivot 3 units in front of
		// the body.
		setRotationAngle(Body_r1, -0.7418F, 0.0F, 0.0F);
		Body_r1.field_78804_l.add(new ModelBox(Body_r1, 18, 15, -4.0F, -1.5F, 1.0F, 8, 3, 2, 0.0F, false));

		RightArm = new ModelRenderer(this);
		RightArm.func_78793_a(-5.0F, 3.0F, 0.0F);
		setRotationAngle(RightArm, -0.1745F, 0.0F, 0.0F);

		RightArm_r1 = new ModelRenderer(this);
		RightArm_r1.func_78793_a(-0.9453F, 3.2081F, 1.7234F);
		RightArm.func_78792_a(RightArm_r1);
		setRotationAngle(RightArm_r1, -0.8727F, -0.3491F, 0.0F);
		RightArm_r1.field_78804_l.add(new ModelBox(RightArm_r1, 0, 27, -1.5F, 1.0F, -1.5F, 3, 7, 3, 0.0F, false));

		RightArm_r2 = new ModelRenderer(this);
		RightArm_r2.func_78793_a(-0.5F, 4.0F, 0.5F);
		RightArm.func_78792_a(RightArm_r2);
		setRotationAngle(RightArm_r2, 0.0F, -0.3491F, 0.0F);
		RightArm_r2.field_78804_l.add(new ModelBox(RightArm_r2, 24, 31, -1.5F, -6.0F, -1.5F, 3, 7, 3, 0.0F, false));

		LeftArm = new ModelRenderer(this);
		LeftArm.func_78793_a(5.0F, 3.0F, 0.0F);
		setRotationAngle(LeftArm, 0.2094F, 0.0F, 0.0F);

		LeftArm_r1 = new ModelRenderer(this);
		LeftArm_r1.func_78793_a(0.5F, 3.2012F, 0.8802F);
		LeftArm.func_78792_a(LeftArm_r1);
		setRotationAngle(LeftArm_r1, -0.9163F, 0.0F, 0.0F);
		LeftArm_r1.field_78804_l.add(new ModelBox(LeftArm_r1, 12, 27, -1.5F, 1.0F, -1.5F, 3, 7, 3, 0.0F, false));

		LeftArm_r2 = new ModelRenderer(this);
		LeftArm_r2.func_78793_a(0.5F, 4.0F, -0.5F);
		LeftArm.func_78792_a(LeftArm_r2);
		setRotationAngle(LeftArm_r2, -0.0873F, 0.0F, 0.0F);
		LeftArm_r2.field_78804_l.add(new ModelBox(LeftArm_r2, 36, 0, -1.5F, -6.0F, -1.5F, 3, 7, 3, 0.0F, false));

		RightLeg = new ModelRenderer(this);
		RightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
		setRotationAngle(RightLeg, 0.192F, 0.0F, 0.0349F);

		Rightll_r1 = new ModelRenderer(this);
		Rightll_r1.func_78793_a(1.9F, 12.0F, 0.0F);
		RightLeg.func_78792_a(Rightll_r1);
		setRotationAngle(Rightll_r1, 0.0F, 0.0F, -0.1309F);
		Rightll_r1.field_78804_l.add(new ModelBox(Rightll_r1, 36, 17, -2.9F, -13.0F, -1.0F, 3, 6, 3, 0.0F, false));

		RightLeg_r1 = new ModelRenderer(this);
		RightLeg_r1.func_78793_a(-3.601F, 11.7763F, 0.0F);
		RightLeg.func_78792_a(RightLeg_r1);
		setRotationAngle(RightLeg_r1, 0.0F, 0.0F, 0.1309F);
		RightLeg_r1.field_78804_l.add(new ModelBox(RightLeg_r1, 24, 20, -1.5F, -0.5F, -2.0F, 3, 1, 4, 0.0F, false));

		// This box uses texture offset 24,20, the same region as `RightLeg_r1`, so both show the
		// same pixels.
		RightLeg_r2 = new ModelRenderer(this);
		RightLeg_r2.func_78793_a(0.9863F, 5.0599F, 0.0F);
		RightLeg.func_78792_a(RightLeg_r2);
		setRotationAngle(RightLeg_r2, 0.0F, 0.0F, 0.4363F);
		RightLeg_r2.field_78804_l.add(new ModelBox(RightLeg_r2, 24, 20, -2.9F, 0.0F, -1.0F, 3, 8, 3, 0.0F, false));

		LeftLeg = new ModelRenderer(this);
		LeftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
		setRotationAngle(LeftLeg, -0.1745F, 0.0F, -0.0349F);

		Leftll_r1 = new ModelRenderer(this);
		Leftll_r1.func_78793_a(2.8873F, 12.0683F, 0.2792F);
		LeftLeg.func_78792_a(Leftll_r1);
		// -3.098 rad is about -177.5°, nearly flipping these boxes upside down about X while the Z
		// angle angles them sideways.
		setRotationAngle(Leftll_r1, -3.098F, 0.0F, -0.1745F);
		Leftll_r1.field_78804_l.add(new ModelBox(Leftll_r1, 24, 0, -1.5F, -0.5F, -2.0F, 3, 1, 4, 0.0F, false));

		Leftll_r2 = new ModelRenderer(this);
		Leftll_r2.func_78793_a(1.5087F, 8.0493F, 0.5824F);
		LeftLeg.func_78792_a(Leftll_r2);
		setRotationAngle(Leftll_r2, -3.098F, 0.0F, -0.3491F);
		Leftll_r2.field_78804_l.add(new ModelBox(Leftll_r2, 24, 0, -1.5F, -4.0F, -1.5F, 3, 8, 3, 0.0F, false));

		LeftLeg_r1 = new ModelRenderer(this);
		LeftLeg_r1.func_78793_a(-0.0236F, 3.5F, 0.5824F);
		LeftLeg.func_78792_a(LeftLeg_r1);
		setRotationAngle(LeftLeg_r1, 0.0F, 0.0F, 0.1745F);
		LeftLeg_r1.field_78804_l.add(new ModelBox(LeftLeg_r1, 36, 26, -1.0F, -4.5F, -1.5F, 3, 6, 3, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Only roots are rendered; each child is drawn through its parent, so a part created
		// without `func_78792_a` or a root missing here would not appear.
		Head.func_78785_a(scale);
		Body.func_78785_a(scale);
		RightArm.func_78785_a(scale);
		LeftArm.func_78785_a(scale);
		RightLeg.func_78785_a(scale);
		LeftLeg.func_78785_a(scale);
	}

	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		// All three angles are replaced, not added, so any earlier rotation on the part is lost.
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
		// limbSwing表示正走的动画, limbSwingAmount表示移动距离的动画(静止时为0)
		this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.5662F) * 1.4F * limbSwingAmount;
		// The 0.1662 factor gives a period of about 37.8 `limbSwing` units, against about 11.1 for
		// the whole leg, so this box sways slower than its parent.
		this.LeftLeg_r1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.1662F) * 0.5F * limbSwingAmount;
		// Adding π negates the cosine, so the legs mirror each other. For example, `limbSwing` 0
		// and amount 1 give `LeftLeg` 1.4 rad and `RightLeg` -1.4 rad.
		this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.5662F + 3.1415927F) * 1.4F * limbSwingAmount;
		this.RightLeg_r1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.1662F + 3.1415927F) * 0.5F * limbSwingAmount;
		// The arms use 0.7662 (period about 8.2), so they drift in and out of step with the legs
		// rather than staying locked to them.
		this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.7662F) * 1.3F * limbSwingAmount;
		// 0.002745329 is about 0.157 of the degree-to-radian factor, so a 30° head yaw turns this
		// box about 0.082 rad.
		this.LeftArm_r1.field_78796_g = (netHeadYaw * 0.002745329F);
		this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.7662F + 3.1415927F) * 1.3F * limbSwingAmount;
		// 0.017453292 is π/180, converting yaw degrees to radians. For example, 30° becomes 0.5236
		// rad. Head's X tilt from the constructor is left untouched.
		this.Head.field_78796_g = (netHeadYaw * 0.017453292F);
	}
}
