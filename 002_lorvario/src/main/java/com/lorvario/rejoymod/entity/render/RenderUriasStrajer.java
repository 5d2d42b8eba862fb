/*
 * Renders a separate mob with its own model and texture file. It has the same shadow radius as the
 * related mob, but no data is shared between the two renderers.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntityUriasStrajer;
import com.lorvario.rejoymod.entity.model.ModelUriasStrajer;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderUriasStrajer extends RenderLiving<EntityUriasStrajer>
{
    public static final ResourceLocation TEXTURES = new ResourceLocation("rejoymod:textures/entity/uriasstrajer.png");


    public RenderUriasStrajer(RenderManager rendermanagerIn)
    {

        // 0.8F is the radius of the shadow disc drawn under the mob.
        super(rendermanagerIn, new ModelUriasStrajer(), 0.8F);

    }




    protected ResourceLocation func_110775_a(EntityUriasStrajer entity)
    {

        // Returns the constant path for every instance, whatever the entity's state.
        return TEXTURES;
    }

}
