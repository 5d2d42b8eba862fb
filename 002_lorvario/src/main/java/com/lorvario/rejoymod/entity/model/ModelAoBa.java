/*
 * Defines a player-sized biped on a 64 by 32 texture whose arms rest raised forward, and animates
 * it as it is drawn. The constructor builds six separate parts with addBox and no parent links.
 * render first calls the animation method and then draws each part, so every frame's pose comes
 * from that frame's arguments.
 */
package com.lorvario.rejoymod.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class ModelAoBa extends ModelBase {

	public ModelRenderer leftarm;
	public ModelRenderer leftleg;
	public ModelRenderer head;
	public ModelRenderer body;
	public ModelRenderer rightarm;
	public ModelRenderer rightleg;

	public ModelAoBa() {

		this.field_78090_t = 64;
		this.field_78089_u = 32;

		this.leftarm = new ModelRenderer(this, 40, 16);
		this.leftarm.func_78793_a(-5.0F, 2.0F, 0.0F);
		this.leftarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		// The -1.396 rad X angle raises the arm forward until the animation step replaces X on the
		// next render; the small Y and Z angles are kept.
		this.setRotateAngle(leftarm, -1.3962634F, -0.10000736F, 0.10000736F);


		this.body = new ModelRenderer(this, 16, 16);
		this.body.func_78793_a(0.0F, 0.0F, 0.0F);
		this.body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);


		this.rightleg = new ModelRenderer(this, 0, 16);
		// Mirroring flips the texture so that this leg can reuse the same 0,16 region as leftleg.
		this.rightleg.field_78809_i = true;
		this.rightleg.func_78793_a(1.9F, 12.0F, 0.1F);
		this.rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

		this.leftleg = new ModelRenderer(this, 0, 16);
		this.leftleg.func_78793_a(-1.9F, 12.0F, 0.1F);
		this.leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

		this.rightarm = new ModelRenderer(this, 40, 16);
		// Mirrored like rightleg, so this arm reuses leftarm's 40,16 texture region.
		this.rightarm.field_78809_i = true;
		this.rightarm.func_78793_a(5.0F, 2.0F, 0.0F);
		this.rightarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.setRotateAngle(rightarm, -1.3962634F, 0.10000736F, -0.10000736F);


		this.head = new ModelRenderer(this, 0, 0);
		this.head.func_78793_a(0.0F, 0.0F, 0.0F);
		this.head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		
		ModelRenderer[] all = {this.leftarm,this.leftleg,this.body,this.rightarm,this.rightleg};
	}


	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float age, float headYaw, float headPitch,float scaleFactor){
		// Posing just before drawing means these rotations replace any set on the same fields
		// earlier in the frame.
		func_78087_a(limbSwing, limbSwingAmount, age, headYaw, headPitch, scaleFactor, entity);
		this.leftarm.func_78785_a(scaleFactor);
		this.body.func_78785_a(scaleFactor);
		this.rightleg.func_78785_a(scaleFactor);
		this.leftleg.func_78785_a(scaleFactor);
		this.rightarm.func_78785_a(scaleFactor);
		this.head.func_78785_a(scaleFactor);

	}

	/**
	 * Sets the rotation of a model part around the X, Y and Z axes.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Swings the arms and legs with limbSwing and limbSwingAmount and turns the head by yaw and pitch.
	 */

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float age, float headYaw, float headPitch,float scaleFactor, Entity entityIn){
		// The legs swing with an amplitude of 1.4 times limbSwingAmount. With limbSwing 0 and
		// amount 0.5, leftleg gets 0.7 rad and rightleg, offset by pi, gets -0.7 rad.
		this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.5662F) * 1.4F * limbSwingAmount;
		this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.5662F + (float)Math.PI) * 1.4F * limbSwingAmount;
		this.leftarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.7662F) * 1.3F * limbSwingAmount;
		this.rightarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.7662F + (float)Math.PI) * 1.3F * limbSwingAmount;
		// 0.017453292 is pi/180 and converts degrees to radians, so a pitch of 45 gives about
		// 0.785.
		this.head.field_78796_g = headYaw * 0.017453292F;
		this.head.field_78795_f = headPitch * 0.017453292F;
	}
}
