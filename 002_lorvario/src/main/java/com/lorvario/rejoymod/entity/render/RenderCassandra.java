/*
 * Draws EntityCassandra with ModelCassandra and one fixed texture, with RenderLiving handling the
 * drawing.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntityCassandra;
import com.lorvario.rejoymod.entity.model.ModelCassandra;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderCassandra extends RenderLiving<EntityCassandra> {
    public static final ResourceLocation TEXTURES = new ResourceLocation("rejoymod:textures/entity/cassandra.png");

    public RenderCassandra(RenderManager rendermanagerIn) {
        // 0.8F is the shadow radius, so the shadow is about 1.6 blocks across.
        super(rendermanagerIn, new ModelCassandra(), 0.8F);
    }

    /**
     * Returns the same texture for every EntityCassandra, so variants would need a check on the
     * entity here.
     */
    protected ResourceLocation func_110775_a(EntityCassandra entity) {
        return TEXTURES;
    }
}
