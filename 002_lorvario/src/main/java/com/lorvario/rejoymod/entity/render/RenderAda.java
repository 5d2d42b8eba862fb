/*
 * Draws EntityAda with a ModelAda and one fixed texture, leaving the drawing itself to
 * RenderLiving.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntityAda;
import com.lorvario.rejoymod.entity.model.ModelAda;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderAda extends RenderLiving<EntityAda> {
    public static final ResourceLocation TEXTURES = new ResourceLocation("rejoymod:textures/entity/ada.png");

    public RenderAda(RenderManager rendermanagerIn) {
        // 0.5F is the shadow radius, so the shadow is about one block across; the ModelAda made
        // here is shared by every EntityAda this renderer draws.
        super(rendermanagerIn, new ModelAda(), 0.5F);
    }

    protected ResourceLocation func_110775_a(EntityAda entity) {
        return TEXTURES;
    }
}
