/*
 * Draws EntityDyna with a ModelDyna and one fixed texture, through RenderLiving.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntityDyna;
import com.lorvario.rejoymod.entity.model.ModelDyna;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderDyna extends RenderLiving<EntityDyna> {
    public static final ResourceLocation TEXTURES = new ResourceLocation("rejoymod:textures/entity/dyna.png");

    public RenderDyna(RenderManager rendermanagerIn) {
        // The 4F shadow radius is eight times RenderAda's 0.5F, so the shadow spans about 8 blocks
        // across.
        super(rendermanagerIn, new ModelDyna(), 4F);
    }

    /**
     * Returns one texture for every EntityDyna.
     */
    protected ResourceLocation func_110775_a(EntityDyna entity) {
        return TEXTURES;
    }
}
