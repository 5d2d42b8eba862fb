/*
 * Renders the third variant with its own model, one static texture and a larger ground shadow than
 * the first two variants.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntityMoreau3;
import com.lorvario.rejoymod.entity.model.ModelMoreau3;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderMoreau3 extends RenderLiving <EntityMoreau3>
{
    public static final ResourceLocation TEXTURES = new ResourceLocation("rejoymod:textures/entity/moreau3.png");


    public RenderMoreau3(RenderManager rendermanagerIn)
    {

        // The shadow radius here is 1.0F, against 0.8F for the first two variants. A bigger value
        // widens the dark disc under the mob.
        super(rendermanagerIn, new ModelMoreau3(), 1.0F);

    }



    protected ResourceLocation func_110775_a(EntityMoreau3 entity)
    {


        // Returns the shared constant without reading any entity state.
        return TEXTURES;
    }

}
