/*
 * Draws EntityDSM with the ModelLaoBa model and the dsm.png texture, with RenderLiving doing the
 * drawing.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntityDSM;
import com.lorvario.rejoymod.entity.model.ModelLaoBa;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderDSM extends RenderLiving<EntityDSM> {
    public static final ResourceLocation TEXTURES = new ResourceLocation("rejoymod:textures/entity/dsm.png");

    public RenderDSM(RenderManager rendermanagerIn) {
        // Because the model is ModelLaoBa, any change to that class also changes how EntityDSM
        // looks; 0.5F is the shadow radius.
        super(rendermanagerIn, new ModelLaoBa(), 0.5F);
    }

    protected ResourceLocation func_110775_a(EntityDSM entity) {
        return TEXTURES;
    }
}
