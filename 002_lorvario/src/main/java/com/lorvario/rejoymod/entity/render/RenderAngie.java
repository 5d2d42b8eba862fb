/*
 * Draws EntityAngie with ModelAngie and one texture, with RenderLiving doing the drawing.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntityAngie;
import com.lorvario.rejoymod.entity.model.ModelAngie;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderAngie extends RenderLiving<EntityAngie> {
    /**
     * angie.png is also the texture of RenderDoll1, RenderDoll2 and RenderDoll3, so editing the
     * image changes all four.
     */
    public static final ResourceLocation TEXTURES = new ResourceLocation("rejoymod:textures/entity/angie.png");

    public RenderAngie(RenderManager rendermanagerIn) {
        // 0.5F sets the shadow radius.
        super(rendermanagerIn, new ModelAngie(), 0.5F);
    }

    protected ResourceLocation func_110775_a(EntityAngie entity) {
        return TEXTURES;
    }
}
