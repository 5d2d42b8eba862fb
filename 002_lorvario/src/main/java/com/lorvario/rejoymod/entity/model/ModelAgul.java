/*
 * Builds a large blocky biped from nested ModelRenderer parts on a 256 by 256 texture, draws it,
 * and swings its limbs and turns its head. The constructor makes six root parts: head, body, two
 * arms and two legs. Every box except the body's sits on a child part with its own tilt, and the
 * child moves with its parent. Rendering draws only the roots, which draw their children. The
 * animation step overwrites the roots' X rotation, and the head's Y rotation, that the constructor
 * set.
 */
package com.lorvario.rejoymod.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class ModelAgul extends ModelBase {
	private final ModelRenderer Head;
	private final ModelRenderer Head_r1;
	private final ModelRenderer Head_r2;
	private final ModelRenderer Head_r3;
	private final ModelRenderer Body;
	private final ModelRenderer RightArm;
	private final ModelRenderer RightArm_r1;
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

	public ModelAgul() {
		// Texture size in pixels: box UV offsets such as 0,172 index into this sheet, so changing
		// it would shift every box's texture.
		field_78090_t = 256;
		field_78089_u = 256;

		Head = new ModelRenderer(this);
		Head.func_78793_a(0.0F, -87.0F, 0.0F);
		// These angles are a rest pose only: func_78087_a replaces the X and Y values on each
		// update, and only the Z value of 0 is kept.
		setRotationAngle(Head, -0.1047F, 0.0873F, 0.0F);
		

		Head_r1 = new ModelRenderer(this);
		// All three head sub-parts share this pivot, so each can tilt its own box about the same
		// point.
		Head_r1.func_78793_a(-12.0F, 9.6494F, 1.6898F);
		Head.func_78792_a(Head_r1);
		setRotationAngle(Head_r1, 0.0436F, 0.0F, 0.0F);
		// The box arguments are texture U and V, the corner offset from the pivot, width, height
		// and depth in pixels, a size delta of 0 and no mirroring.
		Head_r1.field_78804_l.add(new ModelBox(Head_r1, 0, 133, 13.253F, -50.124F, -22.0477F, 5, 18, 9, 0.0F, false));

		Head_r2 = new ModelRenderer(this);
		Head_r2.func_78793_a(-12.0F, 9.6494F, 1.6898F);
		Head.func_78792_a(Head_r2);
		setRotationAngle(Head_r2, -0.4363F, 0.0F, 0.0F);
		Head_r2.field_78804_l.add(new ModelBox(Head_r2, 0, 172, 13.553F, -37.5734F, -35.0416F, 5, 16, 26, 0.0F, false));

		Head_r3 = new ModelRenderer(this);
		Head_r3.func_78793_a(-12.0F, 9.6494F, 1.6898F);
		Head.func_78792_a(Head_r3);
		setRotationAngle(Head_r3, 0.1309F, 0.0F, 0.0F);
		Head_r3.field_78804_l.add(new ModelBox(Head_r3, 0, 0, -0.447F, -36.1408F, -19.0882F, 32, 32, 32, 0.0F, false));

		Body = new ModelRenderer(this);
		Body.func_78793_a(0.0F, 0.0F, 0.0F);
		// The body box sits directly on a root with no rotation, and the animation step never
		// changes it.
		Body.field_78804_l.add(new ModelBox(Body, 61, 61, -13.0F, -81.0F, -10.0F, 32, 48, 18, 0.0F, false));

		RightArm = new ModelRenderer(this);
		RightArm.func_78793_a(-22.0F, -71.2625F, -7.0305F);
		setRotationAngle(RightArm, -0.1745F, 0.0F, 0.0F);
		

		RightArm_r1 = new ModelRenderer(this);
		RightArm_r1.func_78793_a(16.0F, 73.9241F, 18.1881F);
		RightArm.func_78792_a(RightArm_r1);
		setRotationAngle(RightArm_r1, 0.2182F, 0.0F, 0.0F);
		RightArm_r1.field_78804_l.add(new ModelBox(RightArm_r1, 159, 63, -24.0F, -87.2625F, -6.0305F, 16, 49, 16, 0.0F, false));

		LeftArm = new ModelRenderer(this);
		LeftArm.func_78793_a(29.0F, -70.0F, -3.0F);
		setRotationAngle(LeftArm, 0.2094F, 0.0F, 0.0F);
		

		LeftArm_r1 = new ModelRenderer(this);
		LeftArm_r1.func_78793_a(-28.0F, 13.1265F, 18.6895F);
		LeftArm.func_78792_a(LeftArm_r1);
		setRotationAngle(LeftArm_r1, -0.1745F, 0.0F, 0.0F);
		LeftArm_r1.field_78804_l.add(new ModelBox(LeftArm_r1, 0, 63, 19.0F, -20.9255F, -27.4759F, 18, 24, 16, 0.0F, false));

		leftfront = new ModelRenderer(this);
		leftfront.func_78793_a(-28.0F, 62.1265F, -10.3105F);
		// leftfront has no box of its own; it adds a -0.48 rad tilt to LeftArm_r2, so that box's
		// tilts stack three levels deep.
		LeftArm.func_78792_a(leftfront);
		setRotationAngle(leftfront, -0.48F, 0.0F, 0.0F);
		

		LeftArm_r2 = new ModelRenderer(this);
		LeftArm_r2.func_78793_a(3.0F, 6.317F, -5.0645F);
		leftfront.func_78792_a(LeftArm_r2);
		setRotationAngle(LeftArm_r2, -0.1745F, 0.0F, 0.0F);
		LeftArm_r2.field_78804_l.add(new ModelBox(LeftArm_r2, 16, 86, 16.0F, -55.6028F, -27.6911F, 18, 27, 16, 0.0F, false));

		RightLeg = new ModelRenderer(this);
		RightLeg.func_78793_a(-1.9F, -29.0F, -9.0F);
		// The walk cycle replaces the 0.8029 X tilt, but the 0.0349 Z splay is kept; LeftLeg uses
		// -0.0349.
		setRotationAngle(RightLeg, 0.8029F, 0.0F, 0.0349F);
		

		RightLeg_r1 = new ModelRenderer(this);
		RightLeg_r1.func_78793_a(-3.4559F, 32.5672F, -28.6292F);
		RightLeg.func_78792_a(RightLeg_r1);
		setRotationAngle(RightLeg_r1, -0.6109F, 0.0F, 0.0F);
		RightLeg_r1.field_78804_l.add(new ModelBox(RightLeg_r1, 116, 209, -7.7769F, -19.2586F, -0.383F, 16, 32, 16, 0.0F, false));

		RightLeg_r2 = new ModelRenderer(this);
		RightLeg_r2.func_78793_a(2.5441F, 44.0336F, -15.9559F);
		RightLeg.func_78792_a(RightLeg_r2);
		setRotationAngle(RightLeg_r2, -0.7854F, 0.0F, 0.0F);
		RightLeg_r2.field_78804_l.add(new ModelBox(RightLeg_r2, 160, 187, -13.7769F, -49.046F, -20.7908F, 16, 31, 16, 0.0F, false));

		LeftLeg = new ModelRenderer(this);
		LeftLeg.func_78793_a(1.9F, -33.0F, -10.0F);
		setRotationAngle(LeftLeg, -0.5672F, 0.0F, -0.0349F);
		

		LeftLeg_r1 = new ModelRenderer(this);
		LeftLeg_r1.func_78793_a(-0.6691F, 54.9964F, 48.5351F);
		LeftLeg.func_78792_a(LeftLeg_r1);
		setRotationAngle(LeftLeg_r1, 0.9599F, 0.0F, 0.0F);
		LeftLeg_r1.field_78804_l.add(new ModelBox(LeftLeg_r1, 118, 211, 1.7587F, -45.3743F, 5.1502F, 16, 32, 15, 0.0F, false));

		LeftLeg_r2 = new ModelRenderer(this);
		LeftLeg_r2.func_78793_a(-0.6691F, 51.7179F, 38.1803F);
		LeftLeg.func_78792_a(LeftLeg_r2);
		setRotationAngle(LeftLeg_r2, 0.5236F, 0.0F, 0.0F);
		LeftLeg_r2.field_78804_l.add(new ModelBox(LeftLeg_r2, 127, 192, 1.7587F, -65.283F, -7.1801F, 16, 30, 16, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {

		// Only the roots are drawn here because each root draws its children; drawing a child here
		// as well would draw it twice.
		Head.func_78785_a(scaleFactor);
		Body.func_78785_a(scaleFactor);
		RightArm.func_78785_a(scaleFactor);
		LeftArm.func_78785_a(scaleFactor);
		RightLeg.func_78785_a(scaleFactor);
		LeftLeg.func_78785_a(scaleFactor);
	}

	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
		// The cosine of limbSwing gives the phase and limbSwingAmount scales it, so an amount of 0
		// leaves the limbs straight. With limbSwing 0 and amount 1, the left leg gets 0.9 rad and
		// the right leg, half a cycle later, gets -0.9 rad.
		this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.5662F) * 0.9F * limbSwingAmount;
		this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.5662F + (float)Math.PI) * 0.9F * limbSwingAmount;
		// The arms swing faster (0.7662) and wider (1.3) than the legs.
		this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.7662F) * 1.3F * limbSwingAmount;
		this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.7662F + (float)Math.PI) * 1.3F * limbSwingAmount;

		// Yaw and pitch arrive in degrees and become radians, so a yaw of 90 becomes about 1.571.
		this.Head.field_78796_g = netHeadYaw * ((float)Math.PI / 180F);
		this.Head.field_78795_f = headPitch * ((float)Math.PI / 180F);

	}

}
