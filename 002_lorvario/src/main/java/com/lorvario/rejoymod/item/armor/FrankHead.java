/*
 * Builds a head-worn model for a biped (64x64 texture): a root part holding one box, plus three
 * smaller boxes, each tilted on its own child part. The root is attached to the inherited head
 * part, so the whole group follows the head's rotation whenever the superclass renders. Rendering
 * adds nothing of its own and only delegates, so anything not reachable from an inherited part is
 * never drawn.
 */
package com.lorvario.rejoymod.item.armor;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class FrankHead extends ModelBiped {

private final ModelRenderer Head;
private final ModelRenderer Head_r1;
private final ModelRenderer Head_r2;
private final ModelRenderer Head_r3;

	public FrankHead() {
		field_78090_t = 64;
		field_78089_u = 64;

		Head = new ModelRenderer(this);
		// Pivot offsets are relative to the parent. Once Head joins the head part, this point
		// shifts the box's local coordinates away from the head's pivot.
		Head.func_78793_a(8.0000F, -6.3465F, -9.8941F);
		Head.field_78804_l.add(new ModelBox(Head, 1, 0, -11.5000F, -1.6535F, 5.3715F, 8, 8, 7, 0.0000F, false));

		Head_r1 = new ModelRenderer(this);
		Head_r1.func_78793_a(-11.0982F, -4.5124F, 6.5869F);
		// Each child is added before it gets its boxes and rotation. Its pivot and angles then
		// apply inside Head's space, so it moves with Head.
		Head.func_78792_a(Head_r1);
		// 0.7854 rad is π/4, about 45°, a pitch around X that tilts this child forward.
		setRotationAngle(Head_r1, 0.7854F, 0.0000F, 0.0000F);
		Head_r1.field_78804_l.add(new ModelBox(Head_r1, 8, 5, -1.0000F, 2.8589F, -1.5000F, 2, 3, 3, 0.0000F, false));

		Head_r2 = new ModelRenderer(this);
		Head_r2.func_78793_a(-11.7132F, -6.6675F, 4.0419F);
		Head.func_78792_a(Head_r2);
		setRotationAngle(Head_r2, 0.7854F, 0.0000F, 0.0000F);
		Head_r2.field_78804_l.add(new ModelBox(Head_r2, 1, 36, -1.0000F, 5.0140F, -1.5000F, 2, 8, 3, 0.0000F, false));

		Head_r3 = new ModelRenderer(this);
		Head_r3.func_78793_a(-7.5000F, -5.1261F, -1.1285F);
		Head.func_78792_a(Head_r3);
		// -0.3927 rad is -π/8, about -22.5°, a roll around Z, unlike the two pitched children.
		setRotationAngle(Head_r3, 0.0000F, 0.0000F, -0.3927F);
		Head_r3.field_78804_l.add(new ModelBox(Head_r3, 0, 50, -6.0000F, 3.4726F, 5.0000F, 6, 3, 2, 0.0000F, false));

		// Without this link Head is never drawn, because render walks only the superclass parts.
		this.field_78116_c.func_78792_a(Head);
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
		super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
	}

	/**
	 * Angles are in radians and replace, rather than add to, any earlier rotation on the part.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

}
