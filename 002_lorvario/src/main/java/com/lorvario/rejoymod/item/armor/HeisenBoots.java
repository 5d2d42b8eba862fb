/*
 * Builds boot geometry for a biped (64x64 texture). Each boot is one 3x3x3 box on a tilted child
 * part, inside a tilted holder part. The two holders are then added to the inherited right and
 * left leg parts, so each boot swings with its leg when the superclass renders. Rendering only
 * delegates.
 */
package com.lorvario.rejoymod.item.armor;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class HeisenBoots extends ModelBiped {
	private final ModelRenderer Shoe;
	private final ModelRenderer RightLeg;
	private final ModelRenderer RightLeg_r1;
	private final ModelRenderer LeftLeg;
	private final ModelRenderer LeftLeg_r1;

	public HeisenBoots() {
		field_78090_t = 64;
		field_78089_u = 64;

		Shoe = new ModelRenderer(this);
		Shoe.func_78793_a(-1.9F, 16.9036F, -0.7637F);


		RightLeg = new ModelRenderer(this);
		// This holder pivot, (0, -4.9036, 0.7637), is the exact negative of its child's pivot on
		// the next part. Before rotation, the child's origin therefore lands back on Shoe's point.
		RightLeg.func_78793_a(0.0F, -4.9036F, 0.7637F);
		Shoe.func_78792_a(RightLeg);
		// 0.3665 rad (about 21°) of pitch plus a slight 0.0349 rad roll. The left holder uses the
		// opposite roll sign.
		setRotationAngle(RightLeg, 0.3665F, 0.0F, 0.0349F);


		RightLeg_r1 = new ModelRenderer(this);
		RightLeg_r1.func_78793_a(0.0F, 4.9036F, -0.7637F);
		RightLeg.func_78792_a(RightLeg_r1);
		// -0.3927 rad (about -22.5°) pitches back against most of the holder's 0.3665 rad tilt.
		// The net forward lean of the box is small.
		setRotationAngle(RightLeg_r1, -0.3927F, 0.0F, 0.0F);
		RightLeg_r1.field_78804_l.add(new ModelBox(RightLeg_r1, 16, 56, -1.1F, 10.0F, -0.8F, 3, 3, 3, 0.0F, false));

		LeftLeg = new ModelRenderer(this);
		LeftLeg.func_78793_a(2.8F, -4.9036F, 0.7637F);
		Shoe.func_78792_a(LeftLeg);
		setRotationAngle(LeftLeg, -0.0873F, 0.0F, -0.0349F);


		LeftLeg_r1 = new ModelRenderer(this);
		// Unlike the right side, this pivot does not cancel its holder's offset. The box position
		// therefore differs, and its corner is compensated as well.
		LeftLeg_r1.func_78793_a(0.0F, 8.6812F, -2.6453F);
		LeftLeg.func_78792_a(LeftLeg_r1);
		setRotationAngle(LeftLeg_r1, 0.0436F, 0.0F, 0.0F);
		LeftLeg_r1.field_78804_l.add(new ModelBox(LeftLeg_r1, 16, 57, -3.9F, 6.2224F, 1.1453F, 3, 3, 3, 0.0F, false));


		// These links to the inherited leg parts are what make the boots drawn and animated with
		// leg swing.
		this.field_178721_j.func_78792_a(RightLeg);
		this.field_178722_k.func_78792_a(LeftLeg);
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
		super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
	}

	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
