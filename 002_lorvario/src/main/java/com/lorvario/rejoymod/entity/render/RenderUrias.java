/*
 * Draws this mob through its model with one static texture and a 0.8F shadow under it.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntityUrias;
import com.lorvario.rejoymod.entity.model.ModelUrias;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderUrias extends RenderLiving<EntityUrias>
{
    public static final ResourceLocation TEXTURES = new ResourceLocation("rejoymod:textures/entity/urias.png");


    public RenderUrias(RenderManager rendermanagerIn)
    {

        // The float is the shadow radius. Each renderer builds its own model instance instead of
        // sharing one.
        super(rendermanagerIn, new ModelUrias(), 0.8F);

    }




    protected ResourceLocation func_110775_a(EntityUrias entity)
    {

        // Every instance shares this texture, because nothing on the entity is read to pick it.
        return TEXTURES;
    }

}
