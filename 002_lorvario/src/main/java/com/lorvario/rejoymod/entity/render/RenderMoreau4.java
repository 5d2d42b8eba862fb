/*
 * Renders the fourth variant with its own model class. Its texture constant points to the same
 * image path that the third variant uses.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntityMoreau4;
import com.lorvario.rejoymod.entity.model.ModelMoreau4;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderMoreau4 extends RenderLiving <EntityMoreau4>
{
    public static final ResourceLocation TEXTURES = new ResourceLocation("rejoymod:textures/entity/moreau3.png");


    public RenderMoreau4(RenderManager rendermanagerIn)
    {

        // Shadow radius 1.0F matches the third variant. The model instance belongs to this
        // renderer only.
        super(rendermanagerIn, new ModelMoreau4(), 1.0F);

    }



    protected ResourceLocation func_110775_a(EntityMoreau4 entity)
    {


        // The entity argument is unused, so the skin cannot change per instance or per state.
        return TEXTURES;
    }

}
