/*
 * Draws EntityDoll3 with a ModelDoll3 and one fixed texture, through RenderLiving.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntityDoll3;
import com.lorvario.rejoymod.entity.model.ModelDoll3;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderDoll3 extends RenderLiving<EntityDoll3> {
    /**
     * Shares angie.png with RenderAngie, RenderDoll1 and RenderDoll2, so ModelDoll3 has to be laid
     * out against that image.
     */
    public static final ResourceLocation TEXTURES = new ResourceLocation("rejoymod:textures/entity/angie.png");

    public RenderDoll3(RenderManager rendermanagerIn) {
        // 0.6F is the shadow radius, the same as RenderDoll2.
        super(rendermanagerIn, new ModelDoll3(), 0.6F);
    }

    protected ResourceLocation func_110775_a(EntityDoll3 entity) {
        return TEXTURES;
    }
}
