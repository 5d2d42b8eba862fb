/*
 * Renders EntityEMoLieShou with a ModelEMoLieShou and a single texture, with RenderLiving handling
 * the drawing.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntityEMoLieShou;
import com.lorvario.rejoymod.entity.model.ModelEMoLieShou;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderEMoLieShou extends RenderLiving<EntityEMoLieShou> {
    /**
     * Resolves to assets/rejoymod/textures/entity/emolieshou.png.
     */
    public static final ResourceLocation TEXTURES = new ResourceLocation("rejoymod:textures/entity/emolieshou.png");

    public RenderEMoLieShou(RenderManager rendermanagerIn) {
        // 0.5F is the shadow radius, about one block across; this one model instance is shared by
        // every EntityEMoLieShou the renderer draws.
        super(rendermanagerIn, new ModelEMoLieShou(), 0.5F);
    }

    protected ResourceLocation func_110775_a(EntityEMoLieShou entity) {
        return TEXTURES;
    }
}
