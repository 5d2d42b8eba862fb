/*
 * Renders EntityDaniela with a ModelDaniela and one fixed texture, with RenderLiving doing the
 * drawing.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntityDaniela;
import com.lorvario.rejoymod.entity.model.ModelDaniela;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderDaniela extends RenderLiving<EntityDaniela> {
    public static final ResourceLocation TEXTURES = new ResourceLocation("rejoymod:textures/entity/daniela.png");

    public RenderDaniela(RenderManager rendermanagerIn) {
        // 0.8F shadow radius, about 1.6 blocks across; the ModelDaniela built here is shared by
        // every EntityDaniela this renderer draws.
        super(rendermanagerIn, new ModelDaniela(), 0.8F);
    }

    protected ResourceLocation func_110775_a(EntityDaniela entity) {
        return TEXTURES;
    }
}
