/*
 * Renders EntityDoll2 with a ModelDoll2 and a single texture, with RenderLiving doing the drawing.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntityDoll2;
import com.lorvario.rejoymod.entity.model.ModelDoll2;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderDoll2 extends RenderLiving<EntityDoll2> {
    /**
     * angie.png is shared with RenderAngie, RenderDoll1 and RenderDoll3, so editing the image
     * affects all of them.
     */
    public static final ResourceLocation TEXTURES = new ResourceLocation("rejoymod:textures/entity/angie.png");

    public RenderDoll2(RenderManager rendermanagerIn) {
        // 0.6F shadow radius, about 1.2 blocks across.
        super(rendermanagerIn, new ModelDoll2(), 0.6F);
    }

    protected ResourceLocation func_110775_a(EntityDoll2 entity) {
        return TEXTURES;
    }
}
