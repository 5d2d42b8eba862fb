/*
 * Draws this mob with a model class whose name is shorter than the entity's, one fixed skin and a
 * small shadow.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntityRoseMary;
import com.lorvario.rejoymod.entity.model.ModelRose;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderRoseMary extends RenderLiving<EntityRoseMary>
{
    public static final ResourceLocation TEXTURES = new ResourceLocation("rejoymod:textures/entity/rosemary.png");


    public RenderRoseMary(RenderManager rendermanagerIn)
    {

        // 0.5F is the shadow radius. The model passed here decides the mob's shape, and the
        // texture decides its colours.
        super(rendermanagerIn, new ModelRose(), 0.5F);

    }




    protected ResourceLocation func_110775_a(EntityRoseMary entity)
    {

        // No per-instance variation is possible, because the entity is never inspected.
        return TEXTURES;
    }

}
