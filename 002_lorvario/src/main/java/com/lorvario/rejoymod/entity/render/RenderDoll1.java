/*
 * Draws EntityDoll1 with a ModelDoll1 and a fixed texture, through RenderLiving.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntityDoll1;
import com.lorvario.rejoymod.entity.model.ModelDoll1;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderDoll1 extends RenderLiving<EntityDoll1> {
    /**
     * Uses angie.png, the texture RenderAngie, RenderDoll2 and RenderDoll3 also use, so
     * ModelDoll1's UVs must fit that image.
     */
    public static final ResourceLocation TEXTURES = new ResourceLocation("rejoymod:textures/entity/angie.png");

    public RenderDoll1(RenderManager rendermanagerIn) {
        // 0.5F is the shadow radius.
        super(rendermanagerIn, new ModelDoll1(), 0.5F);
    }

    protected ResourceLocation func_110775_a(EntityDoll1 entity) {
        return TEXTURES;
    }
}
