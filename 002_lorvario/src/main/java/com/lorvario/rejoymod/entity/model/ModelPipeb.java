/*
 * Builds a small static model on a 16 by 16 texture from flat and thin boxes on one root part,
 * plus one tilted child part; rendering draws only the root, which brings the child with it.
 */
package com.lorvario.rejoymod.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelPipeb extends ModelBase {
	private final ModelRenderer zhihu;
	private final ModelRenderer cube_r1;

	public ModelPipeb() {
		field_78090_t = 16;
		field_78089_u = 16;

		zhihu = new ModelRenderer(this);
		zhihu.func_78793_a(-1.0F, 16.0F, -1.0F);
		zhihu.field_78804_l.add(new ModelBox(zhihu, 3, 4, -0.8F, 2.3F, -0.0995F, 1, 4, 2, 0.0F, false));
		zhihu.field_78804_l.add(new ModelBox(zhihu, 3, 4, -0.1F, 0.3F, 0.9005F, 0, 2, 0, 0.0F, false));
		zhihu.field_78804_l.add(new ModelBox(zhihu, 3, 4, -1.2F, 2.1F, -0.0995F, 2, 0, 2, 0.0F, false));
		zhihu.field_78804_l.add(new ModelBox(zhihu, 3, 4, -0.9F, 6.1F, -0.0995F, 2, 0, 2, 0.0F, false));

		cube_r1 = new ModelRenderer(this);
		cube_r1.func_78793_a(-0.4365F, -0.643F, 0.9505F);
		// Attaching the child puts its pivot relative to the root's pivot and makes it draw
		// whenever the root does, so the render method needs no call for it.
		zhihu.func_78792_a(cube_r1);
		// -0.3927 radians is about -22.5 degrees of roll about Z.
		setRotationAngle(cube_r1, 0.0F, 0.0F, -0.3927F);
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 3, 4, -0.05F, -1.0F, -0.05F, 0, 2, 0, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
		zhihu.func_78785_a(f5);
	}

	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
