/*
 * Renders a very large mob. Its 4.0F shadow radius is the biggest in this package and matches a
 * body far wider than the others.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntityTiga;
import com.lorvario.rejoymod.entity.model.ModelTiga;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderTiga extends RenderLiving<EntityTiga>
{
    public static final ResourceLocation TEXTURES = new ResourceLocation("rejoymod:textures/entity/tiga.png");


    public RenderTiga(RenderManager rendermanagerIn)
    {

        // A 4.0F shadow radius gives a disc eight times as wide as a 0.5F one.
        super(rendermanagerIn, new ModelTiga(), 4.0F);

    }




    protected ResourceLocation func_110775_a(EntityTiga entity)
    {

        // Ignores the entity and returns the shared constant, so every instance has one look.
        return TEXTURES;
    }

}
