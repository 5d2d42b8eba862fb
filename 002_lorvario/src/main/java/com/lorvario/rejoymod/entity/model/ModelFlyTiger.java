/*
 * Defines a humanoid model whose left forearm holds a tool-like group of three small parts, tilted
 * together under one hinge. Parts are built as a tree in the constructor, each with a pivot
 * relative to its parent and a fixed rest rotation. func_78087_a rewrites the limb roots' X
 * rotation and the head's X and Y rotation from walk and look inputs. The tool parts and other
 * children keep their built angles. func_78088_a renders the six roots, and they draw the whole
 * tree.
 */
package com.lorvario.rejoymod.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class ModelFlyTiger extends ModelBase {
	private final ModelRenderer Head;
	private final ModelRenderer Body;
	private final ModelRenderer RightArm;
	private final ModelRenderer RightArm_r1;
	private final ModelRenderer LeftArm;
	private final ModelRenderer LeftArm_r1;
	private final ModelRenderer leftfront;
	private final ModelRenderer LeftArm_r2;
	/**
	 * A group with no boxes of its own. One Z turn on it tilts its three child parts together, and
	 * it sits under leftfront, so the arm swing moves it too.
	 */
	private final ModelRenderer spade;
	private final ModelRenderer bottle2_r1;
	private final ModelRenderer bottle3_r1;
	private final ModelRenderer bottle2_r2;
	private final ModelRenderer RightLeg;
	private final ModelRenderer RightLeg_r1;
	private final ModelRenderer RightLeg_r2;
	private final ModelRenderer LeftLeg;
	private final ModelRenderer LeftLeg_r1;
	private final ModelRenderer LeftLeg_r2;

	public ModelFlyTiger() {
		// The 3×1×3 box at 47,42 covers 2×(3+3)=12 columns and 3+1=4 rows, reaching 59,46. The
		// 1×1×7 box at 38,40 reaches 54,48. Both fit the 64×64 sheet.
		field_78090_t = 64;
		field_78089_u = 64;

		Head = new ModelRenderer(this);
		Head.func_78793_a(0.0F, 0.0F, 0.0F);
		setRotationAngle(Head, -0.1047F, 0.0873F, 0.0F);
		Head.field_78804_l.add(new ModelBox(Head, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));

		Body = new ModelRenderer(this);
		Body.func_78793_a(0.0F, 0.0F, 0.0F);
		// The body skin starts at 12,13. Its 8×12×6 box covers 2×(6+8)=28 columns and 6+12=18
		// rows, ending at 40,31.
		Body.field_78804_l.add(new ModelBox(Body, 12, 13, -4.0F, 0.0F, -3.0F, 8, 12, 6, 0.0F, false));

		RightArm = new ModelRenderer(this);
		RightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
		setRotationAngle(RightArm, -0.1745F, 0.0F, 0.0F);
		

		RightArm_r1 = new ModelRenderer(this);
		RightArm_r1.func_78793_a(-1.0F, 4.0F, 0.0F);
		// Drawn only through RightArm. Passing it to func_78088_a as well would draw a second,
		// unrotated copy.
		RightArm.func_78792_a(RightArm_r1);
		setRotationAngle(RightArm_r1, 0.2182F, 0.0F, 0.0F);
		RightArm_r1.field_78804_l.add(new ModelBox(RightArm_r1, 40, 16, -2.0F, -6.0F, -1.0F, 4, 12, 4, 0.0F, false));

		LeftArm = new ModelRenderer(this);
		LeftArm.func_78793_a(5.0F, 2.0F, -1.0F);
		setRotationAngle(LeftArm, 0.2094F, 0.0F, 0.0F);
		

		LeftArm_r1 = new ModelRenderer(this);
		LeftArm_r1.func_78793_a(1.0F, 4.0F, 0.0F);
		LeftArm.func_78792_a(LeftArm_r1);
		setRotationAngle(LeftArm_r1, -0.1745F, 0.0F, 0.0F);
		LeftArm_r1.field_78804_l.add(new ModelBox(LeftArm_r1, 32, 48, -2.0F, -6.0F, -2.0F, 4, 6, 4, 0.0F, false));

		leftfront = new ModelRenderer(this);
		leftfront.func_78793_a(1.0F, 4.0F, 0.0F);
		LeftArm.func_78792_a(leftfront);
		// Everything below this hinge, the forearm and the spade group, takes its -0.48 rad bend
		// as well as LeftArm's animated swing.
		setRotationAngle(leftfront, -0.48F, 0.0F, 0.0F);
		

		LeftArm_r2 = new ModelRenderer(this);
		LeftArm_r2.func_78793_a(0.0F, -0.9487F, -0.0622F);
		leftfront.func_78792_a(LeftArm_r2);
		setRotationAngle(LeftArm_r2, -0.1745F, 0.0F, 0.0F);
		// Same box and texture offset as LeftArm_r1, placed one hinge further down to form the
		// forearm.
		LeftArm_r2.field_78804_l.add(new ModelBox(LeftArm_r2, 32, 48, -2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F, false));

		spade = new ModelRenderer(this);
		// Children's offsets are measured in this part's frame after its -1.1345 rad (about -65°)
		// Z turn. Although bottle2_r2's x offset of 0.4047 cancels this pivot's x, that part is
		// still swung around this point.
		spade.func_78793_a(-0.4047F, 4.9791F, -6.2592F);
		leftfront.func_78792_a(spade);
		setRotationAngle(spade, 0.0F, 0.0F, -1.1345F);
		

		bottle2_r1 = new ModelRenderer(this);
		bottle2_r1.func_78793_a(-1.0953F, 0.8505F, 3.4478F);
		spade.func_78792_a(bottle2_r1);
		setRotationAngle(bottle2_r1, -0.1745F, 0.0F, 0.5672F);
		bottle2_r1.field_78804_l.add(new ModelBox(bottle2_r1, 32, 41, 0.5F, -1.5F, -1.5F, 1, 1, 1, 0.0F, false));

		bottle3_r1 = new ModelRenderer(this);
		bottle3_r1.func_78793_a(0.7858F, -0.995F, -4.8417F);
		spade.func_78792_a(bottle3_r1);
		// The only part here rotated on all three axes. Its Y turn of 0.9599 rad is about 55°.
		setRotationAngle(bottle3_r1, 0.0436F, 0.9599F, 0.0873F);
		bottle3_r1.field_78804_l.add(new ModelBox(bottle3_r1, 47, 42, -3.0F, -0.5F, -1.0F, 3, 1, 3, 0.0F, false));

		bottle2_r2 = new ModelRenderer(this);
		bottle2_r2.func_78793_a(0.4047F, -5.9278F, 6.197F);
		spade.func_78792_a(bottle2_r2);
		setRotationAngle(bottle2_r2, -0.1745F, 0.0F, 0.0F);
		// Both boxes start at y 6. The 4×1×4 plate spans z -9 to -5 and the 1×1×7 rod spans z -7
		// to 0, so they overlap between z -7 and -5 and stay joined.
		bottle2_r2.field_78804_l.add(new ModelBox(bottle2_r2, 47, 42, -2.0F, 6.0F, -9.0F, 4, 1, 4, 0.0F, false));
		bottle2_r2.field_78804_l.add(new ModelBox(bottle2_r2, 38, 40, -0.5F, 6.0F, -7.0F, 1, 1, 7, 0.0F, false));

		RightLeg = new ModelRenderer(this);
		RightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
		// The X tilt is replaced every frame by func_78087_a, while the 0.0349 rad Z tilt is kept.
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
		RightLeg_r2.field_78804_l.add(new ModelBox(RightLeg_r2, 16, 49, -2.0F, -5.0F, -6.0F, 4, 7, 4, 0.0F, false));

		LeftLeg = new ModelRenderer(this);
		LeftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
		setRotationAngle(LeftLeg, -0.0873F, 0.0F, -0.0349F);
		

		LeftLeg_r1 = new ModelRenderer(this);
		LeftLeg_r1.func_78793_a(0.0F, 3.953F, 0.5264F);
		LeftLeg.func_78792_a(LeftLeg_r1);
		setRotationAngle(LeftLeg_r1, 0.5672F, 0.0F, 0.0F);
		// This box is 3 deep, while LeftLeg_r2 below is 4 deep, though both read from offset
		// 16,48.
		LeftLeg_r1.field_78804_l.add(new ModelBox(LeftLeg_r1, 16, 48, -2.0F, 0.0F, -3.0F, 4, 8, 3, 0.0F, false));

		LeftLeg_r2 = new ModelRenderer(this);
		LeftLeg_r2.func_78793_a(0.0F, 5.8264F, 0.9848F);
		LeftLeg.func_78792_a(LeftLeg_r2);
		setRotationAngle(LeftLeg_r2, -0.0873F, 0.0F, 0.0F);
		LeftLeg_r2.field_78804_l.add(new ModelBox(LeftLeg_r2, 16, 48, -2.0F, -7.0F, -3.0F, 4, 7, 4, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
		// The spade group and its parts are drawn only via LeftArm, through leftfront.
		Head.func_78785_a(scaleFactor);
		Body.func_78785_a(scaleFactor);
		RightArm.func_78785_a(scaleFactor);
		LeftArm.func_78785_a(scaleFactor);
		RightLeg.func_78785_a(scaleFactor);
		LeftLeg.func_78785_a(scaleFactor);
	}

	/**
	 * Each call overwrites all three angles. Calling it after func_78087_a on a root would undo
	 * that frame's animation.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
		// With limbSwing 0 and limbSwingAmount 0.5, LeftLeg gets cos(0)×1.2×0.5=0.6 rad and
		// RightLeg, shifted by π, gets -0.6.
		LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.5662F) * 1.2F * limbSwingAmount;
		RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.5662F + (float)Math.PI) * 1.2F * limbSwingAmount;
		// At limbSwing 0, each arm has the same sign as the leg on its side, 0.65 rad for LeftArm
		// at amount 0.5. The differing rates then pull them apart.
		LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.7662F) * 1.3F * limbSwingAmount;
		RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.7662F + (float)Math.PI) * 1.3F * limbSwingAmount;
		// headPitch 30 becomes about 0.524 rad, replacing the -0.1047 rest tilt set in the
		// constructor.
		Head.field_78796_g = netHeadYaw * 0.017453292F;
		Head.field_78795_f = headPitch * 0.017453292F;
	}
}
