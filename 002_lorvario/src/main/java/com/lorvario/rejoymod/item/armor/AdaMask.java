/*
 * Builds a fixed head-worn model from ModelRenderer parts and ModelBox cuboids, all inside the
 * constructor. Head holds hat. hat holds four boxes of its own plus eleven single-box pieces, each
 * with its own three angles. Head is then passed to the inherited field_78116_c.
 */
package com.lorvario.rejoymod.item.armor;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class AdaMask extends ModelBiped {
	/**
	 * All thirteen part fields are private and final. Each is set once in the constructor, and no
	 * other method here reads them.
	 */
	private final ModelRenderer Head;
	private final ModelRenderer hat;
	private final ModelRenderer mouth4_r1;
	private final ModelRenderer mouth8_r1;
	private final ModelRenderer mouth7_r1;
	private final ModelRenderer mouth6_r1;
	private final ModelRenderer mouth5_r1;
	private final ModelRenderer mouth6_r2;
	private final ModelRenderer mouth5_r2;
	private final ModelRenderer mouth4_r2;
	private final ModelRenderer mouth3_r1;
	private final ModelRenderer mouth2_r1;
	private final ModelRenderer mouth1_r1;

	public AdaMask() {
		field_78090_t = 64;
		field_78089_u = 64;

		Head = new ModelRenderer(this);
		Head.func_78793_a(0.0F, 0.0F, 0.0F);
		setRotationAngle(Head, -0.1047F, 0.0873F, 0.0F);


		hat = new ModelRenderer(this);
		hat.func_78793_a(0.0F, 0.0F, 0.0F);
		Head.func_78792_a(hat);
		// ModelBox takes the part, texture u and v, corner x, y and z, size x, y and z, inflation,
		// and a mirror flag. This 7-by-5-by-2 box with its corner at (-3.5, -4, -5) spans x from
		// -3.5 to 3.5, so it is centred on x = 0.
		hat.field_78804_l.add(new ModelBox(hat, 4, 39, -3.5F, -4.0F, -5.0F, 7, 5, 2, 0.0F, false));
		// This box and the one two lines below share texture 37,40. They cover x 1..2 and -2..-1,
		// one on each side of the 2-wide box that spans x -1..1.
		hat.field_78804_l.add(new ModelBox(hat, 37, 40, 1.0F, -2.0F, -6.0F, 1, 2, 2, 0.0F, false));
		hat.field_78804_l.add(new ModelBox(hat, 47, 40, -1.0F, -3.0F, -7.0F, 2, 3, 3, 0.0F, false));
		hat.field_78804_l.add(new ModelBox(hat, 37, 40, -2.0F, -2.0F, -6.0F, 1, 2, 2, 0.0F, false));

		mouth4_r1 = new ModelRenderer(this);
		mouth4_r1.func_78793_a(0.0F, -3.8844F, -1.112F);
		hat.func_78792_a(mouth4_r1);
		setRotationAngle(mouth4_r1, 0.5672F, 0.0F, 0.0F);
		mouth4_r1.field_78804_l.add(new ModelBox(mouth4_r1, 23, 37, -0.5F, -2.5F, -11.0F, 1, 1, 4, 0.0F, false));

		// mouth8_r1 and mouth7_r1 mirror each other across x = 0. The pivot x is ±0.9703, the y
		// and z angles flip sign, and the boxes span x -2.5..0.5 and -0.5..2.5. Only the
		// negative-x copy sets the mirror flag.
		mouth8_r1 = new ModelRenderer(this);
		mouth8_r1.func_78793_a(0.9703F, -3.5F, -4.2763F);
		hat.func_78792_a(mouth8_r1);
		setRotationAngle(mouth8_r1, -3.1416F, 1.1781F, -3.1416F);
		mouth8_r1.field_78804_l.add(new ModelBox(mouth8_r1, 48, 42, -2.5F, 0.5F, -6.2F, 3, 3, 1, 0.0F, false));

		mouth7_r1 = new ModelRenderer(this);
		mouth7_r1.func_78793_a(-0.9703F, -3.5F, -4.2763F);
		hat.func_78792_a(mouth7_r1);
		setRotationAngle(mouth7_r1, -3.1416F, -1.1781F, 3.1416F);
		mouth7_r1.field_78804_l.add(new ModelBox(mouth7_r1, 8, 39, -0.5F, 0.5F, -6.2F, 3, 3, 1, 0.0F, true));

		// This is the same mirrored pairing, with pivot x ±0.8813 and y angle ±1.1345, and again
		// only the negative-x copy is mirrored.
		mouth6_r1 = new ModelRenderer(this);
		mouth6_r1.func_78793_a(-0.8813F, -3.5F, -0.1985F);
		hat.func_78792_a(mouth6_r1);
		setRotationAngle(mouth6_r1, 0.0F, -1.1345F, 0.0F);
		mouth6_r1.field_78804_l.add(new ModelBox(mouth6_r1, 8, 39, -2.5F, 0.6F, -6.2F, 3, 3, 2, 0.0F, true));

		mouth5_r1 = new ModelRenderer(this);
		mouth5_r1.func_78793_a(0.8813F, -3.5F, -0.1985F);
		hat.func_78792_a(mouth5_r1);
		setRotationAngle(mouth5_r1, 0.0F, 1.1345F, 0.0F);
		mouth5_r1.field_78804_l.add(new ModelBox(mouth5_r1, 4, 39, -0.5F, 0.6F, -6.2F, 3, 3, 2, 0.0F, false));

		// This third mirrored pair is tilted by ±0.2618 on z, and its boxes span x 0.5..3.5 here
		// and -3.5..-0.5 in mouth5_r2.
		mouth6_r2 = new ModelRenderer(this);
		mouth6_r2.func_78793_a(-0.2418F, -4.0818F, -1.1421F);
		hat.func_78792_a(mouth6_r2);
		setRotationAngle(mouth6_r2, 0.0F, 0.0F, 0.2618F);
		mouth6_r2.field_78804_l.add(new ModelBox(mouth6_r2, 13, 36, 0.5F, -2.0F, -4.0F, 3, 2, 1, 0.0F, true));

		mouth5_r2 = new ModelRenderer(this);
		mouth5_r2.func_78793_a(0.2418F, -4.0818F, -1.1421F);
		hat.func_78792_a(mouth5_r2);
		setRotationAngle(mouth5_r2, 0.0F, 0.0F, -0.2618F);
		mouth5_r2.field_78804_l.add(new ModelBox(mouth5_r2, 4, 39, -3.5F, -2.0F, -4.0F, 3, 2, 1, 0.0F, false));

		mouth4_r2 = new ModelRenderer(this);
		mouth4_r2.func_78793_a(0.0F, -4.0F, 0.0F);
		hat.func_78792_a(mouth4_r2);
		setRotationAngle(mouth4_r2, 0.6981F, 0.0F, 0.0F);
		// A y size of 0 makes this box a flat plane, 1 wide and 5 deep.
		mouth4_r2.field_78804_l.add(new ModelBox(mouth4_r2, 23, 37, -0.5F, -4.0F, -7.0F, 1, 0, 5, 0.0F, false));

		mouth3_r1 = new ModelRenderer(this);
		mouth3_r1.func_78793_a(0.0F, -4.0F, 0.0F);
		hat.func_78792_a(mouth3_r1);
		setRotationAngle(mouth3_r1, 0.5672F, 0.0F, 0.0F);
		mouth3_r1.field_78804_l.add(new ModelBox(mouth3_r1, 23, 37, -0.5F, -3.0F, -8.0F, 1, 2, 5, 0.0F, false));

		mouth2_r1 = new ModelRenderer(this);
		mouth2_r1.func_78793_a(0.0F, -10.7078F, -8.8856F);
		hat.func_78792_a(mouth2_r1);
		setRotationAngle(mouth2_r1, 1.309F, 0.0F, 0.0F);
		mouth2_r1.field_78804_l.add(new ModelBox(mouth2_r1, 27, 37, -0.5F, 0.0F, -13.0F, 1, 1, 2, 0.0F, false));

		mouth1_r1 = new ModelRenderer(this);
		mouth1_r1.func_78793_a(0.0F, 1.0F, -11.0F);
		hat.func_78792_a(mouth1_r1);
		setRotationAngle(mouth1_r1, 0.3491F, 0.0F, 0.0F);
		mouth1_r1.field_78804_l.add(new ModelBox(mouth1_r1, 27, 37, -0.5F, -0.9362F, 0.0467F, 1, 1, 8, 0.0F, false));

		// Only Head is passed to field_78116_c, so hat and all eleven pieces reach it through this
		// one call.
		this.field_78116_c.func_78792_a(Head);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Passes every argument on unchanged, so rendering is whatever ModelBiped does.
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

	}

	/**
	 * Stores the three values exactly as given, with no conversion or clamping. The constructor
	 * uses it on Head and on every angled piece.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
