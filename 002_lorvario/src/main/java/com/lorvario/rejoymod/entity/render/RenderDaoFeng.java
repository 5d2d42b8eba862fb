/*
 * Draws EntityDaoFeng with the ModelFlyTiger model and the daofeng.png texture, through
 * RenderLiving.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntityDaoFeng;
import com.lorvario.rejoymod.entity.model.ModelFlyTiger;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderDaoFeng extends RenderLiving<EntityDaoFeng> {
    public static final ResourceLocation TEXTURES = new ResourceLocation("rejoymod:textures/entity/daofeng.png");

    public RenderDaoFeng(RenderManager rendermanagerIn) {
        // The model is ModelFlyTiger, so edits to that class change EntityDaoFeng's look too; 0.5F
        // sets the shadow radius, about one block across.
        super(rendermanagerIn, new ModelFlyTiger(), 0.5F);
    }

    protected ResourceLocation func_110775_a(EntityDaoFeng entity) {
        return TEXTURES;
    }
}
