/*
 * Draws this mob with its box model, one fixed skin and a shadow radius of 0.8F.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntityVarcolac;
import com.lorvario.rejoymod.entity.model.ModelVarcolac;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderVarcolac extends RenderLiving<EntityVarcolac>
{
    public static final ResourceLocation TEXTURES = new ResourceLocation("rejoymod:textures/entity/varcolac.png");


    public RenderVarcolac(RenderManager rendermanagerIn)
    {

        // The model defines the shape, the texture defines the pixels, and this float only sizes
        // the ground shadow.
        super(rendermanagerIn, new ModelVarcolac(), 0.8F);

    }




    protected ResourceLocation func_110775_a(EntityVarcolac entity)
    {

        // The entity parameter is never read, so the result is the same for every instance.
        return TEXTURES;
    }

}
