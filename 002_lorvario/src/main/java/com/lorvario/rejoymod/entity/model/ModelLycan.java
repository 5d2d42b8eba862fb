/*
 * Builds a fixed tree of textured boxes for a two-armed, two-legged figure and animates it each
 * frame. The constructor creates six root parts, sets resting angles, and hangs rotated child
 * pieces under the arms and legs. Render draws only those six roots. The animation method
 * overwrites the X rotation of the arms and legs with opposed cosine swings, and converts the
 * head's look angles from degrees to radians.
 */
package com.lorvario.rejoymod.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class ModelLycan extends ModelBase {
    private final ModelRenderer Head;
    private final ModelRenderer Body;
    private final ModelRenderer RightArm;
    private final ModelRenderer RightArm_r1;
    private final ModelRenderer LeftArm;
    private final ModelRenderer LeftArm_r1;
    private final ModelRenderer leftfront;
    private final ModelRenderer bottle3_r1;
    private final ModelRenderer bottle2_r1;
    private final ModelRenderer bottle1_r1;
    private final ModelRenderer RightLeg;
    private final ModelRenderer RightLeg_r1;
    private final ModelRenderer RightLeg_r2;
    private final ModelRenderer LeftLeg;
    private final ModelRenderer LeftLeg_r1;
    private final ModelRenderer LeftLeg_r2;
    private final ModelRenderer LeftLeg_r3;

    public ModelLycan() {
        field_78090_t = 64;
        field_78089_u = 64;

        // The head is a single box with no child parts; animation replaces its X and Y resting
        // tilt.
        Head = new ModelRenderer(this);
        Head.func_78793_a(0.0F, 0.0F, 0.0F);
        setRotationAngle(Head, -0.1047F, 0.0873F, 0.0F);
        Head.field_78804_l.add(new ModelBox(Head, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));

        Body = new ModelRenderer(this);
        Body.func_78793_a(0.0F, 0.0F, 0.0F);
        // The body box spans y from 0 to 12, which ends where the leg pivots sit at y = 12.
        Body.field_78804_l.add(new ModelBox(Body, 12, 14, -4.0F, 0.0F, -3.0F, 8, 12, 6, 0.0F, false));

        RightArm = new ModelRenderer(this);
        RightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
        setRotationAngle(RightArm, -0.1745F, 0.0F, 0.0F);

        RightArm_r1 = new ModelRenderer(this);
        RightArm_r1.func_78793_a(-1.0F, 4.0F, 0.0F);
        RightArm.func_78792_a(RightArm_r1);
        setRotationAngle(RightArm_r1, 0.2182F, 0.0F, 0.0F);
        RightArm_r1.field_78804_l.add(new ModelBox(RightArm_r1, 40, 16, -2.0F, -6.0F, -1.0F, 4, 12, 4, 0.0F, false));

        LeftArm = new ModelRenderer(this);
        LeftArm.func_78793_a(5.0F, 2.0F, -1.0F);
        // This small -0.0087 resting tilt is overwritten by the animation's swing.
        setRotationAngle(LeftArm, -0.0087F, 0.0F, 0.0F);

        LeftArm_r1 = new ModelRenderer(this);
        LeftArm_r1.func_78793_a(1.0F, 4.0F, 0.0F);
        LeftArm.func_78792_a(LeftArm_r1);
        setRotationAngle(LeftArm_r1, -0.1745F, 0.0F, 0.0F);
        LeftArm_r1.field_78804_l.add(new ModelBox(LeftArm_r1, 32, 48, -2.0F, -6.0F, -2.0F, 4, 6, 4, 0.0F, false));

        // leftfront has no box; it gathers the three bottle parts under one -0.48 tilt, so they
        // follow LeftArm's swing.
        leftfront = new ModelRenderer(this);
        leftfront.func_78793_a(1.0F, 4.0F, 0.0F);
        LeftArm.func_78792_a(leftfront);
        setRotationAngle(leftfront, -0.48F, 0.0F, 0.0F);

        // The pivot lies close to bottle2_r1's pivot and has the same X and Z angles; this part
        // adds a 0.9599 Y turn.
        bottle3_r1 = new ModelRenderer(this);
        bottle3_r1.func_78793_a(-0.8788F, 6.2617F, -4.723F);
        leftfront.func_78792_a(bottle3_r1);
        setRotationAngle(bottle3_r1, -0.1745F, 0.9599F, 0.5672F);
        bottle3_r1.field_78804_l.add(new ModelBox(bottle3_r1, 13, 21, 0.5F, -1.5F, -2.5F, 1, 3, 1, 0.0F, false));

        bottle2_r1 = new ModelRenderer(this);
        bottle2_r1.func_78793_a(-0.7619F, 6.3362F, -4.8114F);
        leftfront.func_78792_a(bottle2_r1);
        setRotationAngle(bottle2_r1, -0.1745F, 0.0F, 0.5672F);
        bottle2_r1.field_78804_l.add(new ModelBox(bottle2_r1, 11, 21, -1.5F, -4.5F, -3.5F, 1, 3, 3, 0.0F, false));

        bottle1_r1 = new ModelRenderer(this);
        bottle1_r1.func_78793_a(0.0F, -0.9487F, -0.0622F);
        leftfront.func_78792_a(bottle1_r1);
        setRotationAngle(bottle1_r1, -0.1745F, 0.0F, 0.0F);
        // This part holds two boxes: a 1x1x7 rod starting at y = 6 and, on the next line, a 4x6x4
        // block above it.
        bottle1_r1.field_78804_l.add(new ModelBox(bottle1_r1, 37, 40, -1.0F, 6.0F, -6.0F, 1, 1, 7, 0.0F, false));
        bottle1_r1.field_78804_l.add(new ModelBox(bottle1_r1, 46, 0, -2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F, false));

        RightLeg = new ModelRenderer(this);
        RightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
        setRotationAngle(RightLeg, 0.3665F, 0.0F, 0.0349F);

        RightLeg_r1 = new ModelRenderer(this);
        RightLeg_r1.func_78793_a(0.0F, 3.026F, -2.953F);
        RightLeg.func_78792_a(RightLeg_r1);
        setRotationAngle(RightLeg_r1, 0.2182F, 0.0F, 0.0F);
        // Both boxes of this part use texture offset (16, 49), so they sample the same texture
        // region.
        RightLeg_r1.field_78804_l.add(new ModelBox(RightLeg_r1, 16, 49, -2.0F, 8.0F, -4.0F, 4, 1, 5, 0.0F, false));
        RightLeg_r1.field_78804_l.add(new ModelBox(RightLeg_r1, 16, 49, -2.0F, 0.0F, -3.0F, 4, 8, 4, 0.0F, false));

        RightLeg_r2 = new ModelRenderer(this);
        RightLeg_r2.func_78793_a(0.0F, 6.0F, 0.0F);
        RightLeg.func_78792_a(RightLeg_r2);
        setRotationAngle(RightLeg_r2, -0.6981F, 0.0F, 0.0F);
        RightLeg_r2.field_78804_l.add(new ModelBox(RightLeg_r2, 16, 49, -2.0F, -5.0F, -6.0F, 4, 7, 4, 0.0F, false));

        LeftLeg = new ModelRenderer(this);
        LeftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
        setRotationAngle(LeftLeg, -0.0873F, 0.0F, -0.0349F);

        LeftLeg_r1 = new ModelRenderer(this);
        // LeftLeg_r1 and LeftLeg_r2 pivot at different x (1.8054 and 0.6641); only LeftLeg_r2 adds
        // a -0.1745 Z roll.
        LeftLeg_r1.func_78793_a(1.8054F, 3.3131F, 0.5264F);
        LeftLeg.func_78792_a(LeftLeg_r1);
        setRotationAngle(LeftLeg_r1, 0.5672F, 0.0F, 0.0F);
        LeftLeg_r1.field_78804_l.add(new ModelBox(LeftLeg_r1, 16, 48, -2.0F, 8.0F, -4.0F, 4, 1, 4, 0.0F, false));

        LeftLeg_r2 = new ModelRenderer(this);
        LeftLeg_r2.func_78793_a(0.6641F, 3.7629F, 0.5264F);
        LeftLeg.func_78792_a(LeftLeg_r2);
        setRotationAngle(LeftLeg_r2, 0.5672F, 0.0F, -0.1745F);
        LeftLeg_r2.field_78804_l.add(new ModelBox(LeftLeg_r2, 16, 48, -2.0F, 0.0F, -3.0F, 4, 8, 3, 0.0F, false));

        LeftLeg_r3 = new ModelRenderer(this);
        LeftLeg_r3.func_78793_a(0.0F, 5.8264F, 0.9848F);
        LeftLeg.func_78792_a(LeftLeg_r3);
        setRotationAngle(LeftLeg_r3, -0.0873F, 0.0F, -0.1309F);
        // The box starts at x = -1, so it spans -1 to 3 and sits off-centre from its pivot.
        LeftLeg_r3.field_78804_l.add(new ModelBox(LeftLeg_r3, 0, 37, -1.0F, -7.0F, -3.0F, 4, 7, 4, 0.0F, false));
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Only the six roots are passed to render; every child part is drawn through its root.
        Head.func_78785_a(scale);
        Body.func_78785_a(scale);
        RightArm.func_78785_a(scale);
        LeftArm.func_78785_a(scale);
        RightLeg.func_78785_a(scale);
        LeftLeg.func_78785_a(scale);
    }

    /**
     * Used only while building the model; the animation later sets the X angles, and the head's Y
     * angle, directly.
     */
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
        // The legs share amplitude 1.2, and the right leg adds pi to flip its sign; with limbSwing
        // 0 and amount 0.5 the left leg gets 0.6 and the right leg -0.6 rad.
        LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.5662F) * 1.2F * limbSwingAmount;
        RightLeg.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.5662F) + 3.1415927F) * 1.2F * limbSwingAmount;
        // The arms swing at the faster 0.7662 frequency with amplitude 1.3, the right arm again
        // offset by pi.
        LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.7662F) * 1.3F * limbSwingAmount;
        RightArm.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.7662F) + 3.1415927F) * 1.3F * limbSwingAmount;

        // 0.017453292 is pi/180 and converts degrees to radians, so a netHeadYaw of 90 gives about
        // 1.5708 rad.
        this.Head.field_78796_g = netHeadYaw * 0.017453292F;
        this.Head.field_78795_f = headPitch * 0.017453292F;
    }
}
