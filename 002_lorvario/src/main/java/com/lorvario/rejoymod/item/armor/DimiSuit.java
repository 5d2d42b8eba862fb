/*
 * Builds a body model in three top-level parts: Body, RightArm and LeftArm. All three are passed
 * to the inherited field_78115_e at the end of the constructor. Each arm is a chain of nested
 * parts, and only the _r-suffixed pieces carry boxes. Body, RightArm and LeftArm are public, so
 * ArmorDimiSuit can set Body's field_78806_j per slot. The rest stay private.
 */
package com.lorvario.rejoymod.item.armor;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class DimiSuit extends ModelBiped {
    /**
     * Body is public so that the armor item can toggle its flag from outside. RightArm and LeftArm
     * are public as well, but the shown code never writes them.
     */
    public final ModelRenderer Body;
    private final ModelRenderer Body_r1;
    public final ModelRenderer RightArm;
    private final ModelRenderer RightArm_r1;
    private final ModelRenderer Rightbacktlib;
    private final ModelRenderer RightArm_r2;
    private final ModelRenderer Rightfrontlib;
    private final ModelRenderer nail;
    public final ModelRenderer LeftArm;
    private final ModelRenderer LeftArm_r1;
    private final ModelRenderer Leftlib;
    private final ModelRenderer LeftArm_r2;
    private final ModelRenderer Leftfrontlib;

    public DimiSuit() {
        this.field_78090_t = 128;
        this.field_78089_u = 128;

        this.Body = new ModelRenderer(this);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        // Body's five boxes stack downward along y. They cover -2..8, 6..13, 11..17, 13..17 (set
        // back at z 4..6), and finally 16..21, which is the widest at 16 units, spanning x -8..8.
        this.Body.field_78804_l.add(new ModelBox(this.Body, 56, 12, -6.0F, -2.0F, -6.0F, 12, 10, 11, 0.0F, false));
        this.Body.field_78804_l.add(new ModelBox(this.Body, 46, 65, -5.0F, 6.0F, -5.0F, 10, 7, 8, 0.0F, false));
        this.Body.field_78804_l.add(new ModelBox(this.Body, 0, 60, -6.0F, 11.0F, -7.0F, 12, 6, 11, 0.0F, false));
        this.Body.field_78804_l.add(new ModelBox(this.Body, 86, 33, -6.0F, 13.0F, 4.0F, 12, 4, 2, 0.0F, false));
        this.Body.field_78804_l.add(new ModelBox(this.Body, 44, 46, -8.0F, 16.0F, -7.0F, 16, 5, 14, 0.0F, false));

        this.Body_r1 = new ModelRenderer(this);
        this.Body_r1.func_78793_a(0.0F, 0.4346F, -6.5679F);
        this.Body.func_78792_a(this.Body_r1);
        this.setRotationAngle(this.Body_r1, 1.0036F, 0.0F, 0.0F);
        this.Body_r1.field_78804_l.add(new ModelBox(this.Body_r1, 64, 81, -5.0F, -0.5F, -4.0F, 10, 5, 5, 0.0F, false));

        // RightArm holds no boxes itself. Its one box sits in RightArm_r1, which is turned 1.4399
        // on z, and everything below hangs from Rightbacktlib.
        this.RightArm = new ModelRenderer(this);
        this.RightArm.func_78793_a(-9.0F, -10.0F, -1.0F);
        this.setRotationAngle(this.RightArm, -0.2182F, 0.0F, 0.0F);

        this.RightArm_r1 = new ModelRenderer(this);
        this.RightArm_r1.func_78793_a(2.0F, -1.759F, -0.7541F);
        this.RightArm.func_78792_a(this.RightArm_r1);
        this.setRotationAngle(this.RightArm_r1, 0.0436F, -0.1745F, 1.4399F);
        this.RightArm_r1.field_78804_l.add(new ModelBox(this.RightArm_r1, 90, 46, 9.8899F, -0.4487F, -2.5264F, 4, 6, 6, 0.0F, false));

        // Rightbacktlib has no boxes. It only groups RightArm_r2, which has a 4-by-7-by-4 box, and
        // Rightfrontlib.
        this.Rightbacktlib = new ModelRenderer(this);
        this.Rightbacktlib.func_78793_a(0.0F, 2.0F, 0.0F);
        this.RightArm.func_78792_a(this.Rightbacktlib);


        this.RightArm_r2 = new ModelRenderer(this);
        this.RightArm_r2.func_78793_a(3.0F, 0.644F, 3.0686F);
        this.Rightbacktlib.func_78792_a(this.RightArm_r2);
        this.setRotationAngle(this.RightArm_r2, 0.1745F, 0.0F, 0.0F);
        this.RightArm_r2.field_78804_l.add(new ModelBox(this.RightArm_r2, 0, 94, -5.0F, 6.9886F, -4.4766F, 4, 7, 4, 0.0F, false));

        // Rightfrontlib holds only nail, and nail carries no ModelBox, so nothing under this
        // branch adds geometry.
        this.Rightfrontlib = new ModelRenderer(this);
        this.Rightfrontlib.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Rightbacktlib.func_78792_a(this.Rightfrontlib);


        this.nail = new ModelRenderer(this);
        this.nail.func_78793_a(-1.3274F, 14.8615F, -4.6201F);
        this.Rightfrontlib.func_78792_a(this.nail);
        this.setRotationAngle(this.nail, -0.0436F, 0.0F, 0.0F);

        // LeftArm roughly mirrors RightArm but not exactly. Its pivot is (8.4442, -8.8343,
        // -0.4302) against (-9, -10, -1), and its x angle is 0.2094 against -0.2182.
        this.LeftArm = new ModelRenderer(this);
        this.LeftArm.func_78793_a(8.4442F, -8.8343F, -0.4302F);
        this.setRotationAngle(this.LeftArm, 0.2094F, 0.0F, 0.0F);

        this.LeftArm_r1 = new ModelRenderer(this);
        this.LeftArm_r1.func_78793_a(-0.5558F, -3.3343F, -0.4302F);
        this.LeftArm.func_78792_a(this.LeftArm_r1);
        this.setRotationAngle(this.LeftArm_r1, 0.0436F, -0.2182F, -1.4399F);
        this.LeftArm_r1.field_78804_l.add(new ModelBox(this.LeftArm_r1, 88, 85, -13.9015F, -1.4658F, -1.9839F, 4, 6, 6, 0.0F, false));

        this.Leftlib = new ModelRenderer(this);
        this.Leftlib.func_78793_a(0.5558F, 2.5308F, -0.3245F);
        this.LeftArm.func_78792_a(this.Leftlib);


        this.LeftArm_r2 = new ModelRenderer(this);
        this.LeftArm_r2.func_78793_a(0.0F, -3.0F, 0.0F);
        this.Leftlib.func_78792_a(this.LeftArm_r2);
        this.setRotationAngle(this.LeftArm_r2, -0.1745F, 0.0F, 0.0F);
        this.LeftArm_r2.field_78804_l.add(new ModelBox(this.LeftArm_r2, 17, 77, -2.0F, 8.4927F, -2.4188F, 4, 7, 4, 0.0F, false));

        // Like Rightfrontlib, Leftfrontlib has no boxes and no children.
        this.Leftfrontlib = new ModelRenderer(this);
        this.Leftfrontlib.func_78793_a(0.0F, 1.0F, -2.0F);
        this.Leftlib.func_78792_a(this.Leftfrontlib);

        // The arms are passed to field_78115_e, the same part as Body, so all three take whatever
        // that one part receives.
        this.field_78115_e.func_78792_a(this.Body);
        this.field_78115_e.func_78792_a(this.RightArm);
        this.field_78115_e.func_78792_a(this.LeftArm);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }

    /**
     * Stores the three angles exactly as given. The constructor uses it for Body_r1, both arms and
     * their angled pieces, and nail.
     */
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
