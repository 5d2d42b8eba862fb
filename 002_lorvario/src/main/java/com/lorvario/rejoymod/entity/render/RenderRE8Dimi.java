/*
 * Renders this mob through its dedicated model class with one static texture and a 0.8F ground
 * shadow.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntityRE8Dimi;
import com.lorvario.rejoymod.entity.model.ModelRE8Dimi;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderRE8Dimi extends RenderLiving<EntityRE8Dimi>
{
    public static final ResourceLocation TEXTURES = new ResourceLocation("rejoymod:textures/entity/re8dimi.png");


    public RenderRE8Dimi(RenderManager rendermanagerIn)
    {

        // The float is the shadow radius under the mob's feet. The model instance is not shared
        // with any other renderer.
        super(rendermanagerIn, new ModelRE8Dimi(), 0.8F);

    }




    protected ResourceLocation func_110775_a(EntityRE8Dimi entity)
    {

        // Returns the same texture for every instance and every frame, since no entity state is
        // read.
        return TEXTURES;
    }

}
