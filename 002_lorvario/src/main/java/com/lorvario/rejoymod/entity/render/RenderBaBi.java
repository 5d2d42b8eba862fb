/*
 * Draws EntityBaBi through RenderLiving with a ModelBaBi and a single texture.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntityBaBi;
import com.lorvario.rejoymod.entity.model.ModelBaBi;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderBaBi extends RenderLiving<EntityBaBi> {
    public static final ResourceLocation TEXTURES = new ResourceLocation("rejoymod:textures/entity/babi.png");

    public RenderBaBi(RenderManager rendermanagerIn) {
        // The 0.4F shadow radius gives a shadow about 0.8 blocks wide, smaller than the 0.5F used
        // by RenderAda.
        super(rendermanagerIn, new ModelBaBi(), 0.4F);
    }

    /**
     * Returns one texture for every EntityBaBi, so per-entity variants can't come from here.
     */
    protected ResourceLocation func_110775_a(EntityBaBi entity) {
        return TEXTURES;
    }
}
