/*
 * Builds a jointed 3D model out of ModelRenderer parts and ModelBox cuboids, then poses and draws
 * it each frame. The constructor builds one tree under the root part main: an upper block, two
 * limb groups (one carrying a cluster of small pieces under bug), a torso, two legs and a tail.
 * Each part is placed with func_78793_a, given fixed angles through setRotationAngle, and hung
 * under its parent with func_78792_a. func_78087_a rewrites a dozen of those angles from the
 * movement and head-angle inputs, and func_78088_a draws the whole tree from main. The posing
 * method therefore has to run before drawing for the animated angles to apply.
 */
package com.lorvario.rejoymod.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

/**
 * Holds every part as a final field so func_78087_a can reach the animated ones directly after
 * construction. Most fields exist only to carry one fixed rotation for their boxes.
 */
public class ModelEMoLieShou extends ModelBase {
	/**
	 * Root of the part tree. It is the only part func_78088_a draws, so a new part appears only if
	 * it is hung somewhere beneath main.
	 */
	private final ModelRenderer main;
	private final ModelRenderer upbody;
	/**
	 * Parent of four cube_r parts, five rightarm_r parts, right_r1, right1_r1 and the bug
	 * sub-tree. Its z angle swings in func_78087_a and carries all of these children with it.
	 */
	private final ModelRenderer rightlib;
	/**
	 * The _r-suffixed fields are helper parts with no boxes of their own beyond what the
	 * constructor adds. Each gives its boxes a rotation separate from the parent's.
	 */
	private final ModelRenderer cube_r1;
	private final ModelRenderer cube_r2;
	private final ModelRenderer cube_r3;
	private final ModelRenderer cube_r4;
	private final ModelRenderer rightarm_r1;
	private final ModelRenderer rightarm_r2;
	private final ModelRenderer rightarm_r3;
	private final ModelRenderer rightarm_r4;
	private final ModelRenderer rightarm_r5;
	private final ModelRenderer right_r1;
	private final ModelRenderer right1_r1;
	/**
	 * Sub-tree under rightlib holding cube_r5 and twenty bughead parts. func_78087_a turns it on
	 * its y and z axes as one unit.
	 */
	private final ModelRenderer bug;
	private final ModelRenderer cube_r5;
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
	private final ModelRenderer bughead_r12;
	private final ModelRenderer bughead_r13;
	private final ModelRenderer bughead_r14;
	private final ModelRenderer bughead_r15;
	private final ModelRenderer bughead_r16;
	private final ModelRenderer bughead_r17;
	private final ModelRenderer bughead_r18;
	private final ModelRenderer bughead_r19;
	private final ModelRenderer bughead_r20;
	/**
	 * Parent of seven leftarm_r parts plus left_r1 and left1_r1. Its z angle is driven by
	 * func_78087_a with a different multiplier from rightlib, so the two groups do not swing in
	 * step.
	 */
	private final ModelRenderer leftlib;
	private final ModelRenderer leftarm_r1;
	private final ModelRenderer leftarm_r2;
	private final ModelRenderer leftarm_r3;
	private final ModelRenderer leftarm_r4;
	private final ModelRenderer leftarm_r5;
	private final ModelRenderer leftarm_r6;
	private final ModelRenderer leftarm_r7;
	private final ModelRenderer left_r1;
	private final ModelRenderer left1_r1;
	/**
	 * Sits at main's own origin and holds the large torso boxes plus the breast and bodymain
	 * helper parts. No animation touches it.
	 */
	private final ModelRenderer body;
	private final ModelRenderer rightbreast_r1;
	private final ModelRenderer rightbreast_r2;
	private final ModelRenderer rightbreast_r3;
	private final ModelRenderer rightbreast_r4;
	private final ModelRenderer rightbreast_r5;
	private final ModelRenderer rightbreast_r6;
	private final ModelRenderer leftbreast_r1;
	private final ModelRenderer leftbreast_r2;
	private final ModelRenderer leftbreast_r3;
	private final ModelRenderer leftbreast_r4;
	private final ModelRenderer leftbreast_r5;
	private final ModelRenderer leftbreast_r6;
	private final ModelRenderer leftbreast_r7;
	private final ModelRenderer leftbreast_r8;
	private final ModelRenderer bodymain_r1;
	private final ModelRenderer bodymain_r2;
	/**
	 * Leg group animated on z. Its children are leftthug_r1, leftthug_r2 and feet2, which has its
	 * own animated z.
	 */
	private final ModelRenderer leftl;
	private final ModelRenderer leftthug_r1;
	private final ModelRenderer leftthug_r2;
	private final ModelRenderer feet2;
	/**
	 * Second leg group, driven half a cycle apart from leftl. Unlike leftl it carries a box
	 * directly, besides its children rightthug_r1, rightthug_r2 and feet.
	 */
	private final ModelRenderer rightl;
	private final ModelRenderer rightthug_r1;
	private final ModelRenderer rightthug_r2;
	private final ModelRenderer feet;
	private final ModelRenderer righttleg_r1;
	/**
	 * Holds tail1_r1 and the longtail chain. tail itself has no angle set anywhere, so only
	 * longtail moves.
	 */
	private final ModelRenderer tail;
	private final ModelRenderer tail1_r1;
	/**
	 * Pivot for all seven tail pieces from tail2_r1 to tail8_r1, placed at tail's origin. Rotating
	 * it in func_78087_a turns the whole chain together.
	 */
	private final ModelRenderer longtail;
	private final ModelRenderer tail8_r1;
	private final ModelRenderer tail7_r1;
	private final ModelRenderer tail6_r1;
	private final ModelRenderer tail5_r1;
	private final ModelRenderer tail4_r1;
	private final ModelRenderer tail2_r1;
	private final ModelRenderer tail3_r1;

	/**
	 * Every part is created, positioned, angled and attached once here. Angles given to parts that
	 * func_78087_a later writes act only until the first posing call.
	 */
	public ModelEMoLieShou() {
		// Both are set to 128. Every ModelBox texture offset below (the largest u and v used is
		// 75) plus its box size fits inside that range.
		field_78090_t = 128;
		field_78089_u = 128;

		// main sits at (-8, 22, 0). Every other position in this constructor is relative to its
		// parent, so moving main shifts the whole model.
		main = new ModelRenderer(this);
		main.func_78793_a(-8.0F, 22.0F, 0.0F);


		// upbody is given a small z tilt of 0.0436 here. func_78087_a overwrites that z angle on
		// every call.
		upbody = new ModelRenderer(this);
		upbody.func_78793_a(7.5F, -37.5F, 0.0F);
		main.func_78792_a(upbody);
		setRotationAngle(upbody, 0.0F, 0.0F, 0.0436F);
		// ModelBox arguments are the owning part, texture u and v, the box's minimum corner
		// relative to the part, the integer sizes on x, y and z, an inflation of 0 and no
		// mirroring. Adding the box to field_78804_l is what makes the part draw it.
		upbody.field_78804_l.add(new ModelBox(upbody, 0, 53, -3.5F, -3.5F, -3.0F, 7, 7, 6, 0.0F, false));

		// Given a z angle of 1.0472 and an x angle of -0.2182 here. func_78087_a replaces the z
		// value each frame, so with limbSwingAmount 0 the group sits at z 0, not 1.0472.
		rightlib = new ModelRenderer(this);
		rightlib.func_78793_a(6.8934F, -27.3859F, -9.6761F);
		main.func_78792_a(rightlib);
		setRotationAngle(rightlib, -0.2182F, 0.0F, 1.0472F);


		// A box sized 1 by 0 by 6 has no thickness on y, so it is a flat plate. Other boxes in
		// this file with a zero size work the same way.
		cube_r1 = new ModelRenderer(this);
		cube_r1.func_78793_a(0.1995F, -4.841F, -4.9051F);
		rightlib.func_78792_a(cube_r1);
		setRotationAngle(cube_r1, -1.1781F, -0.5672F, 0.0F);
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 30, 0, -0.5F, -0.5F, -3.0F, 1, 0, 6, 0.0F, false));

		cube_r2 = new ModelRenderer(this);
		cube_r2.func_78793_a(-1.3005F, -1.766F, -5.7962F);
		rightlib.func_78792_a(cube_r2);
		setRotationAngle(cube_r2, -1.1781F, 0.0F, 0.0F);
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 66, 38, 0.0F, -2.5F, -5.5F, 1, 1, 6, 0.0F, false));

		cube_r3 = new ModelRenderer(this);
		cube_r3.func_78793_a(-0.3005F, 2.2959F, -2.4865F);
		rightlib.func_78792_a(cube_r3);
		setRotationAngle(cube_r3, -0.6109F, 0.0F, -0.6981F);
		cube_r3.field_78804_l.add(new ModelBox(cube_r3, 33, 68, 0.0F, -1.5F, -2.5F, 1, 1, 5, 0.0F, false));

		cube_r4 = new ModelRenderer(this);
		cube_r4.func_78793_a(-0.8005F, -1.5955F, -2.8137F);
		rightlib.func_78792_a(cube_r4);
		setRotationAngle(cube_r4, -0.6109F, 0.0F, 0.0F);
		cube_r4.field_78804_l.add(new ModelBox(cube_r4, 66, 45, -0.5F, -0.5F, -3.0F, 2, 1, 5, 0.0F, false));

		// rightarm_r1 to rightarm_r5 each sit at their own offset inside rightlib with their own
		// fixed angles. They all inherit rightlib's animated z swing.
		rightarm_r1 = new ModelRenderer(this);
		rightarm_r1.func_78793_a(3.1638F, 6.1621F, 0.9891F);
		rightlib.func_78792_a(rightarm_r1);
		setRotationAngle(rightarm_r1, 0.0F, -0.1309F, 1.8762F);
		rightarm_r1.field_78804_l.add(new ModelBox(rightarm_r1, 57, 71, -2.0F, 2.0F, -1.5F, 4, 2, 2, 0.0F, false));

		rightarm_r2 = new ModelRenderer(this);
		rightarm_r2.func_78793_a(-1.1106F, 7.5018F, 0.7822F);
		rightlib.func_78792_a(rightarm_r2);
		setRotationAngle(rightarm_r2, 0.0F, -0.5236F, 0.6109F);
		// All six boxes share rightarm_r2's pivot and angles, so they keep their relative layout
		// whenever the part is turned.
		rightarm_r2.field_78804_l.add(new ModelBox(rightarm_r2, 58, 19, -1.0F, 6.0F, -2.5F, 1, 2, 1, 0.0F, false));
		rightarm_r2.field_78804_l.add(new ModelBox(rightarm_r2, 36, 22, 0.0F, 10.0F, -1.5F, 1, 2, 0, 0.0F, false));
		rightarm_r2.field_78804_l.add(new ModelBox(rightarm_r2, 66, 45, 0.0F, 6.0F, -1.5F, 1, 4, 1, 0.0F, false));
		rightarm_r2.field_78804_l.add(new ModelBox(rightarm_r2, 18, 66, 0.0F, 6.0F, 0.5F, 1, 4, 1, 0.0F, false));
		rightarm_r2.field_78804_l.add(new ModelBox(rightarm_r2, 9, 34, 2.0F, 11.0F, -0.5F, 0, 1, 1, 0.0F, false));
		rightarm_r2.field_78804_l.add(new ModelBox(rightarm_r2, 42, 0, 1.0F, 6.0F, -0.5F, 1, 5, 1, 0.0F, false));

		rightarm_r3 = new ModelRenderer(this);
		rightarm_r3.func_78793_a(-6.3621F, 13.5909F, 1.6406F);
		rightlib.func_78792_a(rightarm_r3);
		setRotationAngle(rightarm_r3, 0.0F, 0.0436F, 0.6109F);
		rightarm_r3.field_78804_l.add(new ModelBox(rightarm_r3, 47, 53, -0.5F, -2.0F, -0.5F, 1, 2, 1, 0.0F, false));

		rightarm_r4 = new ModelRenderer(this);
		rightarm_r4.func_78793_a(-1.3605F, 7.3269F, 0.467F);
		rightlib.func_78792_a(rightarm_r4);
		setRotationAngle(rightarm_r4, 0.0F, -0.1309F, 0.6109F);
		rightarm_r4.field_78804_l.add(new ModelBox(rightarm_r4, 0, 38, -1.0F, -2.0F, -1.5F, 3, 8, 3, 0.0F, false));

		rightarm_r5 = new ModelRenderer(this);
		rightarm_r5.func_78793_a(-0.1148F, 2.0173F, 0.467F);
		rightlib.func_78792_a(rightarm_r5);
		setRotationAngle(rightarm_r5, 0.0F, -0.1309F, -0.0873F);
		rightarm_r5.field_78804_l.add(new ModelBox(rightarm_r5, 61, 60, -2.0F, -5.5F, -1.5F, 4, 8, 3, 0.0F, false));

		// right_r1 and right1_r1 are placed far from rightlib's pivot (about -7 to -8 on x and +17
		// to +18 on y), and their boxes reach back by -23 and -24 on y. The boxes therefore end up
		// near the pivot while turning by different x angles (0.2182 versus 0.3491).
		right_r1 = new ModelRenderer(this);
		right_r1.func_78793_a(-7.8934F, 17.3103F, 9.4159F);
		rightlib.func_78792_a(right_r1);
		setRotationAngle(right_r1, 0.2182F, 0.0F, 0.0F);
		right_r1.field_78804_l.add(new ModelBox(right_r1, 45, 65, 5.0F, -23.0F, -4.0F, 5, 3, 3, 0.0F, false));

		right1_r1 = new ModelRenderer(this);
		right1_r1.func_78793_a(-6.8934F, 18.3859F, 8.6761F);
		rightlib.func_78792_a(right1_r1);
		setRotationAngle(right1_r1, 0.3491F, 0.0F, 0.0F);
		right1_r1.field_78804_l.add(new ModelBox(right1_r1, 63, 16, 4.0F, -24.0F, -2.0F, 5, 3, 3, 0.0F, false));

		// bug gets no setRotationAngle call here. Its y and z angles start at the library default
		// and come only from func_78087_a.
		bug = new ModelRenderer(this);
		bug.func_78793_a(-4.6903F, 10.6378F, -1.6477F);
		rightlib.func_78792_a(bug);


		cube_r5 = new ModelRenderer(this);
		cube_r5.func_78793_a(-1.4096F, 2.7509F, -0.4455F);
		bug.func_78792_a(cube_r5);
		setRotationAngle(cube_r5, -0.6109F, -1.789F, 0.0F);
		cube_r5.field_78804_l.add(new ModelBox(cube_r5, 10, 66, -0.5F, -1.5F, -3.0F, 1, 1, 6, 0.0F, false));

		// bughead_r1, r2 and r3 share the pivot (-2.9676, 5.708, -0.2457) and the z angle 0.6109.
		// They differ only in y angle (-2.0071, -1.0472, -0.1309), so their thin boxes fan out
		// around one point.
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

		// bughead_r4 is the only bughead part with a non-zero x angle (0.3054) together with a
		// large y turn of -2.618.
		bughead_r4 = new ModelRenderer(this);
		bughead_r4.func_78793_a(-1.3933F, 1.9273F, 0.4465F);
		bug.func_78792_a(bughead_r4);
		setRotationAngle(bughead_r4, 0.3054F, -2.618F, 0.1745F);
		bughead_r4.field_78804_l.add(new ModelBox(bughead_r4, 0, 21, -0.5F, -1.0F, -0.5F, 0, 3, 1, 0.0F, false));

		bughead_r5 = new ModelRenderer(this);
		bughead_r5.func_78793_a(0.8968F, -0.1315F, -0.4292F);
		bug.func_78792_a(bughead_r5);
		setRotationAngle(bughead_r5, 0.0F, 0.5236F, 0.6109F);
		// bughead_r5 carries five boxes under one rotation, the most of any bughead part.
		bughead_r5.field_78804_l.add(new ModelBox(bughead_r5, 43, 53, -0.5F, 1.0F, 0.0F, 1, 4, 1, 0.0F, false));
		bughead_r5.field_78804_l.add(new ModelBox(bughead_r5, 40, 38, -1.5F, -2.0F, 0.0F, 2, 4, 1, 0.0F, false));
		// Each bughead box is one to three units on a side, so small angle changes here move very
		// little geometry.
		bughead_r5.field_78804_l.add(new ModelBox(bughead_r5, 50, 36, -1.5F, -4.0F, -1.0F, 1, 1, 1, 0.0F, false));
		bughead_r5.field_78804_l.add(new ModelBox(bughead_r5, 50, 14, -1.5F, -3.0F, -2.0F, 1, 2, 1, 0.0F, false));
		bughead_r5.field_78804_l.add(new ModelBox(bughead_r5, 74, 40, -2.5F, -3.0F, -1.0F, 3, 2, 2, 0.0F, false));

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
		bughead_r8.func_78793_a(0.1192F, -1.0656F, 2.6441F);
		bug.func_78792_a(bughead_r8);
		setRotationAngle(bughead_r8, 0.0F, -0.7854F, 0.6109F);
		bughead_r8.field_78804_l.add(new ModelBox(bughead_r8, 36, 26, -0.5F, -0.5F, 0.0F, 1, 1, 0, 0.0F, false));

		bughead_r9 = new ModelRenderer(this);
		bughead_r9.func_78793_a(-1.3599F, -0.8805F, 0.9F);
		bug.func_78792_a(bughead_r9);
		setRotationAngle(bughead_r9, 0.0F, -1.3963F, 0.6109F);
		bughead_r9.field_78804_l.add(new ModelBox(bughead_r9, 36, 27, 0.5F, -1.5F, -0.5F, 1, 1, 0, 0.0F, false));

		bughead_r10 = new ModelRenderer(this);
		bughead_r10.func_78793_a(1.6296F, 0.992F, 0.2111F);
		bug.func_78792_a(bughead_r10);
		setRotationAngle(bughead_r10, 0.0F, 2.5307F, 0.6109F);
		bughead_r10.field_78804_l.add(new ModelBox(bughead_r10, 11, 0, -0.5F, -0.5F, 1.0F, 1, 1, 0, 0.0F, false));

		bughead_r11 = new ModelRenderer(this);
		bughead_r11.func_78793_a(1.3632F, 2.0262F, -0.4421F);
		bug.func_78792_a(bughead_r11);
		setRotationAngle(bughead_r11, 0.0F, 2.0071F, 0.6109F);
		bughead_r11.field_78804_l.add(new ModelBox(bughead_r11, 11, 35, -0.5F, -0.5F, 0.0F, 1, 1, 0, 0.0F, false));

		bughead_r12 = new ModelRenderer(this);
		bughead_r12.func_78793_a(0.9408F, 1.7305F, -1.2917F);
		bug.func_78792_a(bughead_r12);
		setRotationAngle(bughead_r12, 0.0F, 2.2253F, 0.6109F);
		bughead_r12.field_78804_l.add(new ModelBox(bughead_r12, 36, 24, -1.5F, -2.5F, 0.0F, 1, 1, 0, 0.0F, false));

		bughead_r13 = new ModelRenderer(this);
		bughead_r13.func_78793_a(3.0528F, 1.9886F, -0.7312F);
		bug.func_78792_a(bughead_r13);
		setRotationAngle(bughead_r13, 0.0F, -2.9234F, 0.6109F);
		bughead_r13.field_78804_l.add(new ModelBox(bughead_r13, 0, 0, 1.5F, -1.5F, 0.5F, 1, 3, 0, 0.0F, false));

		bughead_r14 = new ModelRenderer(this);
		bughead_r14.func_78793_a(-1.3599F, 0.1195F, 0.9F);
		bug.func_78792_a(bughead_r14);
		setRotationAngle(bughead_r14, 0.0F, -1.3963F, 0.6109F);
		bughead_r14.field_78804_l.add(new ModelBox(bughead_r14, 9, 38, -0.5F, -0.5F, -0.5F, 1, 1, 0, 0.0F, false));

		bughead_r15 = new ModelRenderer(this);
		bughead_r15.func_78793_a(0.9657F, -1.304F, 0.5038F);
		bug.func_78792_a(bughead_r15);
		setRotationAngle(bughead_r15, 0.0F, 1.2654F, 0.6109F);
		bughead_r15.field_78804_l.add(new ModelBox(bughead_r15, 20, 53, -1.5F, -1.0F, -0.5F, 1, 3, 1, 0.0F, false));

		bughead_r16 = new ModelRenderer(this);
		bughead_r16.func_78793_a(0.3514F, -1.7342F, -0.7953F);
		bug.func_78792_a(bughead_r16);
		setRotationAngle(bughead_r16, -0.5236F, 0.5236F, 0.6109F);
		bughead_r16.field_78804_l.add(new ModelBox(bughead_r16, 50, 19, -1.5F, -1.0F, 0.0F, 3, 2, 1, 0.0F, false));

		bughead_r17 = new ModelRenderer(this);
		bughead_r17.func_78793_a(2.7259F, -4.2832F, -0.5021F);
		bug.func_78792_a(bughead_r17);
		setRotationAngle(bughead_r17, -0.3054F, 0.5236F, -0.0436F);
		// bughead_r17 and r18 use z angles (-0.0436 and 1.5708) that differ from the 0.6109 shared
		// by most other bughead parts.
		bughead_r17.field_78804_l.add(new ModelBox(bughead_r17, 12, 12, 0.0F, 0.5F, -0.5F, 0, 1, 1, 0.0F, false));

		bughead_r18 = new ModelRenderer(this);
		bughead_r18.func_78793_a(1.2174F, -4.1892F, -0.1128F);
		bug.func_78792_a(bughead_r18);
		setRotationAngle(bughead_r18, 0.0F, 0.5236F, 1.5708F);
		bughead_r18.field_78804_l.add(new ModelBox(bughead_r18, 11, 23, 0.0F, -0.5F, -0.5F, 0, 1, 1, 0.0F, false));

		bughead_r19 = new ModelRenderer(this);
		bughead_r19.func_78793_a(2.3997F, -3.3519F, 0.5038F);
		bug.func_78792_a(bughead_r19);
		setRotationAngle(bughead_r19, -0.8727F, 0.5236F, 0.6109F);
		bughead_r19.field_78804_l.add(new ModelBox(bughead_r19, 0, 35, -1.5F, 0.5F, -0.5F, 3, 0, 1, 0.0F, false));

		// bughead_r20 reuses bughead_r5's exact pivot and y and z angles but adds an x angle of
		// -0.2182, tilting its single box away from r5's boxes.
		bughead_r20 = new ModelRenderer(this);
		bughead_r20.func_78793_a(0.8968F, -0.1315F, -0.4292F);
		bug.func_78792_a(bughead_r20);
		setRotationAngle(bughead_r20, -0.2182F, 0.5236F, 0.6109F);
		bughead_r20.field_78804_l.add(new ModelBox(bughead_r20, 38, 0, -1.5F, -1.0F, -2.0F, 1, 1, 1, 0.0F, false));

		// leftlib starts with z -0.0436, which func_78087_a overwrites.
		leftlib = new ModelRenderer(this);
		leftlib.func_78793_a(6.1153F, -29.4814F, 3.8706F);
		main.func_78792_a(leftlib);
		setRotationAngle(leftlib, 0.0F, 0.0F, -0.0436F);


		// leftarm_r1 to leftarm_r5 cluster around x -10.5 to -11.8 and y 9.9 to 11.1, all with z
		// angle 1.0036. Their y angles step from 2.618 down to -0.1309, spreading small boxes
		// around that spot.
		leftarm_r1 = new ModelRenderer(this);
		leftarm_r1.func_78793_a(-11.556F, 10.9887F, 3.7505F);
		leftlib.func_78792_a(leftarm_r1);
		setRotationAngle(leftarm_r1, 0.0F, 2.618F, 1.0036F);
		leftarm_r1.field_78804_l.add(new ModelBox(leftarm_r1, 26, 53, -0.5F, -1.5F, -1.5F, 1, 3, 1, 0.0F, false));

		leftarm_r2 = new ModelRenderer(this);
		leftarm_r2.func_78793_a(-10.9146F, 11.065F, 4.3377F);
		leftlib.func_78792_a(leftarm_r2);
		setRotationAngle(leftarm_r2, 0.0F, 2.2253F, 1.0036F);
		leftarm_r2.field_78804_l.add(new ModelBox(leftarm_r2, 40, 68, -1.0F, -1.0F, -1.5F, 1, 4, 1, 0.0F, false));

		leftarm_r3 = new ModelRenderer(this);
		leftarm_r3.func_78793_a(-11.0288F, 10.8856F, 5.012F);
		leftlib.func_78792_a(leftarm_r3);
		setRotationAngle(leftarm_r3, 0.0F, 1.5708F, 1.0036F);
		leftarm_r3.field_78804_l.add(new ModelBox(leftarm_r3, 38, 2, -0.5F, -2.0F, 0.0F, 1, 4, 0, 0.0F, false));

		leftarm_r4 = new ModelRenderer(this);
		leftarm_r4.func_78793_a(-11.803F, 10.6009F, 5.9173F);
		leftlib.func_78792_a(leftarm_r4);
		setRotationAngle(leftarm_r4, 0.0F, 0.48F, 1.0036F);
		leftarm_r4.field_78804_l.add(new ModelBox(leftarm_r4, 40, 43, -0.5F, -2.5F, -0.5F, 1, 4, 0, 0.0F, false));

		leftarm_r5 = new ModelRenderer(this);
		leftarm_r5.func_78793_a(-10.4678F, 9.905F, 4.9258F);
		leftlib.func_78792_a(leftarm_r5);
		setRotationAngle(leftarm_r5, 0.0F, -0.1309F, 1.0036F);
		leftarm_r5.field_78804_l.add(new ModelBox(leftarm_r5, 61, 38, -1.5F, 0.0F, 0.5F, 1, 2, 1, 0.0F, false));

		// leftarm_r6 holds the two largest boxes of this group (3×10×2 and 4×6×4). Both turn with
		// this part's own angles.
		leftarm_r6 = new ModelRenderer(this);
		leftarm_r6.func_78793_a(0.6632F, 4.1128F, 4.3385F);
		leftlib.func_78792_a(leftarm_r6);
		setRotationAngle(leftarm_r6, 0.0F, 0.1309F, 1.0036F);
		leftarm_r6.field_78804_l.add(new ModelBox(leftarm_r6, 30, 38, -3.0F, 2.5F, -0.5F, 3, 10, 2, 0.0F, false));
		leftarm_r6.field_78804_l.add(new ModelBox(leftarm_r6, 48, 53, -4.0F, -2.5F, -1.5F, 4, 6, 4, 0.0F, false));

		// The z angle 0.5236 set here is replaced in func_78087_a by a value scaled from
		// headPitch.
		leftarm_r7 = new ModelRenderer(this);
		leftarm_r7.func_78793_a(-3.3786F, 3.4341F, 4.9911F);
		leftlib.func_78792_a(leftarm_r7);
		setRotationAngle(leftarm_r7, 0.0F, 0.1309F, 0.5236F);
		leftarm_r7.field_78804_l.add(new ModelBox(leftarm_r7, 67, 0, 1.0F, -5.5F, -1.5F, 4, 2, 3, 0.0F, false));

		// left_r1 and left1_r1 mirror right_r1 and right1_r1 with negated x angles (-0.2182,
		// -0.3491) and negative z offsets.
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

		// body sits exactly at main's origin and gets no rotation. Its boxes are therefore placed
		// in main's frame directly, which is why their y corners run from -34 to -15.
		body = new ModelRenderer(this);
		body.func_78793_a(0.0F, 0.0F, 0.0F);
		main.func_78792_a(body);
		// Five stacked slabs and one small 1×3×4 box. Their sizes and y corners (-34, -32, -30,
		// -22, -19) determine the torso's outline.
		body.field_78804_l.add(new ModelBox(body, 0, 0, 3.0F, -30.0F, -7.0F, 11, 8, 14, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 0, 22, 2.0F, -32.0F, -7.0F, 11, 2, 14, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 36, 0, 3.0F, -34.0F, -6.0F, 10, 2, 11, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 36, 22, 3.0F, -19.0F, -4.0F, 11, 4, 8, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 0, 38, 4.0F, -22.0F, -6.0F, 9, 3, 12, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 51, 71, 8.0F, -34.0F, 5.0F, 1, 3, 4, 0.0F, false));

		// rightbreast_r1 and r4 and leftbreast_r1, r4 and r7 all share the pivot (5.5, -34.9259,
		// -7.7404). They differ in x angle (-1.1345, -0.6109, -1.4835, -1.0908, -0.0436), so their
		// boxes splay out from one point.
		rightbreast_r1 = new ModelRenderer(this);
		rightbreast_r1.func_78793_a(5.5F, -34.9259F, -7.7404F);
		body.func_78792_a(rightbreast_r1);
		setRotationAngle(rightbreast_r1, -1.1345F, 0.0F, 0.0F);
		rightbreast_r1.field_78804_l.add(new ModelBox(rightbreast_r1, 0, 72, -0.5F, 1.156F, -3.6399F, 1, 2, 4, 0.0F, false));

		// rightbreast_r2 and r5 and leftbreast_r8 share the pivot (10.5, -34.9259, -9.7404) and z
		// angle 0.3491. They repeat the x angles of their partners at the first pivot.
		rightbreast_r2 = new ModelRenderer(this);
		rightbreast_r2.func_78793_a(10.5F, -34.9259F, -9.7404F);
		body.func_78792_a(rightbreast_r2);
		setRotationAngle(rightbreast_r2, -1.1345F, 0.0F, 0.3491F);
		rightbreast_r2.field_78804_l.add(new ModelBox(rightbreast_r2, 20, 73, -0.5F, 0.156F, -3.6399F, 1, 2, 4, 0.0F, false));

		// rightbreast_r3 and r6 sit on the opposite z side (+12.39 and +9.61) with positive x
		// angles, tilting the other way from the front pieces.
		rightbreast_r3 = new ModelRenderer(this);
		rightbreast_r3.func_78793_a(8.5F, -34.2671F, 12.3918F);
		body.func_78792_a(rightbreast_r3);
		setRotationAngle(rightbreast_r3, 1.0908F, 0.0F, 0.0F);
		rightbreast_r3.field_78804_l.add(new ModelBox(rightbreast_r3, 30, 74, -0.5F, -1.5F, -1.0F, 1, 2, 4, 0.0F, false));

		rightbreast_r4 = new ModelRenderer(this);
		rightbreast_r4.func_78793_a(5.5F, -34.9259F, -7.7404F);
		body.func_78792_a(rightbreast_r4);
		setRotationAngle(rightbreast_r4, -0.6109F, 0.0F, 0.0F);
		rightbreast_r4.field_78804_l.add(new ModelBox(rightbreast_r4, 10, 73, -0.5F, 0.9133F, -1.2661F, 1, 2, 4, 0.0F, false));

		rightbreast_r5 = new ModelRenderer(this);
		rightbreast_r5.func_78793_a(10.5F, -34.9259F, -9.7404F);
		body.func_78792_a(rightbreast_r5);
		setRotationAngle(rightbreast_r5, -0.6109F, 0.0F, 0.3491F);
		rightbreast_r5.field_78804_l.add(new ModelBox(rightbreast_r5, 74, 28, -0.5F, -0.0867F, -1.2661F, 1, 2, 4, 0.0F, false));

		rightbreast_r6 = new ModelRenderer(this);
		rightbreast_r6.func_78793_a(8.5F, -33.7614F, 9.6122F);
		body.func_78792_a(rightbreast_r6);
		setRotationAngle(rightbreast_r6, 0.5672F, 0.0F, 0.0F);
		rightbreast_r6.field_78804_l.add(new ModelBox(rightbreast_r6, 74, 34, -0.5F, 0.0F, -2.0F, 1, 2, 4, 0.0F, false));

		leftbreast_r1 = new ModelRenderer(this);
		leftbreast_r1.func_78793_a(5.5F, -34.9259F, -7.7404F);
		body.func_78792_a(leftbreast_r1);
		setRotationAngle(leftbreast_r1, -1.4835F, 0.0F, 0.0F);
		leftbreast_r1.field_78804_l.add(new ModelBox(leftbreast_r1, 61, 38, -0.5F, -0.6617F, -5.7961F, 1, 1, 4, 0.0F, false));

		leftbreast_r2 = new ModelRenderer(this);
		leftbreast_r2.func_78793_a(11.1767F, -33.8612F, -9.4294F);
		body.func_78792_a(leftbreast_r2);
		setRotationAngle(leftbreast_r2, -1.4835F, 0.0F, 0.3491F);
		leftbreast_r2.field_78804_l.add(new ModelBox(leftbreast_r2, 75, 45, -4.5F, -1.6617F, -3.7961F, 1, 1, 4, 0.0F, false));

		leftbreast_r3 = new ModelRenderer(this);
		leftbreast_r3.func_78793_a(8.5F, -38.5801F, 11.067F);
		body.func_78792_a(leftbreast_r3);
		setRotationAngle(leftbreast_r3, 1.4399F, 0.0F, 0.0F);
		leftbreast_r3.field_78804_l.add(new ModelBox(leftbreast_r3, 57, 75, -0.5F, -1.5F, -2.0F, 1, 1, 4, 0.0F, false));

		leftbreast_r4 = new ModelRenderer(this);
		leftbreast_r4.func_78793_a(5.5F, -34.9259F, -7.7404F);
		body.func_78792_a(leftbreast_r4);
		setRotationAngle(leftbreast_r4, -1.0908F, 0.0F, 0.0F);
		leftbreast_r4.field_78804_l.add(new ModelBox(leftbreast_r4, 20, 53, -0.5F, -1.1783F, -1.8279F, 1, 1, 4, 0.0F, false));

		leftbreast_r5 = new ModelRenderer(this);
		leftbreast_r5.func_78793_a(7.7358F, -36.1028F, -9.0593F);
		body.func_78792_a(leftbreast_r5);
		setRotationAngle(leftbreast_r5, -0.829F, 0.0F, 0.3491F);
		leftbreast_r5.field_78804_l.add(new ModelBox(leftbreast_r5, 74, 56, -0.5F, -0.5F, 1.0F, 1, 1, 4, 0.0F, false));

		leftbreast_r6 = new ModelRenderer(this);
		leftbreast_r6.func_78793_a(8.5F, -34.75F, 7.701F);
		body.func_78792_a(leftbreast_r6);
		setRotationAngle(leftbreast_r6, 1.0472F, 0.0F, 0.0F);
		leftbreast_r6.field_78804_l.add(new ModelBox(leftbreast_r6, 75, 61, -0.5F, 0.5F, -1.0F, 1, 1, 4, 0.0F, false));

		leftbreast_r7 = new ModelRenderer(this);
		leftbreast_r7.func_78793_a(5.5F, -34.9259F, -7.7404F);
		body.func_78792_a(leftbreast_r7);
		setRotationAngle(leftbreast_r7, -0.0436F, 0.0F, 0.0F);
		leftbreast_r7.field_78804_l.add(new ModelBox(leftbreast_r7, 36, 2, -0.5F, 0.9259F, 0.7404F, 1, 3, 4, 0.0F, false));

		leftbreast_r8 = new ModelRenderer(this);
		leftbreast_r8.func_78793_a(10.5F, -34.9259F, -9.7404F);
		body.func_78792_a(leftbreast_r8);
		setRotationAngle(leftbreast_r8, -0.0436F, 0.0F, 0.3491F);
		leftbreast_r8.field_78804_l.add(new ModelBox(leftbreast_r8, 41, 71, -0.5F, -0.0741F, 0.7404F, 1, 3, 4, 0.0F, false));

		// bodymain_r1 and r2 are a mirrored pair: pivots at z -6.5 and +6.5 with x angles -0.48
		// and +0.48, each holding one 8×3×1 box.
		bodymain_r1 = new ModelRenderer(this);
		bodymain_r1.func_78793_a(8.0F, -33.0F, -6.5F);
		body.func_78792_a(bodymain_r1);
		setRotationAngle(bodymain_r1, -0.48F, 0.0F, 0.0F);
		bodymain_r1.field_78804_l.add(new ModelBox(bodymain_r1, 56, 34, -4.0F, -2.0F, 0.5F, 8, 3, 1, 0.0F, false));

		bodymain_r2 = new ModelRenderer(this);
		bodymain_r2.func_78793_a(8.0F, -33.0F, 6.5F);
		body.func_78792_a(bodymain_r2);
		setRotationAngle(bodymain_r2, 0.48F, 0.0F, 0.0F);
		bodymain_r2.field_78804_l.add(new ModelBox(bodymain_r2, 60, 53, -4.0F, -2.0F, -1.5F, 8, 3, 1, 0.0F, false));

		// leftl starts with z 0.0436, which func_78087_a replaces on every call.
		leftl = new ModelRenderer(this);
		leftl.func_78793_a(7.5F, -4.625F, 3.5F);
		main.func_78792_a(leftl);
		setRotationAngle(leftl, 0.0F, 0.0F, 0.0436F);


		// leftthug_r1 and leftthug_r2 only add fixed angled boxes. They follow leftl's swing
		// because they are its children.
		leftthug_r1 = new ModelRenderer(this);
		leftthug_r1.func_78793_a(-0.5F, -0.375F, -3.5F);
		leftl.func_78792_a(leftthug_r1);
		setRotationAngle(leftthug_r1, 0.0F, 0.0F, -0.6109F);
		leftthug_r1.field_78804_l.add(new ModelBox(leftthug_r1, 50, 13, -1.0F, -2.0F, 1.5F, 4, 2, 4, 0.0F, false));

		leftthug_r2 = new ModelRenderer(this);
		// The -7.5 and 4.625 offsets cancel leftl's own x and y position (7.5, -4.625), so this
		// box's corner (5, -16, 1) is measured from near main's frame. The -0.0436 z angle offsets
		// leftl's initial 0.0436.
		leftthug_r2.func_78793_a(-7.5F, 4.625F, -3.5F);
		leftl.func_78792_a(leftthug_r2);
		setRotationAngle(leftthug_r2, 0.0F, 0.0F, -0.0436F);
		leftthug_r2.field_78804_l.add(new ModelBox(leftthug_r2, 42, 38, 5.0F, -16.0F, 1.0F, 7, 10, 5, 0.0F, false));

		// feet2 is a child of leftl and has its own animated z angle. Its swing therefore adds on
		// top of leftl's.
		feet2 = new ModelRenderer(this);
		feet2.func_78793_a(1.0F, 2.0F, 0.0F);
		leftl.func_78792_a(feet2);
		setRotationAngle(feet2, 0.0F, 0.0F, -0.0436F);


		feet2.field_78804_l.add(new ModelBox(feet2, 0, 22, -1.5F, -6.375F, -1.5F, 4, 11, 3, 0.0F, false));
		feet2.field_78804_l.add(new ModelBox(feet2, 36, 22, -2.5F, 2.625F, -1.5F, 1, 2, 3, 0.0F, false));

		// Unlike leftl, rightl carries its own 6×10×5 box, so that box moves with the leg's z
		// swing without a helper part.
		rightl = new ModelRenderer(this);
		rightl.func_78793_a(7.0F, -11.5F, -3.9F);
		main.func_78792_a(rightl);
		rightl.field_78804_l.add(new ModelBox(rightl, 26, 53, -2.0F, -4.5F, -2.1F, 6, 10, 5, 0.0F, false));

		rightthug_r1 = new ModelRenderer(this);
		rightthug_r1.func_78793_a(0.0F, 6.5F, 0.4F);
		rightl.func_78792_a(rightthug_r1);
		setRotationAngle(rightthug_r1, 0.0F, 0.0F, -0.6109F);
		rightthug_r1.field_78804_l.add(new ModelBox(rightthug_r1, 67, 5, -1.0F, -2.0F, -1.5F, 4, 2, 3, 0.0F, false));

		// The only part whose y angle is driven by headPitch. The 0.6545 x angle set here stays,
		// while the 0 y angle is replaced every frame.
		rightthug_r2 = new ModelRenderer(this);
		rightthug_r2.func_78793_a(-1.5F, -2.5F, -3.1F);
		rightl.func_78792_a(rightthug_r2);
		setRotationAngle(rightthug_r2, 0.6545F, 0.0F, -0.5672F);
		rightthug_r2.field_78804_l.add(new ModelBox(rightthug_r2, 0, 53, -0.5F, -2.0F, 1.0F, 1, 4, 1, 0.0F, false));

		// feet swings on z relative to rightl. righttleg_r1 is attached under feet, not rightl, so
		// the 4×10×3 box moves with both rotations.
		feet = new ModelRenderer(this);
		feet.func_78793_a(-0.25F, 10.75F, 0.4F);
		rightl.func_78792_a(feet);
		feet.field_78804_l.add(new ModelBox(feet, 36, 26, -1.75F, 1.75F, -1.5F, 1, 1, 3, 0.0F, false));

		righttleg_r1 = new ModelRenderer(this);
		righttleg_r1.func_78793_a(2.25F, -2.25F, -0.5F);
		feet.func_78792_a(righttleg_r1);
		setRotationAngle(righttleg_r1, 0.0F, 0.0F, -0.0436F);
		righttleg_r1.field_78804_l.add(new ModelBox(righttleg_r1, 0, 0, -3.0F, -5.0F, -1.0F, 4, 10, 3, 0.0F, false));

		// tail is placed high on main (y -39.34). tail1_r1 and longtail then take their positions
		// from this point.
		tail = new ModelRenderer(this);
		tail.func_78793_a(12.8F, -39.3381F, 4.6255F);
		main.func_78792_a(tail);


		tail1_r1 = new ModelRenderer(this);
		tail1_r1.func_78793_a(1.2F, 10.8381F, -4.1255F);
		tail.func_78792_a(tail1_r1);
		setRotationAngle(tail1_r1, -0.6545F, 0.0F, 0.0F);
		tail1_r1.field_78804_l.add(new ModelBox(tail1_r1, 69, 71, -1.0F, -1.5F, -1.5F, 2, 3, 3, 0.0F, false));

		// longtail sits at tail's origin with no offset. Its fixed z of 0.1309 is replaced in
		// func_78087_a, and its y is set there as well.
		longtail = new ModelRenderer(this);
		longtail.func_78793_a(0.0F, 0.0F, 0.0F);
		tail.func_78792_a(longtail);
		setRotationAngle(longtail, 0.0F, 0.0F, 0.1309F);


		// tail8_r1, tail7_r1 and tail6_r1 share the pivot (-6.4206, -7.4048, 1.9561) and the y and
		// z angles. Only the x angle differs (-0.8727, 1.4399, 0.4363), rotating each piece about
		// the same joint.
		tail8_r1 = new ModelRenderer(this);
		tail8_r1.func_78793_a(-6.4206F, -7.4048F, 1.9561F);
		longtail.func_78792_a(tail8_r1);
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

		// tail5_r1, tail4_r1, tail3_r1 and tail2_r1 share x 0.4363 and step their z angle from
		// -2.4435 through -1.9635 and -1.5708 to -1.1345. Their pivots run from y -2.48 to 9.18,
		// tracing a curved chain.
		tail5_r1 = new ModelRenderer(this);
		tail5_r1.func_78793_a(0.9216F, -2.4757F, 4.5422F);
		longtail.func_78792_a(tail5_r1);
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
	 * Draws the model from the root. The movement arguments are not used here; posing comes only
	 * from func_78087_a.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scaleFactor) {
		// Only main is drawn, with scaleFactor passed through. Every other part is reached because
		// the constructor hung it somewhere beneath main.
		main.func_78785_a(scaleFactor);
	}

	/**
	 * Writes the three angles onto the part as given, with no clamping or accumulation. Calling it
	 * twice keeps only the last values.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Recomputes twelve angles from the inputs each call and leaves all other constructor angles
	 * alone. Each swing term is multiplied by limbSwingAmount, so when it is 0 those angles become
	 * exactly 0 whatever limbSwing is. The head terms scale linearly with headPitch or netHeadYaw.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scaleFactor, Entity entityIn) {
		// The leg multiplier 0.2662 sets how fast the legs cycle against limbSwing, and 0.5 scales
		// the amplitude. At limbSwing 10 the argument is 2.662.
		leftl.field_78808_h = (MathHelper.func_76134_b(limbSwing * 0.2662F)) * 0.5F * limbSwingAmount;
		// Adding Math.PI to the argument places rightl half a period of the 2π-periodic function
		// after leftl. The two legs' angles then mirror each other.
		rightl.field_78808_h = (MathHelper.func_76134_b(limbSwing * 0.2662F + (float) Math.PI)) * 0.5F * limbSwingAmount;

		// headPitch times 0.012553292 gives the y angle. For headPitch 20 that is 0.2511.
		rightthug_r2.field_78796_g = (headPitch * 0.012553292F);
		// The feet use 0.3662 instead of the legs' 0.3662 minus 0.1, so at limbSwing 10 their
		// argument is 3.662 against 2.662. The feet drift out of step with the legs. feet also
		// takes the π shift, pairing it with rightl.
		feet.field_78808_h = (MathHelper.func_76134_b(limbSwing * 0.3662F + (float) Math.PI)) * 0.5F * limbSwingAmount;
		// feet2 uses amplitude 0.6 while feet uses 0.5, so the two feet swing by different amounts
		// for the same limbSwingAmount.
		feet2.field_78808_h = (MathHelper.func_76134_b(limbSwing * 0.3662F)) * 0.6F * limbSwingAmount;

		// The limb groups use larger amplitudes (1.3) and different rates (0.5662 and 0.7662).
		// With the π shift on rightlib only, the two groups neither mirror nor repeat together.
		leftlib.field_78808_h = (MathHelper.func_76134_b(limbSwing * 0.5662F)) * 1.3F * limbSwingAmount;
		rightlib.field_78808_h = (MathHelper.func_76134_b(limbSwing * 0.7662F + (float) Math.PI)) * 1.3F * limbSwingAmount;
		// Negative sign turns leftarm_r7 the opposite way to rightthug_r2 for the same headPitch.
		// For headPitch 20 it gives -0.2111.
		leftarm_r7.field_78808_h = (headPitch * -0.010553292F);

		// headPitch 20 gives an x angle of 0.1111 here. The constructor's x for this part was 0,
		// so only the head pitch drives it.
		leftarm_r4.field_78795_f = (headPitch * 0.005553292F);

		// bug swings on z at rate 0.75 and amplitude 0.5. That adds to the swing it inherits from
		// rightlib.
		bug.field_78808_h = (MathHelper.func_76134_b(limbSwing * 0.75F)) * 0.5F * limbSwingAmount;
		// netHeadYaw times 0.010553292 turns bug sideways. For netHeadYaw 45 that is 0.4749.
		bug.field_78796_g =  netHeadYaw * 0.010553292F;

		upbody.field_78808_h = netHeadYaw * -0.010553292F;
		upbody.field_78808_h = headPitch * -0.010553292F; //Swinging up and down, rotating on the Z axis

		// longtail uses MathHelper.func_76126_a where every other swing line uses func_76134_b.
		// Its rate is 0.35 and its amplitude 0.2.
		longtail.field_78796_g =  (MathHelper.func_76126_a(limbSwing * 0.35F)) * 0.2F * limbSwingAmount;
		// Same scale as leftarm_r4 but negated. headPitch 20 gives -0.1111 on z.
		longtail.field_78808_h = headPitch * -0.005553292F;

	}
}
