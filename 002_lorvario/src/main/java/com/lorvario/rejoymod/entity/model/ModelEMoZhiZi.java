/*
 * Builds a fixed tree of textured boxes for a creature model and animates a few of its joints. The
 * constructor creates every part once. It places each part relative to its parent, sets its static
 * angles through setRotationAngle, and hangs it under the single root main, either directly or
 * through boxless joints such as Rightfront, bug, Leftfront and longtail. func_78087_a then
 * overwrites one rotation axis on ten of those parts from headPitch, limbSwing and
 * limbSwingAmount. func_78088_a draws the tree by rendering main alone, so a part only appears if
 * it hangs under main, and it shows whatever angles were last written to it.
 */
package com.lorvario.rejoymod.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

/**
 * Each part is a final field. Joints with no boxes of their own (main, rightlib, Rightfront, bug,
 * ci, leftlib, Leftfront, leftl, rightl, tail and longtail) serve to place and rotate their
 * children as one group.
 */
public class ModelEMoZhiZi extends ModelBase {
	/**
	 * Root of the tree and the only part func_78088_a renders. It is never given angles, so a
	 * direct child's pivot is simply added to main's pivot.
	 */
	private final ModelRenderer main;
	private final ModelRenderer upbody;
	private final ModelRenderer rightlib;
	private final ModelRenderer rightarm_r1;
	private final ModelRenderer right_r1;
	private final ModelRenderer right1_r1;
	/**
	 * Joint that func_78087_a swings about z. It carries the front pieces of the right side but
	 * not rightarm_r1.
	 */
	private final ModelRenderer Rightfront;
	private final ModelRenderer rightarm_r2;
	private final ModelRenderer rightarm_r3;
	private final ModelRenderer rightarm_r4;
	private final ModelRenderer rightarm_r5;
	private final ModelRenderer cube_r1;
	private final ModelRenderer cube_r2;
	private final ModelRenderer cube_r3;
	private final ModelRenderer cube_r4;
	/**
	 * Joint that func_78087_a swings with exactly the same formula as Rightfront.
	 */
	private final ModelRenderer bug;
	private final ModelRenderer bughead_r1;
	private final ModelRenderer bughead_r2;
	private final ModelRenderer bughead_r3;
	private final ModelRenderer bughead_r4;
	private final ModelRenderer bughead_r5;
	private final ModelRenderer bughead_r6;
	private final ModelRenderer bughead_r7;
	private final ModelRenderer bughead_r8;
	private final ModelRenderer bughead_r9;
	private final ModelRenderer bughead_r10;
	private final ModelRenderer bughead_r11;
	private final ModelRenderer ci;
	private final ModelRenderer longpi_r1;
	private final ModelRenderer leftlib;
	private final ModelRenderer leftarm_r1;
	private final ModelRenderer left_r1;
	private final ModelRenderer left1_r1;
	/**
	 * Joint for the left front pieces. func_78087_a rewrites only its z angle.
	 */
	private final ModelRenderer Leftfront;
	private final ModelRenderer leftarm_r2;
	private final ModelRenderer leftarm_r3;
	private final ModelRenderer leftarm_r4;
	private final ModelRenderer leftarm_r5;
	private final ModelRenderer leftarm_r6;
	private final ModelRenderer leftarm_r7;
	private final ModelRenderer body;
	private final ModelRenderer rightbreast_r1;
	private final ModelRenderer rightbreast_r2;
	private final ModelRenderer leftbreast_r1;
	private final ModelRenderer leftbreast_r2;
	private final ModelRenderer leftbreast_r3;
	private final ModelRenderer leftbreast_r4;
	private final ModelRenderer leftbreast_r5;
	private final ModelRenderer bodymain_r1;
	private final ModelRenderer bodymain_r2;
	private final ModelRenderer leftl;
	private final ModelRenderer leftthug_r1;
	private final ModelRenderer feet2;
	private final ModelRenderer leftthug_r2;
	private final ModelRenderer rightl;
	private final ModelRenderer rightthug_r1;
	private final ModelRenderer feet;
	private final ModelRenderer rightnail_r1;
	private final ModelRenderer righttleg_r1;
	/**
	 * Tail root whose x angle follows headPitch in func_78087_a.
	 */
	private final ModelRenderer tail;
	private final ModelRenderer tail1_r1;
	private final ModelRenderer longtail;
	private final ModelRenderer tail8_r1;
	private final ModelRenderer tail7_r1;
	private final ModelRenderer tail6_r1;
	private final ModelRenderer tail5_r1;
	private final ModelRenderer tail4_r1;
	private final ModelRenderer tail2_r1;
	private final ModelRenderer tail3_r1;

	/**
	 * Parents are always created before their children, because a child is attached through the
	 * parent's own field with func_78792_a. Each part is then placed with func_78793_a, which
	 * gives its pivot relative to the parent's pivot. Boxes are appended to field_78804_l, with
	 * texture offset first, then box origin relative to the pivot, then size.
	 */
	public ModelEMoZhiZi() {
		// 128 by 128 is the texture size the box texture offsets below are laid out in. Each
		// offset plus its box's unfolded size has to stay within it.
		field_78090_t = 128;
		field_78089_u = 128;

		// Worked example of how pivots add up while main has no rotation: upbody's pivot (7.5,
		// -37.5, 0) lands at (-0.5, -15.5, 0) in model units, before scaleFactor is applied.
		main = new ModelRenderer(this);
		main.func_78793_a(-8.0F, 22.0F, 0.0F);
		

		upbody = new ModelRenderer(this);
		upbody.func_78793_a(7.5F, -37.5F, 0.0F);
		main.func_78792_a(upbody);
		// -1.5708 is a quarter turn about y. Most of main's direct children use it, so their local
		// x and z axes are swapped relative to main's, and child offsets and boxes inside them are
		// written in that turned frame.
		setRotationAngle(upbody, 0.0F, -1.5708F, 0.0436F);
		// upbody has this single box, no children and no animation, so it always stays fixed
		// relative to main.
		upbody.field_78804_l.add(new ModelBox(upbody, 0, 53, -5.5F, -3.5F, -2.0F, 7, 7, 6, 0.0F, false));

		rightlib = new ModelRenderer(this);
		rightlib.func_78793_a(15.8934F, -27.3859F, -1.6761F);
		main.func_78792_a(rightlib);
		// rightarm_r1, right_r1 and right1_r1 hang directly here and never move. Rightfront and
		// bug are the two sub-joints that func_78087_a swings.
		setRotationAngle(rightlib, -0.0436F, -1.5708F, 0.0F);
		

		rightarm_r1 = new ModelRenderer(this);
		rightarm_r1.func_78793_a(-0.1148F, 2.0173F, 0.467F);
		rightlib.func_78792_a(rightarm_r1);
		setRotationAngle(rightarm_r1, 0.0F, -0.1309F, -0.0873F);
		rightarm_r1.field_78804_l.add(new ModelBox(rightarm_r1, 61, 60, -2.0F, -5.5F, -1.5F, 4, 8, 3, 0.0F, false));

		right_r1 = new ModelRenderer(this);
		right_r1.func_78793_a(-7.8934F, 17.3103F, 9.4159F);
		rightlib.func_78792_a(right_r1);
		setRotationAngle(right_r1, 0.2182F, 0.0F, 0.0F);
		// The distant pivot is balanced by the box origin. 17.3103 plus -23.0 puts the box top
		// about 5.69 units above rightlib's origin before the 0.2182 x tilt. Because that tilt
		// turns about the far pivot, it moves the box as well as turning it, so pivot and origin
		// have to be changed together.
		right_r1.field_78804_l.add(new ModelBox(right_r1, 45, 65, 5.0F, -23.0F, -4.0F, 5, 3, 3, 0.0F, false));

		right1_r1 = new ModelRenderer(this);
		right1_r1.func_78793_a(-6.8934F, 18.3859F, 8.6761F);
		rightlib.func_78792_a(right1_r1);
		setRotationAngle(right1_r1, 0.3491F, 0.0F, 0.0F);
		right1_r1.field_78804_l.add(new ModelBox(right1_r1, 63, 16, 4.0F, -24.0F, -2.0F, 5, 3, 3, 0.0F, false));

		// Rightfront shares rightarm_r1's pivot but has no static angles. It carries eight parts,
		// rightarm_r2 to rightarm_r5 and cube_r1 to cube_r4, so the z angle from func_78087_a
		// turns all of them together about this point, while rightarm_r1, a sibling, stays put.
		Rightfront = new ModelRenderer(this);
		Rightfront.func_78793_a(-0.1148F, 2.0173F, 0.467F);
		rightlib.func_78792_a(Rightfront);
		

		rightarm_r2 = new ModelRenderer(this);
		rightarm_r2.func_78793_a(-1.2457F, 5.3096F, 0.0F);
		Rightfront.func_78792_a(rightarm_r2);
		setRotationAngle(rightarm_r2, 0.0F, -0.1309F, 0.6109F);
		rightarm_r2.field_78804_l.add(new ModelBox(rightarm_r2, 0, 38, -1.0F, -2.0F, -1.5F, 3, 8, 3, 0.0F, false));

		rightarm_r3 = new ModelRenderer(this);
		rightarm_r3.func_78793_a(-0.9958F, 5.4846F, 0.3152F);
		Rightfront.func_78792_a(rightarm_r3);
		setRotationAngle(rightarm_r3, 0.0F, -0.5236F, 0.6109F);
		rightarm_r3.field_78804_l.add(new ModelBox(rightarm_r3, 42, 0, 1.0F, 6.0F, -0.5F, 1, 5, 1, 0.0F, false));
		// A box with a zero size on one axis, like this one that is 0 wide, is a single flat panel
		// rather than a solid.
		rightarm_r3.field_78804_l.add(new ModelBox(rightarm_r3, 9, 34, 2.0F, 11.0F, -0.5F, 0, 1, 1, 0.0F, false));
		rightarm_r3.field_78804_l.add(new ModelBox(rightarm_r3, 18, 66, 0.0F, 6.0F, 0.5F, 1, 4, 1, 0.0F, false));
		rightarm_r3.field_78804_l.add(new ModelBox(rightarm_r3, 66, 45, 0.0F, 6.0F, -1.5F, 1, 4, 1, 0.0F, false));
		rightarm_r3.field_78804_l.add(new ModelBox(rightarm_r3, 36, 22, 0.0F, 10.0F, -1.5F, 1, 2, 0, 0.0F, false));
		rightarm_r3.field_78804_l.add(new ModelBox(rightarm_r3, 58, 19, -1.0F, 6.0F, -2.5F, 1, 2, 1, 0.0F, false));

		rightarm_r4 = new ModelRenderer(this);
		rightarm_r4.func_78793_a(-6.2473F, 11.5736F, 1.1736F);
		Rightfront.func_78792_a(rightarm_r4);
		setRotationAngle(rightarm_r4, 0.0F, 0.0436F, 0.6109F);
		rightarm_r4.field_78804_l.add(new ModelBox(rightarm_r4, 47, 53, -0.5F, -2.0F, -0.5F, 1, 2, 1, 0.0F, false));

		rightarm_r5 = new ModelRenderer(this);
		rightarm_r5.func_78793_a(3.2786F, 4.1448F, 0.5221F);
		Rightfront.func_78792_a(rightarm_r5);
		setRotationAngle(rightarm_r5, 0.0F, -0.1309F, 1.8762F);
		rightarm_r5.field_78804_l.add(new ModelBox(rightarm_r5, 57, 71, -2.0F, 2.0F, -1.5F, 4, 2, 2, 0.0F, false));

		cube_r1 = new ModelRenderer(this);
		cube_r1.func_78793_a(-0.6857F, -3.6128F, -3.2807F);
		Rightfront.func_78792_a(cube_r1);
		setRotationAngle(cube_r1, -0.6109F, 0.0F, 0.0F);
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 66, 45, -0.5F, -0.5F, -3.0F, 2, 1, 5, 0.0F, false));

		cube_r2 = new ModelRenderer(this);
		cube_r2.func_78793_a(-0.1857F, 0.2786F, -2.9535F);
		Rightfront.func_78792_a(cube_r2);
		setRotationAngle(cube_r2, -0.6109F, 0.0F, -0.6981F);
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 33, 68, 0.0F, -1.5F, -2.5F, 1, 1, 5, 0.0F, false));

		cube_r3 = new ModelRenderer(this);
		cube_r3.func_78793_a(-1.1857F, -3.7832F, -6.2631F);
		Rightfront.func_78792_a(cube_r3);
		setRotationAngle(cube_r3, -1.1781F, 0.0F, 0.0F);
		cube_r3.field_78804_l.add(new ModelBox(cube_r3, 66, 38, 0.0F, -2.5F, -5.5F, 1, 1, 6, 0.0F, false));

		cube_r4 = new ModelRenderer(this);
		cube_r4.func_78793_a(0.3143F, -6.8583F, -5.3721F);
		Rightfront.func_78792_a(cube_r4);
		setRotationAngle(cube_r4, -1.1781F, -0.5672F, 0.0F);
		cube_r4.field_78804_l.add(new ModelBox(cube_r4, 30, 0, -0.5F, -0.5F, -3.0F, 1, 0, 6, 0.0F, false));

		// bug carries bughead_r1 to bughead_r11 plus the ci joint. Swinging bug therefore moves
		// all twelve children and longpi_r1 below ci.
		bug = new ModelRenderer(this);
		bug.func_78793_a(-4.6903F, 10.6378F, -1.6477F);
		rightlib.func_78792_a(bug);
		

		// bughead_r1 to bughead_r3 share one pivot and a z tilt of 0.6109. They differ only in y
		// angle (-2.0071, -1.0472, -0.1309), so they fan out from one point. ci is later hung on
		// the same pivot.
		bughead_r1 = new ModelRenderer(this);
		bughead_r1.func_78793_a(-2.9676F, 5.708F, -0.2457F);
		bug.func_78792_a(bughead_r1);
		setRotationAngle(bughead_r1, 0.0F, -2.0071F, 0.6109F);
		bughead_r1.field_78804_l.add(new ModelBox(bughead_r1, 7, 34, 0.0F, -2.0F, -0.5F, 0, 1, 1, 0.0F, false));

		bughead_r2 = new ModelRenderer(this);
		bughead_r2.func_78793_a(-2.9676F, 5.708F, -0.2457F);
		bug.func_78792_a(bughead_r2);
		setRotationAngle(bughead_r2, 0.0F, -1.0472F, 0.6109F);
		bughead_r2.field_78804_l.add(new ModelBox(bughead_r2, 11, 0, 0.0F, -2.0F, -0.5F, 0, 2, 1, 0.0F, false));

		bughead_r3 = new ModelRenderer(this);
		bughead_r3.func_78793_a(-2.9676F, 5.708F, -0.2457F);
		bug.func_78792_a(bughead_r3);
		setRotationAngle(bughead_r3, 0.0F, -0.1309F, 0.6109F);
		bughead_r3.field_78804_l.add(new ModelBox(bughead_r3, 11, 21, 0.0F, -2.0F, -0.5F, 0, 2, 1, 0.0F, false));

		bughead_r4 = new ModelRenderer(this);
		bughead_r4.func_78793_a(-1.3933F, 1.9273F, 0.4465F);
		bug.func_78792_a(bughead_r4);
		setRotationAngle(bughead_r4, 0.3054F, -2.618F, 0.1745F);
		bughead_r4.field_78804_l.add(new ModelBox(bughead_r4, 0, 21, -0.5F, -1.0F, -0.5F, 0, 3, 1, 0.0F, false));

		bughead_r5 = new ModelRenderer(this);
		bughead_r5.func_78793_a(0.8968F, -0.1315F, -0.4292F);
		bug.func_78792_a(bughead_r5);
		setRotationAngle(bughead_r5, 0.0F, 0.5236F, 0.6109F);
		bughead_r5.field_78804_l.add(new ModelBox(bughead_r5, 43, 53, -0.5F, 1.0F, 0.0F, 1, 4, 1, 0.0F, false));
		bughead_r5.field_78804_l.add(new ModelBox(bughead_r5, 40, 38, -1.5F, -2.0F, 0.0F, 2, 4, 1, 0.0F, false));

		bughead_r6 = new ModelRenderer(this);
		bughead_r6.func_78793_a(-0.8602F, -0.5306F, 2.012F);
		bug.func_78792_a(bughead_r6);
		setRotationAngle(bughead_r6, 0.0F, -0.7418F, 0.6109F);
		bughead_r6.field_78804_l.add(new ModelBox(bughead_r6, 36, 28, -0.5F, -1.5F, -0.5F, 1, 1, 0, 0.0F, false));

		bughead_r7 = new ModelRenderer(this);
		bughead_r7.func_78793_a(-0.8602F, 0.4694F, 2.012F);
		bug.func_78792_a(bughead_r7);
		setRotationAngle(bughead_r7, 0.0F, -0.7418F, 0.6109F);
		bughead_r7.field_78804_l.add(new ModelBox(bughead_r7, 0, 38, -0.5F, -0.5F, -0.5F, 1, 1, 0, 0.0F, false));

		bughead_r8 = new ModelRenderer(this);
		bughead_r8.func_78793_a(-1.3599F, 0.1195F, 0.9F);
		bug.func_78792_a(bughead_r8);
		setRotationAngle(bughead_r8, 0.0F, -1.3963F, 0.6109F);
		bughead_r8.field_78804_l.add(new ModelBox(bughead_r8, 9, 38, -0.5F, -0.5F, -0.5F, 1, 1, 0, 0.0F, false));

		bughead_r9 = new ModelRenderer(this);
		bughead_r9.func_78793_a(0.9657F, -1.304F, 0.5038F);
		bug.func_78792_a(bughead_r9);
		setRotationAngle(bughead_r9, 0.0F, 1.2654F, 0.6109F);
		bughead_r9.field_78804_l.add(new ModelBox(bughead_r9, 20, 53, -1.5F, -1.0F, -0.5F, 1, 3, 1, 0.0F, false));

		bughead_r10 = new ModelRenderer(this);
		bughead_r10.func_78793_a(0.3514F, -1.7342F, -0.7953F);
		bug.func_78792_a(bughead_r10);
		setRotationAngle(bughead_r10, -0.5236F, 0.5236F, 0.6109F);
		bughead_r10.field_78804_l.add(new ModelBox(bughead_r10, 50, 19, -1.5F, -1.0F, 0.0F, 3, 2, 1, 0.0F, false));

		bughead_r11 = new ModelRenderer(this);
		bughead_r11.func_78793_a(0.8968F, -0.1315F, -0.4292F);
		bug.func_78792_a(bughead_r11);
		setRotationAngle(bughead_r11, -0.2182F, 0.5236F, 0.6109F);
		bughead_r11.field_78804_l.add(new ModelBox(bughead_r11, 38, 0, -1.5F, -1.0F, -2.0F, 1, 1, 1, 0.0F, false));

		// ci has no boxes and a single child. Through the chain bug, ci, longpi_r1, that child
		// picks up the walking swing on bug and a small -0.0873 z lean, on top of its own
		// headPitch-driven y angle.
		ci = new ModelRenderer(this);
		ci.func_78793_a(-2.9676F, 5.708F, -0.2457F);
		bug.func_78792_a(ci);
		setRotationAngle(ci, 0.0F, 0.0F, -0.0873F);
		

		longpi_r1 = new ModelRenderer(this);
		longpi_r1.func_78793_a(1.558F, -2.9571F, -0.1997F);
		ci.func_78792_a(longpi_r1);
		// The y angle of -1.789 set here is replaced every time func_78087_a runs. For example,
		// headPitch 30 gives 30 * -0.005553292 ≈ -0.1666, and headPitch 0 gives 0.
		setRotationAngle(longpi_r1, -0.6109F, -1.789F, 0.0F);
		longpi_r1.field_78804_l.add(new ModelBox(longpi_r1, 10, 66, -0.5F, -1.5F, -3.0F, 1, 1, 14, 0.0F, false));

		leftlib = new ModelRenderer(this);
		leftlib.func_78793_a(2.1153F, -28.4814F, -2.1294F);
		main.func_78792_a(leftlib);
		// Left counterpart of rightlib with a different pivot and no x tilt. left_r1 and left1_r1
		// mirror right_r1 and right1_r1 through negated x angles (-0.2182 and -0.3491 against
		// 0.2182 and 0.3491).
		setRotationAngle(leftlib, 0.0F, -1.5708F, 0.0F);
		

		leftarm_r1 = new ModelRenderer(this);
		leftarm_r1.func_78793_a(-3.3786F, 3.4341F, 4.9911F);
		leftlib.func_78792_a(leftarm_r1);
		setRotationAngle(leftarm_r1, 0.0F, 0.1309F, 0.5236F);
		leftarm_r1.field_78804_l.add(new ModelBox(leftarm_r1, 67, 0, 1.0F, -5.5F, -1.5F, 4, 2, 3, 0.0F, false));

		left_r1 = new ModelRenderer(this);
		left_r1.func_78793_a(-7.1153F, 19.4058F, -4.6104F);
		leftlib.func_78792_a(left_r1);
		setRotationAngle(left_r1, -0.2182F, 0.0F, 0.0F);
		left_r1.field_78804_l.add(new ModelBox(left_r1, 0, 66, 5.0F, -23.0F, 1.0F, 5, 3, 3, 0.0F, false));

		left1_r1 = new ModelRenderer(this);
		left1_r1.func_78793_a(-6.1153F, 20.4814F, -3.8706F);
		leftlib.func_78792_a(left1_r1);
		setRotationAngle(left1_r1, -0.3491F, 0.0F, 0.0F);
		left1_r1.field_78804_l.add(new ModelBox(left1_r1, 66, 22, 4.0F, -24.0F, -1.0F, 5, 3, 3, 0.0F, false));

		Leftfront = new ModelRenderer(this);
		Leftfront.func_78793_a(-9.6845F, 11.093F, 4.547F);
		leftlib.func_78792_a(Leftfront);
		// Leftfront carries leftarm_r2 to leftarm_r7. func_78087_a overwrites only its z angle, so
		// the 0.0873 x tilt set here is kept, while the -0.0436 z tilt gives way to the walking
		// swing.
		setRotationAngle(Leftfront, 0.0873F, 0.0F, -0.0436F);
		

		leftarm_r2 = new ModelRenderer(this);
		// Leftfront's pivot x of -9.6845 plus this 10.3477 brings the arm's pivot back to about
		// 0.66 units from leftlib's origin in x, ignoring Leftfront's small tilt. Swinging about
		// Leftfront's distant pivot therefore carries this arm along an arc instead of turning it
		// in place.
		leftarm_r2.func_78793_a(10.3477F, -6.9802F, -0.2085F);
		Leftfront.func_78792_a(leftarm_r2);
		setRotationAngle(leftarm_r2, 0.0F, 0.1309F, 1.0036F);
		leftarm_r2.field_78804_l.add(new ModelBox(leftarm_r2, 48, 53, -4.0F, -2.5F, -1.5F, 4, 6, 4, 0.0F, false));
		leftarm_r2.field_78804_l.add(new ModelBox(leftarm_r2, 30, 38, -3.0F, 2.5F, -0.5F, 3, 10, 2, 0.0F, false));

		// leftarm_r3 to leftarm_r7 all share the z angle 1.0036. They step their y angle through
		// -0.1309, 0.48, 1.5708, 2.2253 and 2.618, so the small pieces fan around nearby pivots.
		leftarm_r3 = new ModelRenderer(this);
		leftarm_r3.func_78793_a(-0.7833F, -1.188F, 0.3789F);
		Leftfront.func_78792_a(leftarm_r3);
		setRotationAngle(leftarm_r3, 0.0F, -0.1309F, 1.0036F);
		leftarm_r3.field_78804_l.add(new ModelBox(leftarm_r3, 61, 38, -1.5F, 0.0F, 0.5F, 1, 2, 1, 0.0F, false));

		leftarm_r4 = new ModelRenderer(this);
		leftarm_r4.func_78793_a(-2.1185F, -0.4921F, 1.3703F);
		Leftfront.func_78792_a(leftarm_r4);
		setRotationAngle(leftarm_r4, 0.0F, 0.48F, 1.0036F);
		leftarm_r4.field_78804_l.add(new ModelBox(leftarm_r4, 40, 43, -0.5F, -2.5F, -0.5F, 1, 4, 0, 0.0F, false));

		leftarm_r5 = new ModelRenderer(this);
		leftarm_r5.func_78793_a(-1.3443F, -0.2074F, 0.4651F);
		Leftfront.func_78792_a(leftarm_r5);
		setRotationAngle(leftarm_r5, 0.0F, 1.5708F, 1.0036F);
		leftarm_r5.field_78804_l.add(new ModelBox(leftarm_r5, 38, 2, -0.5F, -2.0F, 0.0F, 1, 4, 0, 0.0F, false));

		leftarm_r6 = new ModelRenderer(this);
		leftarm_r6.func_78793_a(-1.2301F, -0.028F, -0.2093F);
		Leftfront.func_78792_a(leftarm_r6);
		setRotationAngle(leftarm_r6, 0.0F, 2.2253F, 1.0036F);
		leftarm_r6.field_78804_l.add(new ModelBox(leftarm_r6, 40, 68, -1.0F, -1.0F, -1.5F, 1, 4, 1, 0.0F, false));

		leftarm_r7 = new ModelRenderer(this);
		leftarm_r7.func_78793_a(-1.8715F, -0.1043F, -0.7965F);
		Leftfront.func_78792_a(leftarm_r7);
		setRotationAngle(leftarm_r7, 0.0F, 2.618F, 1.0036F);
		leftarm_r7.field_78804_l.add(new ModelBox(leftarm_r7, 26, 53, -0.5F, -1.5F, -1.5F, 1, 3, 1, 0.0F, false));

		// body has six boxes and nine tilted children and is never animated, so the whole group
		// stays fixed relative to main.
		body = new ModelRenderer(this);
		body.func_78793_a(7.8824F, -32.2382F, -1.6314F);
		main.func_78792_a(body);
		setRotationAngle(body, 0.0F, -1.5708F, 0.0F);
		// Worked texture layout: an 11 by 8 by 14 box unfolds to 2 * (14 + 11) = 50 texels wide
		// and 14 + 8 = 22 tall. That is why the next box starts at v 22, and the one after, 14 + 2
		// = 16 tall, is followed by a box at v 38.
		body.field_78804_l.add(new ModelBox(body, 0, 0, -4.8824F, 2.2382F, -5.3686F, 11, 8, 14, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 0, 22, -5.8824F, 0.2382F, -5.3686F, 11, 2, 14, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 36, 0, -4.8824F, -1.7618F, -4.3686F, 10, 2, 11, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 36, 22, -4.8824F, 13.2382F, -2.3686F, 11, 4, 8, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 0, 38, -3.8824F, 10.2382F, -4.3686F, 9, 3, 12, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 51, 71, -2.8824F, -1.7618F, 6.6314F, 6, 3, 4, 0.0F, false));

		// rightbreast_r1, rightbreast_r2, leftbreast_r2 and leftbreast_r5 all use this pivot and
		// differ only in angles and box origins, so the four pieces radiate from one point.
		rightbreast_r1 = new ModelRenderer(this);
		rightbreast_r1.func_78793_a(-2.3824F, -2.6877F, -6.109F);
		body.func_78792_a(rightbreast_r1);
		setRotationAngle(rightbreast_r1, -1.1345F, 0.0F, 0.0F);
		rightbreast_r1.field_78804_l.add(new ModelBox(rightbreast_r1, 0, 72, -0.5F, 1.156F, -7.6399F, 1, 1, 8, 0.0F, false));

		rightbreast_r2 = new ModelRenderer(this);
		rightbreast_r2.func_78793_a(-2.3824F, -2.6877F, -6.109F);
		body.func_78792_a(rightbreast_r2);
		setRotationAngle(rightbreast_r2, -0.6109F, 0.0F, 0.0F);
		rightbreast_r2.field_78804_l.add(new ModelBox(rightbreast_r2, 10, 73, -0.5F, 0.9133F, -2.2661F, 1, 2, 5, 0.0F, false));

		leftbreast_r1 = new ModelRenderer(this);
		leftbreast_r1.func_78793_a(0.6176F, -6.3419F, 12.6984F);
		body.func_78792_a(leftbreast_r1);
		// leftbreast_r1 and leftbreast_r4 sit at the far z end (12.6984 and 9.3324) and tilt
		// positively on x, while the front pieces tilt negatively. The same pattern holds for
		// bodymain_r1 and bodymain_r2, whose x angles are -0.48 and 0.48.
		setRotationAngle(leftbreast_r1, 1.4399F, 0.0F, 0.0F);
		leftbreast_r1.field_78804_l.add(new ModelBox(leftbreast_r1, 57, 75, -0.5F, -1.5F, -2.0F, 1, 1, 4, 0.0F, false));

		leftbreast_r2 = new ModelRenderer(this);
		leftbreast_r2.func_78793_a(-2.3824F, -2.6877F, -6.109F);
		body.func_78792_a(leftbreast_r2);
		setRotationAngle(leftbreast_r2, -1.0908F, -0.0436F, -0.7418F);
		leftbreast_r2.field_78804_l.add(new ModelBox(leftbreast_r2, 20, 53, -1.5F, -1.1783F, -1.8279F, 1, 1, 4, 0.0F, false));

		leftbreast_r3 = new ModelRenderer(this);
		leftbreast_r3.func_78793_a(-0.1466F, -3.8646F, -7.4279F);
		body.func_78792_a(leftbreast_r3);
		setRotationAngle(leftbreast_r3, -0.829F, 0.0F, 0.3491F);
		leftbreast_r3.field_78804_l.add(new ModelBox(leftbreast_r3, 74, 56, -0.5F, -0.5F, 1.0F, 1, 1, 4, 0.0F, false));

		leftbreast_r4 = new ModelRenderer(this);
		leftbreast_r4.func_78793_a(0.6176F, -2.5118F, 9.3324F);
		body.func_78792_a(leftbreast_r4);
		setRotationAngle(leftbreast_r4, 1.0472F, 0.0F, 0.0F);
		leftbreast_r4.field_78804_l.add(new ModelBox(leftbreast_r4, 75, 61, -0.5F, 0.5F, -1.0F, 1, 1, 4, 0.0F, false));

		leftbreast_r5 = new ModelRenderer(this);
		leftbreast_r5.func_78793_a(-2.3824F, -2.6877F, -6.109F);
		body.func_78792_a(leftbreast_r5);
		setRotationAngle(leftbreast_r5, -0.0436F, 0.0F, 0.0F);
		leftbreast_r5.field_78804_l.add(new ModelBox(leftbreast_r5, 36, 2, -0.5F, 0.9259F, 0.7404F, 1, 3, 4, 0.0F, false));

		bodymain_r1 = new ModelRenderer(this);
		bodymain_r1.func_78793_a(0.1176F, -0.7618F, -4.8686F);
		body.func_78792_a(bodymain_r1);
		setRotationAngle(bodymain_r1, -0.48F, 0.0F, 0.0F);
		bodymain_r1.field_78804_l.add(new ModelBox(bodymain_r1, 56, 34, -4.0F, -2.0F, 0.5F, 8, 3, 1, 0.0F, false));

		bodymain_r2 = new ModelRenderer(this);
		bodymain_r2.func_78793_a(0.1176F, -0.7618F, 8.1314F);
		body.func_78792_a(bodymain_r2);
		setRotationAngle(bodymain_r2, 0.48F, 0.0F, 0.0F);
		bodymain_r2.field_78804_l.add(new ModelBox(bodymain_r2, 60, 53, -4.0F, -2.0F, -1.5F, 8, 3, 1, 0.0F, false));

		leftl = new ModelRenderer(this);
		leftl.func_78793_a(2.5F, -4.625F, -1.5F);
		main.func_78792_a(leftl);
		// leftl has no boxes. Its children leftthug_r1 and feet2 are each animated with their own
		// formula.
		setRotationAngle(leftl, 0.0F, -1.5708F, 0.0436F);
		

		leftthug_r1 = new ModelRenderer(this);
		leftthug_r1.func_78793_a(-0.5F, -0.375F, -3.5F);
		leftl.func_78792_a(leftthug_r1);
		setRotationAngle(leftthug_r1, 0.0F, 0.0F, -0.6109F);
		leftthug_r1.field_78804_l.add(new ModelBox(leftthug_r1, 50, 13, -1.0F, -2.0F, 1.5F, 4, 2, 4, 0.0F, false));

		feet2 = new ModelRenderer(this);
		feet2.func_78793_a(1.0F, 2.0F, 0.0F);
		leftl.func_78792_a(feet2);
		// This -0.0436 z lean is replaced every time func_78087_a runs. With limbSwingAmount 0 the
		// formula yields 0, so a standing model shows feet2 upright rather than leaning.
		setRotationAngle(feet2, 0.0F, 0.0F, -0.0436F);
		feet2.field_78804_l.add(new ModelBox(feet2, 0, 22, -1.5F, -6.375F, -1.5F, 4, 11, 3, 0.0F, false));
		feet2.field_78804_l.add(new ModelBox(feet2, 36, 22, -2.5F, 3.625F, -1.5F, 1, 1, 3, 0.0F, false));

		leftthug_r2 = new ModelRenderer(this);
		// Pivot x -8.5 with box origin 5.0 puts the box's near face 3.5 units behind feet2's pivot
		// in x. As a child of feet2 it follows feet2's swing, unlike leftthug_r1, which is a
		// sibling with its own swing.
		leftthug_r2.func_78793_a(-8.5F, 2.625F, -3.5F);
		feet2.func_78792_a(leftthug_r2);
		setRotationAngle(leftthug_r2, 0.0F, 0.0F, -0.0436F);
		leftthug_r2.field_78804_l.add(new ModelBox(leftthug_r2, 42, 38, 5.0F, -16.0F, 1.0F, 7, 10, 5, 0.0F, false));

		rightl = new ModelRenderer(this);
		rightl.func_78793_a(10.0F, -11.5F, -1.9F);
		main.func_78792_a(rightl);
		// rightl turns -1.6144 about y, a bit past a quarter turn. Only its feet child is
		// animated: rightthug_r1 keeps its static -0.6109 z angle, whereas the left side's
		// leftthug_r1 gets its own swing.
		setRotationAngle(rightl, 0.0F, -1.6144F, 0.0F);
		

		rightthug_r1 = new ModelRenderer(this);
		rightthug_r1.func_78793_a(0.0F, 6.5F, 0.4F);
		rightl.func_78792_a(rightthug_r1);
		setRotationAngle(rightthug_r1, 0.0F, 0.0F, -0.6109F);
		rightthug_r1.field_78804_l.add(new ModelBox(rightthug_r1, 67, 5, -1.0F, -2.0F, -1.5F, 4, 2, 3, 0.0F, false));

		feet = new ModelRenderer(this);
		feet.func_78793_a(0.4399F, 7.4714F, 0.4F);
		rightl.func_78792_a(feet);
		// feet has no static angles, so its z angle comes only from func_78087_a. Its children
		// rightnail_r1 and righttleg_r1 turn with it.
		feet.field_78804_l.add(new ModelBox(feet, 26, 53, -2.4399F, -11.9714F, -2.5F, 6, 10, 5, 0.0F, false));

		rightnail_r1 = new ModelRenderer(this);
		rightnail_r1.func_78793_a(2.3798F, -0.5572F, 0.5F);
		feet.func_78792_a(rightnail_r1);
		setRotationAngle(rightnail_r1, 0.0F, 0.0F, 0.0873F);
		rightnail_r1.field_78804_l.add(new ModelBox(rightnail_r1, 36, 26, -4.0F, 6.0F, -2.0F, 1, 1, 3, 0.0F, false));

		righttleg_r1 = new ModelRenderer(this);
		righttleg_r1.func_78793_a(1.5601F, 1.0286F, -0.5F);
		feet.func_78792_a(righttleg_r1);
		setRotationAngle(righttleg_r1, 0.0F, 0.0F, -0.0436F);
		righttleg_r1.field_78804_l.add(new ModelBox(righttleg_r1, 0, 0, -3.0F, -5.0F, -1.0F, 4, 10, 3, 0.0F, false));

		tail = new ModelRenderer(this);
		tail.func_78793_a(2.8F, -39.3381F, 3.6255F);
		main.func_78792_a(tail);
		// func_78087_a replaces the 0.1309 x angle with a value from headPitch alone, so with
		// headPitch 0 the tail's x becomes 0. The -1.5272 y turn is never overwritten.
		setRotationAngle(tail, 0.1309F, -1.5272F, 0.0F);
		

		tail1_r1 = new ModelRenderer(this);
		tail1_r1.func_78793_a(1.2F, 10.8381F, -4.1255F);
		tail.func_78792_a(tail1_r1);
		setRotationAngle(tail1_r1, -0.6545F, 0.0F, 0.0F);
		tail1_r1.field_78804_l.add(new ModelBox(tail1_r1, 69, 71, -1.0F, -1.5F, -1.5F, 2, 3, 3, 0.0F, false));

		longtail = new ModelRenderer(this);
		longtail.func_78793_a(0.0F, 0.0F, 0.0F);
		tail.func_78792_a(longtail);
		// longtail sits exactly on tail's pivot and adds only a 0.1309 z lean. All seven segments
		// below it therefore share tail's headPitch tilt.
		setRotationAngle(longtail, 0.0F, 0.0F, 0.1309F);
		

		tail8_r1 = new ModelRenderer(this);
		tail8_r1.func_78793_a(-6.4206F, -7.4048F, 1.9561F);
		longtail.func_78792_a(tail8_r1);
		// tail8_r1, tail7_r1 and tail6_r1 share one pivot and the z angle 3.0107 and differ in x,
		// so they fan from one point. tail8_r1 and tail7_r1 have zero depth, making them flat
		// strips.
		setRotationAngle(tail8_r1, -0.8727F, -0.0873F, 3.0107F);
		tail8_r1.field_78804_l.add(new ModelBox(tail8_r1, 36, 13, -0.5F, -0.5F, 0.0F, 8, 1, 0, 0.0F, false));

		tail7_r1 = new ModelRenderer(this);
		tail7_r1.func_78793_a(-6.4206F, -7.4048F, 1.9561F);
		longtail.func_78792_a(tail7_r1);
		setRotationAngle(tail7_r1, 1.4399F, -0.0873F, 3.0107F);
		tail7_r1.field_78804_l.add(new ModelBox(tail7_r1, 0, 13, -0.5F, -0.5F, 0.0F, 6, 1, 0, 0.0F, false));

		tail6_r1 = new ModelRenderer(this);
		tail6_r1.func_78793_a(-6.4206F, -7.4048F, 1.9561F);
		longtail.func_78792_a(tail6_r1);
		setRotationAngle(tail6_r1, 0.4363F, -0.0873F, 3.0107F);
		tail6_r1.field_78804_l.add(new ModelBox(tail6_r1, 36, 9, -3.5F, -0.5F, 0.0F, 4, 1, 1, 0.0F, false));

		tail5_r1 = new ModelRenderer(this);
		tail5_r1.func_78793_a(0.9216F, -2.4757F, 4.5422F);
		longtail.func_78792_a(tail5_r1);
		// tail5_r1, tail4_r1, tail3_r1 and tail2_r1 step their z angle from -2.4435 through
		// -1.9635 and -1.5708 to -1.1345, so each segment is turned further than the last.
		setRotationAngle(tail5_r1, 0.4363F, -0.0873F, -2.4435F);
		tail5_r1.field_78804_l.add(new ModelBox(tail5_r1, 36, 34, -2.5F, -1.0F, -3.5F, 9, 1, 1, 0.0F, false));

		tail4_r1 = new ModelRenderer(this);
		tail4_r1.func_78793_a(3.4449F, 0.051F, 0.7628F);
		longtail.func_78792_a(tail4_r1);
		setRotationAngle(tail4_r1, 0.4363F, -0.3927F, -1.9635F);
		tail4_r1.field_78804_l.add(new ModelBox(tail4_r1, 62, 13, -4.0F, -1.0F, -0.5F, 7, 2, 1, 0.0F, false));

		tail2_r1 = new ModelRenderer(this);
		tail2_r1.func_78793_a(3.6004F, 9.1806F, -3.4827F);
		longtail.func_78792_a(tail2_r1);
		setRotationAngle(tail2_r1, 0.4363F, -0.3927F, -1.1345F);
		tail2_r1.field_78804_l.add(new ModelBox(tail2_r1, 24, 68, -4.0F, -1.0F, -1.0F, 6, 3, 2, 0.0F, false));

		tail3_r1 = new ModelRenderer(this);
		tail3_r1.func_78793_a(5.0947F, 5.1203F, -1.5654F);
		longtail.func_78792_a(tail3_r1);
		setRotationAngle(tail3_r1, 0.4363F, -0.3927F, -1.5708F);
		tail3_r1.field_78804_l.add(new ModelBox(tail3_r1, 64, 57, -3.5F, -1.5F, 0.0F, 6, 2, 1, 0.0F, false));
	}

	/**
	 * Draws the whole model by rendering main with scaleFactor; every other part is reached
	 * through main's children. The entity and pose arguments are unused and no angle is updated
	 * here, so the pose shown is whatever func_78087_a last wrote.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
		main.func_78785_a(scaleFactor);
	}

	/**
	 * Overwrites all three angles of a part at once, in radians. The constructor uses it for every
	 * static angle, and func_78087_a writes the same three fields one axis at a time.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Only ten angles are set here. Every other angle stays as the constructor left it, and
	 * ageInTicks, netHeadYaw, scaleFactor and entityIn are not read. Each line replaces an angle
	 * instead of adding to it, so values do not build up across calls.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
		// Tail follows head pitch; legs and front limbs swing with walking
		this.tail.field_78795_f = headPitch * -0.020553293F;
		this.tail7_r1.field_78796_g = headPitch * 0.010553292F;
		this.tail8_r1.field_78795_f = headPitch * 0.010553292F;
		// feet and feet2 use the same rate 0.1362 and scale 0.5 * limbSwingAmount, with feet2's
		// argument shifted by π. For example, limbSwingAmount 0.8 gives a factor of 0.4 on both
		// legs.
		this.feet.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.1362F) * 0.5F * limbSwingAmount;
		this.feet2.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.1362F + (float)Math.PI) * 0.5F * limbSwingAmount;
		// leftthug_r1 runs at 0.3162, about 2.32 times the leg rate of 0.1362, so it does not stay
		// in step with feet2 even though both hang under leftl.
		this.leftthug_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.3162F + (float)Math.PI) * 0.5F * limbSwingAmount;
		this.longpi_r1.field_78796_g = headPitch * -0.005553292F;
		// Leftfront runs at 0.1662 with scale 0.5. The next two lines use 0.5662 with scale 1.3,
		// which is 2.6 times larger.
		this.Leftfront.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.1662F) * 0.5F * limbSwingAmount;
		this.Rightfront.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.5662F + (float)Math.PI) * 1.3F * limbSwingAmount;
		// This is the same expression as Rightfront's, so bug and Rightfront always hold identical
		// z angles, each turning about its own pivot inside rightlib.
		this.bug.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.5662F + (float)Math.PI) * 1.3F * limbSwingAmount;

	}
}
