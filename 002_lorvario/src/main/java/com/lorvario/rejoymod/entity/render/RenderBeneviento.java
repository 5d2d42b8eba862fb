/*
 * Renders EntityBeneviento through RenderLiving with a ModelBeneviento and a single texture.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntityBeneviento;
import com.lorvario.rejoymod.entity.model.ModelBeneviento;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderBeneviento extends RenderLiving<EntityBeneviento> {
    public static final ResourceLocation TEXTURES = new ResourceLocation("rejoymod:textures/entity/beneviento.png");

    public RenderBeneviento(RenderManager rendermanagerIn) {
        // The 0.6F shadow radius gives a shadow about 1.2 blocks across, and this one model
        // instance is reused for every EntityBeneviento drawn.
        super(rendermanagerIn, new ModelBeneviento(), 0.6F);
    }

    /**
     * Returns the same texture whatever the entity's state.
     */
    protected ResourceLocation func_110775_a(EntityBeneviento entity) {
        return TEXTURES;
    }
}
