/*
 * Renders EntityDuke with a ModelDuke and one texture, with RenderLiving doing the drawing.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntityDuke;
import com.lorvario.rejoymod.entity.model.ModelDuke;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderDuke extends RenderLiving<EntityDuke> {
    public static final ResourceLocation TEXTURES = new ResourceLocation("rejoymod:textures/entity/duke.png");

    public RenderDuke(RenderManager rendermanagerIn) {
        // The 0.8F shadow radius gives a shadow about 1.6 blocks across, and this one ModelDuke is
        // reused for every EntityDuke drawn.
        super(rendermanagerIn, new ModelDuke(), 0.8F);
    }

    protected ResourceLocation func_110775_a(EntityDuke entity) {
        return TEXTURES;
    }
}
