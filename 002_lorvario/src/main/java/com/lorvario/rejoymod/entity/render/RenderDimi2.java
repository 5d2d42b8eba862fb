/*
 * Renders EntityDimi2 with ModelDimi2 and one texture, with RenderLiving doing the drawing.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntityDimi2;
import com.lorvario.rejoymod.entity.model.ModelDimi2;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderDimi2 extends RenderLiving<EntityDimi2> {
    public static final ResourceLocation TEXTURES = new ResourceLocation("rejoymod:textures/entity/dimi2.png");

    public RenderDimi2(RenderManager rendermanagerIn) {
        // The 1.5F shadow radius is three times RenderAda's 0.5F, giving a shadow about 3 blocks
        // across.
        super(rendermanagerIn, new ModelDimi2(), 1.5F);
    }

    /**
     * Returns the same texture for every EntityDimi2.
     */
    protected ResourceLocation func_110775_a(EntityDimi2 entity) {
        return TEXTURES;
    }
}
