/*
 * Builds a fixed tree of textured boxes for a two-armed, two-legged figure and animates it each
 * frame. The constructor creates six root parts. It hangs rotated child parts off the head, arms
 * and legs, and sets resting angles on them. Render draws only the six roots, and each root's
 * children are drawn through it. The animation method then overwrites the X rotation of the arms
 * and legs with cosine swings and sets the head's yaw and pitch from the look angles. Because of
 * that, the constructor's resting X tilts on those roots, and the head's Y tilt, last only until
 * it runs.
 */
package com.lorvario.rejoymod.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class ModelHika extends ModelBase {
    /**
     * Head is a root part; Head_r1 to Head_r7 are attached under it in the constructor, so they
     * turn with the head and are never rendered directly.
     */
    private final ModelRenderer Head;
    private final ModelRenderer Head_r1;
    private final ModelRenderer Head_r2;
    private final ModelRenderer Head_r3;
    private final ModelRenderer Head_r4;
    private final ModelRenderer Head_r5;
    private final ModelRenderer Head_r6;
    private final ModelRenderer Head_r7;
    /**
     * Body has no children and no animation, so its box stays fixed in model space.
     */
    private final ModelRenderer Body;
    private final ModelRenderer RightArm;
    private final ModelRenderer RightArm_r1;
    private final ModelRenderer LeftArm;
    private final ModelRenderer LeftArm_r1;
    /**
     * leftfront hangs from LeftArm and carries bottle2_r1 and LeftArm_r2, so those two follow the
     * left arm's swing through two levels of nesting.
     */
    private final ModelRenderer leftfront;
    private final ModelRenderer bottle2_r1;
    private final ModelRenderer LeftArm_r2;
    private final ModelRenderer RightLeg;
    private final ModelRenderer RightLeg_r1;
    private final ModelRenderer RightLeg_r2;
    private final ModelRenderer LeftLeg;
    private final ModelRenderer LeftLeg_r1;
    private final ModelRenderer LeftLeg_r2;

    public ModelHika() {
        // Both texture dimensions are 64; every texture offset passed to a ModelBox below indexes
        // into this area.
        field_78090_t = 64;
        field_78089_u = 64;

        Head = new ModelRenderer(this);
        Head.func_78793_a(0.0F, 0.0F, 0.0F);
        // The resting head tilt is in radians; func_78087_a replaces the X and Y values, while Z
        // stays 0.
        setRotationAngle(Head, -0.1047F, 0.0873F, 0.0F);
        // ModelBox arguments are the owner, the texture offset (u, v), the box corner relative to
        // the pivot, the size in pixels, the inflation and the mirror flag; here an 8x8x8 cube
        // spans y from about -12 to -4.
        Head.field_78804_l.add(new ModelBox(Head, 0, 0, -4.0F, -11.9781F, -4.4181F, 8, 8, 8, 0.0F, false));

        Head_r1 = new ModelRenderer(this);
        Head_r1.func_78793_a(7.0535F, -11.0409F, -0.9181F);
        // Because this part is attached to Head, its pivot is relative to Head's pivot and Head's
        // rotation applies before its own small Z roll.
        Head.func_78792_a(Head_r1);
        setRotationAngle(Head_r1, 0.0F, 0.0F, 0.0436F);
        Head_r1.field_78804_l.add(new ModelBox(Head_r1, 28, 8, -1.0F, 1.0F, -0.5F, 1, 1, 1, 0.0F, false));

        Head_r2 = new ModelRenderer(this);
        // This part mirrors Head_r1: the pivot X and the Z roll are negated, and the box starts at
        // x = 0 instead of -1, so the cube spans about -7.05 to -6.05 against Head_r1's 6.05 to
        // 7.05.
        Head_r2.func_78793_a(-7.0535F, -11.0409F, -0.9181F);
        Head.func_78792_a(Head_r2);
        setRotationAngle(Head_r2, 0.0F, 0.0F, -0.0436F);
        // The mirror flag flips the texture so the sampled region at (28, 8) reads the same way on
        // both sides.
        Head_r2.field_78804_l.add(new ModelBox(Head_r2, 28, 8, 0.0F, 1.0F, -0.5F, 1, 1, 1, 0.0F, true));

        // Head_r3 and Head_r4 form another mirrored pair at x = -5 and 5, with Z rolls of -0.6109
        // and 0.6109.
        Head_r3 = new ModelRenderer(this);
        Head_r3.func_78793_a(-5.0F, -7.9781F, -0.9181F);
        Head.func_78792_a(Head_r3);
        setRotationAngle(Head_r3, 0.0F, 0.0F, -0.6109F);
        Head_r3.field_78804_l.add(new ModelBox(Head_r3, 26, 8, -1.0F, -2.0F, -0.5F, 2, 4, 1, 0.0F, true));

        Head_r4 = new ModelRenderer(this);
        Head_r4.func_78793_a(5.0F, -7.9781F, -0.9181F);
        Head.func_78792_a(Head_r4);
        setRotationAngle(Head_r4, 0.0F, 0.0F, 0.6109F);
        Head_r4.field_78804_l.add(new ModelBox(Head_r4, 26, 8, -1.0F, -2.0F, -0.5F, 2, 4, 1, 0.0F, false));

        Head_r5 = new ModelRenderer(this);
        Head_r5.func_78793_a(0.5F, -15.347F, 1.9626F);
        Head.func_78792_a(Head_r5);
        setRotationAngle(Head_r5, -0.9163F, 0.0F, 0.0F);
        Head_r5.field_78804_l.add(new ModelBox(Head_r5, 8, 0, -1.0F, -0.5F, -1.5F, 1, 2, 3, 0.0F, false));

        Head_r6 = new ModelRenderer(this);
        Head_r6.func_78793_a(0.5F, -14.2097F, -2.2619F);
        Head.func_78792_a(Head_r6);
        setRotationAngle(Head_r6, -1.5272F, 0.0F, 0.0F);
        Head_r6.field_78804_l.add(new ModelBox(Head_r6, 8, 0, -1.5F, -5.5F, -0.5F, 2, 3, 4, 0.0F, false));

        // Head_r7 shares Head_r6's pivot and differs only in its X tilt (-0.7854 against -1.5272)
        // and its box, so moving that pivot shifts both parts.
        Head_r7 = new ModelRenderer(this);
        Head_r7.func_78793_a(0.5F, -14.2097F, -2.2619F);
        Head.func_78792_a(Head_r7);
        setRotationAngle(Head_r7, -0.7854F, 0.0F, 0.0F);
        Head_r7.field_78804_l.add(new ModelBox(Head_r7, 8, 0, -1.0F, -2.5F, 0.5F, 1, 5, 3, 0.0F, false));

        Body = new ModelRenderer(this);
        Body.func_78793_a(0.0F, 0.0F, 0.0F);
        Body.field_78804_l.add(new ModelBox(Body, 14, 14, -4.0F, -4.0F, -3.0F, 8, 13, 6, 0.0F, false));

        // RightArm holds no box of its own; it only supplies the shoulder pivot at (-5, 2, 0), so
        // the animation's swing turns the child box about that point.
        RightArm = new ModelRenderer(this);
        RightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
        setRotationAngle(RightArm, -0.1745F, 0.0F, 0.0F);

        RightArm_r1 = new ModelRenderer(this);
        // The child sits 4 below and 1 outward from the shoulder. Its fixed 0.2182 tilt survives
        // animation because func_78087_a sets only the parent's angle.
        RightArm_r1.func_78793_a(-1.0F, 4.0F, 0.0F);
        RightArm.func_78792_a(RightArm_r1);
        setRotationAngle(RightArm_r1, 0.2182F, 0.0F, 0.0F);
        RightArm_r1.field_78804_l.add(new ModelBox(RightArm_r1, 40, 16, -2.0F, -9.9962F, -0.8255F, 4, 14, 4, 0.0F, false));

        LeftArm = new ModelRenderer(this);
        // The left shoulder sits one unit further forward (z = -1) than the right one, so the arms
        // are not exact mirrors.
        LeftArm.func_78793_a(5.0F, 2.0F, -1.0F);
        setRotationAngle(LeftArm, 0.2094F, 0.0F, 0.0F);

        LeftArm_r1 = new ModelRenderer(this);
        LeftArm_r1.func_78793_a(1.0F, 4.0F, 0.0F);
        LeftArm.func_78792_a(LeftArm_r1);
        setRotationAngle(LeftArm_r1, -0.1745F, 0.0F, 0.0F);
        LeftArm_r1.field_78804_l.add(new ModelBox(LeftArm_r1, 32, 48, -2.0F, -9.9976F, -1.8604F, 4, 6, 4, 0.0F, false));

        // leftfront has no box; it groups bottle2_r1 and LeftArm_r2 under a shared -0.48 tilt.
        leftfront = new ModelRenderer(this);
        leftfront.func_78793_a(1.0F, 4.0F, 0.0F);
        LeftArm.func_78792_a(leftfront);
        setRotationAngle(leftfront, -0.48F, 0.0F, 0.0F);

        bottle2_r1 = new ModelRenderer(this);
        bottle2_r1.func_78793_a(-0.7384F, 9.5011F, -4.4169F);
        leftfront.func_78792_a(bottle2_r1);
        setRotationAngle(bottle2_r1, 0.9163F, -0.9599F, 0.5672F);
        // This is a thin 1x1x11 rod, turned on all three axes by the angles set just above.
        bottle2_r1.field_78804_l.add(new ModelBox(bottle2_r1, 0, 34, -0.5F, -3.5F, -3.5F, 1, 1, 11, 0.0F, false));

        LeftArm_r2 = new ModelRenderer(this);
        LeftArm_r2.func_78793_a(0.0F, -0.9487F, -0.0622F);
        leftfront.func_78792_a(LeftArm_r2);
        setRotationAngle(LeftArm_r2, -0.1745F, 0.0F, 0.0F);
        LeftArm_r2.field_78804_l.add(new ModelBox(LeftArm_r2, 32, 48, -2.0F, -3.6103F, -3.722F, 4, 10, 4, 0.0F, false));

        RightLeg = new ModelRenderer(this);
        RightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
        // The 0.3665 X tilt is replaced by animation, but the 0.0349 Z roll is kept because only X
        // is written there.
        setRotationAngle(RightLeg, 0.3665F, 0.0F, 0.0349F);

        RightLeg_r1 = new ModelRenderer(this);
        RightLeg_r1.func_78793_a(0.0F, 0.7279F, -1.0246F);
        RightLeg.func_78792_a(RightLeg_r1);
        setRotationAngle(RightLeg_r1, 0.2182F, 0.0F, 0.0F);
        RightLeg_r1.field_78804_l.add(new ModelBox(RightLeg_r1, 16, 52, -2.0F, 0.0F, -3.0F, 4, 9, 4, 0.0F, false));

        RightLeg_r2 = new ModelRenderer(this);
        RightLeg_r2.func_78793_a(0.0F, 6.0F, 0.0F);
        RightLeg.func_78792_a(RightLeg_r2);
        setRotationAngle(RightLeg_r2, -0.6981F, 0.0F, 0.0F);
        // This second leg segment pivots 6 below the hip; it and RightLeg_r1 take texture from u =
        // 16, at v = 48 and v = 52.
        RightLeg_r2.field_78804_l.add(new ModelBox(RightLeg_r2, 16, 48, -2.0F, -9.0F, -6.0F, 4, 8, 4, 0.0F, false));

        LeftLeg = new ModelRenderer(this);
        LeftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
        // The Z roll is the negated right-leg roll (-0.0349), so both legs splay by the same
        // amount.
        setRotationAngle(LeftLeg, -0.0873F, 0.0F, -0.0349F);

        LeftLeg_r1 = new ModelRenderer(this);
        LeftLeg_r1.func_78793_a(0.0F, 2.9568F, 0.6136F);
        LeftLeg.func_78792_a(LeftLeg_r1);
        setRotationAngle(LeftLeg_r1, 0.5672F, 0.0F, 0.0F);
        LeftLeg_r1.field_78804_l.add(new ModelBox(LeftLeg_r1, 0, 21, -2.0F, 0.0F, -3.0F, 4, 9, 3, 0.0F, false));

        LeftLeg_r2 = new ModelRenderer(this);
        LeftLeg_r2.func_78793_a(0.0F, 5.8264F, 0.9848F);
        LeftLeg.func_78792_a(LeftLeg_r2);
        setRotationAngle(LeftLeg_r2, -0.0873F, 0.0F, 0.0F);
        LeftLeg_r2.field_78804_l.add(new ModelBox(LeftLeg_r2, 0, 16, -2.0F, -10.0F, -3.0F, 4, 9, 4, 0.0F, false));
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Only root parts are drawn; each root renders its children itself, so passing a child
        // here as well would draw it twice.
        Head.func_78785_a(scale);
        Body.func_78785_a(scale);
        RightArm.func_78785_a(scale);
        LeftArm.func_78785_a(scale);
        RightLeg.func_78785_a(scale);
        LeftLeg.func_78785_a(scale);
    }

    /**
     * Sets all three angles at once. It is called only from the constructor; afterwards
     * func_78087_a writes the X angle, and the head's Y angle, directly.
     */
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
        // The swing angle is cos(limbSwing * 0.5662) * 0.7 * limbSwingAmount, so it is 0 whenever
        // limbSwingAmount is 0; with limbSwing 0 and amount 1 the left leg gets 0.7 rad.
        LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.5662F) * 0.7F * limbSwingAmount;
        // Adding pi negates the cosine, so the right leg swings opposite the left; with the same
        // inputs it gets cos(pi) * 0.8 = -0.8 rad, a reach larger than the left's.
        RightLeg.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.5662F) + 3.1415927F) * 0.8F * limbSwingAmount;
        // The arms use frequency 0.7662 against the legs' 0.5662, so arm and leg swings drift in
        // and out of step as limbSwing grows.
        LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.7662F) * 1.05F * limbSwingAmount;
        RightArm.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.7662F) + 3.1415927F) * 1.05F * limbSwingAmount;

        // Head yaw and pitch scale their inputs by 0.007453292; a netHeadYaw of 90 gives about
        // 0.671 rad.
        this.Head.field_78796_g = netHeadYaw * 0.007453292F;
        this.Head.field_78795_f = headPitch * 0.007453292F;
    }
}
