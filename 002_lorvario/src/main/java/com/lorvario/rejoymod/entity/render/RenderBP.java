/*
 * Renders EntityBP with ModelBP and one fixed texture, with RenderLiving doing the drawing.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntityBP;
import com.lorvario.rejoymod.entity.model.ModelBP;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderBP extends RenderLiving<EntityBP> {
    /**
     * Shares blackpig.png with Render1897b, so replacing the file changes both.
     */
    public static final ResourceLocation TEXTURES = new ResourceLocation("rejoymod:textures/entity/blackpig.png");

    public RenderBP(RenderManager rendermanagerIn) {
        // 0.8F is the shadow radius, a shadow about 1.6 blocks across.
        super(rendermanagerIn, new ModelBP(), 0.8F);
    }

    protected ResourceLocation func_110775_a(EntityBP entity) {
        return TEXTURES;
    }
}
