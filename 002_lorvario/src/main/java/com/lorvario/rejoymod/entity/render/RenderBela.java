/*
 * Draws EntityBela with ModelBela and a fixed texture, with RenderLiving doing the drawing.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntityBela;
import com.lorvario.rejoymod.entity.model.ModelBela;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderBela extends RenderLiving<EntityBela> {
    public static final ResourceLocation TEXTURES = new ResourceLocation("rejoymod:textures/entity/bela.png");

    public RenderBela(RenderManager rendermanagerIn) {
        // 0.8F is the shadow radius, about 1.6 blocks across and larger than the 0.5F of
        // RenderAda.
        super(rendermanagerIn, new ModelBela(), 0.8F);
    }

    /**
     * Returns the same texture for every EntityBela.
     */
    protected ResourceLocation func_110775_a(EntityBela entity) {
        return TEXTURES;
    }
}
