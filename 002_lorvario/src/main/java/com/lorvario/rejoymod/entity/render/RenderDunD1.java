/*
 * Renders EntityDunD1 with ModelDund1 and the dungeonz.png texture, with RenderLiving doing the
 * drawing.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntityDunD1;
import com.lorvario.rejoymod.entity.model.ModelDund1;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderDunD1 extends RenderLiving<EntityDunD1> {
    /**
     * The same image as RenderDunD, so editing dungeonz.png changes both entities.
     */
    public static final ResourceLocation TEXTURES = new ResourceLocation("rejoymod:textures/entity/dungeonz.png");

    public RenderDunD1(RenderManager rendermanagerIn) {
        // 0.5F is the shadow radius, about one block across.
        super(rendermanagerIn, new ModelDund1(), 0.5F);
    }

    protected ResourceLocation func_110775_a(EntityDunD1 entity) {
        return TEXTURES;
    }
}
