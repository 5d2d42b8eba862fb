/*
 * Draws this large mob with its model and one texture. Its wide shadow suits a body much bigger
 * than the 0.5F to 0.8F mobs.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntityMuHesen;
import com.lorvario.rejoymod.entity.model.ModelMuHensen;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderMuHesen extends RenderLiving<EntityMuHesen>
{
    public static final ResourceLocation TEXTURES = new ResourceLocation("rejoymod:textures/entity/heisenberg2.png");


    public RenderMuHesen(RenderManager rendermanagerIn)
    {

        // The model class imported here is spelled differently from the entity. A 2.0F shadow
        // radius gives a disc four times as wide as a 0.5F one.
        super(rendermanagerIn, new ModelMuHensen(), 2.0F);

    }




    protected ResourceLocation func_110775_a(EntityMuHesen entity)
    {

        // Always hands back the single static texture, whatever the entity's state.
        return TEXTURES;
    }

}
