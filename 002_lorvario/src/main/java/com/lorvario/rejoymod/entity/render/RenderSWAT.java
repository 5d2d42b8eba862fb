/*
 * Renders this humanoid mob with its model, one static texture and a shadow half a block in
 * radius.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntitySWAT;
import com.lorvario.rejoymod.entity.model.ModelSWAT;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderSWAT extends RenderLiving<EntitySWAT>
{
    public static final ResourceLocation TEXTURES = new ResourceLocation("rejoymod:textures/entity/swat.png");


    public RenderSWAT(RenderManager rendermanagerIn)
    {

        // The shadow radius is 0.5F. Raising it enlarges the dark disc drawn under the mob.
        super(rendermanagerIn, new ModelSWAT(), 0.5F);

    }




    protected ResourceLocation func_110775_a(EntitySWAT entity)
    {


        // Every instance shares this texture, because the method never reads the entity.
        return TEXTURES;
    }

}
