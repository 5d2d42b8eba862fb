/*
 * Renders EntityAoBa using a ModelAoBa and a fixed texture, with RenderLiving handling the
 * drawing.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntityAoBa;
import com.lorvario.rejoymod.entity.model.ModelAoBa;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderAoBa extends RenderLiving<EntityAoBa> {
    public static final ResourceLocation TEXTURES = new ResourceLocation("rejoymod:textures/entity/aoba.png");

    public RenderAoBa(RenderManager rendermanagerIn) {
        // The 0.5F shadow radius gives a shadow about one block wide, and this one ModelAoBa
        // serves every EntityAoBa the renderer draws.
        super(rendermanagerIn, new ModelAoBa(), 0.5F);
    }

    protected ResourceLocation func_110775_a(EntityAoBa entity) {
        return TEXTURES;
    }
}
