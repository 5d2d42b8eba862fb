/*
 * Builds a hat-like head model (64x64 texture) from one head-attached part holding five flat
 * boxes. Four 2-high slabs tile a brim, and a narrower slab sits above them as a crown. The part
 * is tilted slightly and attached to the inherited head part, so it follows head motion. Render
 * only delegates to the superclass.
 */
package com.lorvario.rejoymod.item.armor;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class HeisenHead extends ModelBiped {
	private final ModelRenderer Head;
	public HeisenHead() {
		field_78090_t = 64;
		field_78089_u = 64;
		Head = new ModelRenderer(this);
		Head.func_78793_a(0.0F, 0.0F, 0.0F);
		// -0.1047 rad (about -6°) pitch and 0.0873 rad (about 5°) yaw give a fixed tilt on top of
		// the head's own rotation.
		setRotationAngle(Head, -0.1047F, 0.0873F, 0.0F);
		// The four slabs at y -8 cover x from -5 to 5 and z from -6 to 5. The first two span z
		// -1..5 (6 deep), and the next two span z -6..-1 (5 deep).
		Head.field_78804_l.add(new ModelBox(Head, 30, 0, 0.0F, -8.0F, -1.0F, 5, 2, 6, 0.0F, false));
		Head.field_78804_l.add(new ModelBox(Head, 33, 2, -5.0F, -8.0F, -1.0F, 5, 2, 6, 0.0F, false));
		Head.field_78804_l.add(new ModelBox(Head, 33, 2, -5.0F, -8.0F, -6.0F, 5, 2, 5, 0.0F, false));
		Head.field_78804_l.add(new ModelBox(Head, 33, 2, 0.0F, -8.0F, -6.0F, 5, 2, 5, 0.0F, false));
		// y -10 with height 2 places this 6x7 crown directly above the brim layer's top face at y
		// -8.
		Head.field_78804_l.add(new ModelBox(Head, 32, 0, -3.0F, -10.0F, -4.0F, 6, 2, 7, 0.0F, false));

		this.field_78116_c.func_78792_a(Head);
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
