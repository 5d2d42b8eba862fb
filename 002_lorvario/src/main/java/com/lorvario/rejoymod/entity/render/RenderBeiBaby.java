/*
 * Renders EntityBeiBaby with a ModelBeiBaby and one texture, with RenderLiving doing the drawing.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntityBeiBaby;
import com.lorvario.rejoymod.entity.model.ModelBeiBaby;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderBeiBaby extends RenderLiving<EntityBeiBaby> {
    public static final ResourceLocation TEXTURES = new ResourceLocation("rejoymod:textures/entity/beibaby.png");

    public RenderBeiBaby(RenderManager rendermanagerIn) {
        // 0.4F shadow radius, the same as RenderBaBi, about 0.8 blocks across; the model instance
        // is shared by all entities this renderer draws.
        super(rendermanagerIn, new ModelBeiBaby(), 0.4F);
    }

    protected ResourceLocation func_110775_a(EntityBeiBaby entity) {
        return TEXTURES;
    }
}
