/*
 * Builds a large humanoid model with a head, body, two arms and two legs on a 256 by 256 texture,
 * and swings its limbs while walking. The constructor creates every part, sets its pivot and rest
 * angles, and nests box-carrying children under six root parts. func_78088_a draws those six
 * roots, which draw their children. Each frame, func_78087_a sets the X angle of the four limbs
 * from the walk cycle and both head angles from the look direction. These writes replace the rest
 * angles on those axes, while the child parts keep their fixed tilts.
 */
package com.lorvario.rejoymod.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class ModelDyna extends ModelBase {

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


	public ModelDyna() {
		// The texture size must cover the largest UV strip. The Body box, 32x48x14 at (66, 66),
		// spans 2*(14+32) = 92 wide and 14+48 = 62 tall, so it reaches u 158 and v 128.
		field_78090_t = 256;
		field_78089_u = 256;

		Head = new ModelRenderer(this);
		// Y grows downward in model space, so a pivot at -69 puts the head far above the origin.
		// Its children use large negative offsets, such as -46.58, to stack the head pieces higher
		// still.
		Head.func_78793_a(0.0F, -69.0F, 0.0F);
		this.setRotationAngle(Head, -0.1047F, 0.0873F, 0.0F);

		Head_r1 = new ModelRenderer(this);
		Head_r1.func_78793_a(3.753F, -46.5775F, -18.2196F);
		Head.func_78792_a(Head_r1);
		this.setRotationAngle(Head_r1, 0.3054F, 0.0F, 0.0F);
		Head_r1.field_78804_l.add(new ModelBox(Head_r1, 20, 160, -2.5F, -4.7397F, -1.9019F, 5, 3, 2, 0.0F, false));


		Head_r2 = new ModelRenderer(this);
		// Head_r2, Head_r5 and Head_r6 share this pivot and differ only in X angle: -0.1309, 0.48
		// and 0.1309 rad. Their boxes therefore fan around one common point.
		Head_r2.func_78793_a(-12.0F, -8.252F, -0.1917F);
		Head.func_78792_a(Head_r2);
		this.setRotationAngle(Head_r2, -0.1309F, 0.0F, 0.0F);
		Head_r2.field_78804_l.add(new ModelBox(Head_r2, 0, 133, 13.253F, -40.0617F, -25.0765F, 5, 21, 23, 0.0F, false));

		Head_r3 = new ModelRenderer(this);
		Head_r3.func_78793_a(9.553F, -33.7137F, -4.7837F);
		Head.func_78792_a(Head_r3);
		this.setRotationAngle(Head_r3, 0.1309F, 0.0873F, -0.6109F);
		Head_r3.field_78804_l.add(new ModelBox(Head_r3, 0, 140, -1.2679F, -10.9444F, -12.3428F, 6, 12, 23, 0.0F, false));

		Head_r4 = new ModelRenderer(this);
		Head_r4.func_78793_a(-2.447F, -31.5544F, -8.8004F);
		Head.func_78792_a(Head_r4);
		this.setRotationAngle(Head_r4, 0.1309F, -0.1309F, 0.6545F);
		Head_r4.field_78804_l.add(new ModelBox(Head_r4, 0, 142, -4.8417F, -11.8564F, -8.2642F, 6, 13, 23, 0.0F, false));

		Head_r5 = new ModelRenderer(this);
		Head_r5.func_78793_a(-12.0F, -8.252F, -0.1917F);
		Head.func_78792_a(Head_r5);
		this.setRotationAngle(Head_r5, 0.48F, 0.0F, 0.0F);
		Head_r5.field_78804_l.add(new ModelBox(Head_r5, 27, 148, 12.553F, -32.9358F, -7.2766F, 6, 11, 29, 0.0F, false));

		Head_r6 = new ModelRenderer(this);
		Head_r6.func_78793_a(-12.0F, -8.252F, -0.1917F);
		Head.func_78792_a(Head_r6);
		this.setRotationAngle(Head_r6, 0.1309F, 0.0F, 0.0F);
		// At 32x32x32 this is the largest box. Its UV strip uses 128 by 64 pixels from (0, 0).
		Head_r6.field_78804_l.add(new ModelBox(Head_r6, 0, 0, -0.447F, -28.1435F, -19.2976F, 32, 32, 32, 0.0F, false));


		Body = new ModelRenderer(this);
		Body.func_78793_a(0.0F, 0.0F, 0.0F);
		// The body box runs from y -73 to -25, which is 48 tall. The leg pivots at -13 and -25 sit
		// at and below its lower edge.
		Body.field_78804_l.add(new ModelBox(Body, 66, 66, -13.0F, -73.0F, -10.0F, 32, 48, 14, 0.0F, false));

		RightArm = new ModelRenderer(this);
		RightArm.func_78793_a(-18.0F, -56.0F, -4.0F);
		// The rest X angle of -0.829 rad (about -47.5°) is overwritten by the arm swing in
		// func_78087_a. The Y angle of -0.1309 rad remains.
		this.setRotationAngle(RightArm, -0.829F, -0.1309F, 0.0F);

		RightArm_r1 = new ModelRenderer(this);
		// The child pivot is relative to RightArm's pivot at (-18, -56, -4). The large +40 Y
		// offset is cancelled by the box's -33.99 Y corner.
		RightArm_r1.func_78793_a(13.5571F, 40.3071F, -11.9501F);
		RightArm.func_78792_a(RightArm_r1);
		this.setRotationAngle(RightArm_r1, -0.2618F, 0.0F, 0.0F);
		RightArm_r1.field_78804_l.add(new ModelBox(RightArm_r1, 161, 83, -24.0F, -33.9919F, -7.7781F, 16, 27, 16, 0.0F, false));

		RightArm_r2 = new ModelRenderer(this);
		RightArm_r2.func_78793_a(13.5571F, 66.62F, 7.5759F);
		RightArm.func_78792_a(RightArm_r2);
		this.setRotationAngle(RightArm_r2, 0.2182F, 0.0F, 0.0F);
		RightArm_r2.field_78804_l.add(new ModelBox(RightArm_r2, 160, 65, -24.0F, -79.2701F, -6.3794F, 16, 23, 16, 0.0F, false));

		LeftArm = new ModelRenderer(this);
		LeftArm.func_78793_a(28.0F, -62.0F, -1.0F);
		this.setRotationAngle(LeftArm, -0.2269F, 0.1309F, 0.0F);

		LeftArm_r1 = new ModelRenderer(this);
		LeftArm_r1.func_78793_a(-27.7397F, 56.1876F, -16.8024F);
		LeftArm.func_78792_a(LeftArm_r1);
		this.setRotationAngle(LeftArm_r1, -0.1745F, 0.0F, 0.0F);
		LeftArm_r1.field_78804_l.add(new ModelBox(LeftArm_r1, 128, 193, 19.0F, -66.2218F, -7.7045F, 18, 24, 16, 0.0F, false));

		leftfront = new ModelRenderer(this);
		// leftfront has no boxes and only groups LeftArm_r2. Its -0.48 rad X tilt adds to the
		// child's -0.1745 rad, and both stack on LeftArm's animated angle.
		leftfront.func_78793_a(-28.0F, 51.9292F, -10.1877F);
		LeftArm.func_78792_a(leftfront);
		this.setRotationAngle(leftfront, -0.48F, 0.0F, 0.0F);

		LeftArm_r2 = new ModelRenderer(this);
		LeftArm_r2.func_78793_a(3.2603F, 13.1486F, -8.9655F);
		leftfront.func_78792_a(LeftArm_r2);
		this.setRotationAngle(LeftArm_r2, -0.1745F, 0.0F, 0.0F);
		LeftArm_r2.field_78804_l.add(new ModelBox(LeftArm_r2, 156, 86, 16.0F, -48.3821F, -24.247F, 18, 24, 16, 0.0F, false));

		RightLeg = new ModelRenderer(this);
		RightLeg.func_78793_a(-3.9F, -13.0F, 0.0F);
		// The legs start with different X angles, 0.3665 and -0.5672 rad. func_78087_a sets both
		// to the same swing formula, so the difference only shows before the first call. Their
		// opposite Z angles of ±0.0349 rad stay.
		this.setRotationAngle(RightLeg, 0.3665F, 0.0F, 0.0349F);

		RightLeg_r1 = new ModelRenderer(this);
		RightLeg_r1.func_78793_a(-2.0155F, 14.9697F, -14.9063F);
		RightLeg.func_78792_a(RightLeg_r1);
		this.setRotationAngle(RightLeg_r1, 0.2182F, 0.0F, 0.0F);
		RightLeg_r1.field_78804_l.add(new ModelBox(RightLeg_r1, 0, 78, -7.4977F, -10.9674F, -0.8259F, 16, 32, 16, 0.0F, false));

		RightLeg_r2 = new ModelRenderer(this);
		RightLeg_r2.func_78793_a(3.9845F, 23.2301F, -4.9823F);
		RightLeg.func_78792_a(RightLeg_r2);
		this.setRotationAngle(RightLeg_r2, -0.6545F, 0.0F, 0.0F);
		RightLeg_r2.field_78804_l.add(new ModelBox(RightLeg_r2, 2, 66, -13.4977F, -34.9291F, -21.8342F, 16, 28, 13, 0.0F, false));

		LeftLeg = new ModelRenderer(this);
		LeftLeg.func_78793_a(1.9F, -25.0F, -10.0F);
		this.setRotationAngle(LeftLeg, -0.5672F, 0.0F, -0.0349F);

		LeftLeg_r1 = new ModelRenderer(this);
		// LeftLeg_r1's X angle of 0.5672 exactly cancels LeftLeg's rest -0.5672. That holds only
		// until the leg swing rewrites LeftLeg's X angle.
		LeftLeg_r1.func_78793_a(-0.3899F, 52.0611F, 16.6858F);
		LeftLeg.func_78792_a(LeftLeg_r1);
		this.setRotationAngle(LeftLeg_r1, 0.5672F, 0.0F, 0.0F);
		LeftLeg_r1.field_78804_l.add(new ModelBox(LeftLeg_r1, 66, 211, 1.4795F, -38.216F, 0.9432F, 16, 32, 12, 0.0F, false));

		LeftLeg_r2 = new ModelRenderer(this);
		LeftLeg_r2.func_78793_a(-0.3899F, 46.6436F, 3.116F);
		LeftLeg.func_78792_a(LeftLeg_r2);
		this.setRotationAngle(LeftLeg_r2, -0.0873F, 0.0F, 0.0F);
		LeftLeg_r2.field_78804_l.add(new ModelBox(LeftLeg_r2, 133, 194, 1.4795F, -56.6788F, -8.5258F, 16, 30, 13, 0.0F, false));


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
	 * The angles are assigned, not added, so a part's earlier rotation is lost.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	
	/**
	 * Only limbSwing, limbSwingAmount, netHeadYaw and headPitch are read, and no child part is
	 * animated.
	 */
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {

		// The π phase shift makes the right leg the negative of the left. With limbSwing 0 and
		// limbSwingAmount 1, LeftLeg gets 0.9 rad and RightLeg -0.9 rad. The arms use amplitude
		// 0.8 and the faster rate 0.7662.
		this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.5662F) * 0.9F * limbSwingAmount;
		this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.5662F + (float) Math.PI) * 0.9F * limbSwingAmount;

		this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.7662F) * 0.8F * limbSwingAmount;
		this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.7662F + (float) Math.PI) * 0.8F * limbSwingAmount;
		
		// 0.017453292 is π/180 and turns the degree inputs into radians. A netHeadYaw of 90 gives
		// about 1.5708 rad.
		this.Head.field_78796_g = netHeadYaw * 0.017453292F;
		this.Head.field_78795_f = headPitch * 0.017453292F;
	}

}
