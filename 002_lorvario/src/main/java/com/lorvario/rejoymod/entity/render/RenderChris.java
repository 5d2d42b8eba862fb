/*
 * Renders EntityChris with a ModelChris and one texture, with RenderLiving doing the drawing.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntityChris;
import com.lorvario.rejoymod.entity.model.ModelChris;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderChris extends RenderLiving<EntityChris> {
    public static final ResourceLocation TEXTURES = new ResourceLocation("rejoymod:textures/entity/chris.png");

    public RenderChris(RenderManager rendermanagerIn) {
        // The 0.5F shadow radius gives a shadow about one block across, and this one ModelChris is
        // shared by every EntityChris drawn.
        super(rendermanagerIn, new ModelChris(), 0.5F);
    }

    protected ResourceLocation func_110775_a(EntityChris entity) {
        return TEXTURES;
    }
}
