/*
 * Builds a wide, flat model from one Head part holding seven ModelBox cuboids, after setting two
 * inherited fields to 128. Head is then passed to the inherited field_78116_c.
 */
package com.lorvario.rejoymod.item.armor;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class DimiHat extends ModelBiped {
    private final ModelRenderer Head;

    public DimiHat() {
        this.field_78090_t = 128;
        this.field_78089_u = 128;

        this.Head = new ModelRenderer(this);
        // These three values are added to every box's corner. For example, the y of 25.0556 lands
        // at -28.0556 + 25.0556 = -3.0, and the first box's x of -12.5556 lands at -0.4444 -
        // 12.5556 = -13.0.
        this.Head.func_78793_a(-0.4444F, -28.0556F, -3.3889F);
        this.Head.field_78804_l.add(new ModelBox(this.Head, 0, 0, -12.5556F, 25.0556F, -4.6111F, 23, 3, 14, 0.0F, false));
        this.Head.field_78804_l.add(new ModelBox(this.Head, 26, 34, 7.4444F, 25.0556F, -4.6111F, 6, 2, 14, 0.0F, false));
        this.Head.field_78804_l.add(new ModelBox(this.Head, 0, 31, -14.5556F, 25.0556F, -5.6111F, 5, 2, 15, 0.0F, false));
        this.Head.field_78804_l.add(new ModelBox(this.Head, 0, 48, -13.5556F, 25.0556F, -5.6111F, 12, 3, 2, 0.0F, false));
        this.Head.field_78804_l.add(new ModelBox(this.Head, 46, 17, -4.5556F, 25.0556F, -5.6111F, 16, 2, 2, 0.0F, false));
        this.Head.field_78804_l.add(new ModelBox(this.Head, 0, 17, -10.5556F, 22.0556F, -1.6111F, 19, 6, 8, 0.0F, false));
        this.Head.field_78804_l.add(new ModelBox(this.Head, 46, 23, -5.5556F, 25.0556F, -1.6111F, 11, 3, 8, 0.0F, false));

        // Head is the only part, so all seven boxes go through this one call.
        this.field_78116_c.func_78792_a(this.Head);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Adds nothing beyond ModelBiped, since every argument is forwarded as received.
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }

    /**
     * Copies the three values into the part as given. No constructor call in this class uses it.
     */
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
