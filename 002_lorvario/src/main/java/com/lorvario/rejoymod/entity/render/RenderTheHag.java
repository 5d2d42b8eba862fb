/*
 * Draws this mob with its dedicated model, one constant texture and a half-block shadow radius.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntityTheHag;
import com.lorvario.rejoymod.entity.model.ModelTheHag;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderTheHag extends RenderLiving<EntityTheHag>
{
    public static final ResourceLocation TEXTURES = new ResourceLocation("rejoymod:textures/entity/thehag.png");


    public RenderTheHag(RenderManager rendermanagerIn)
    {

        // The model is created once for this renderer, and 0.5F sets the radius of the ground
        // shadow.
        super(rendermanagerIn, new ModelTheHag(), 0.5F);

    }




    protected ResourceLocation func_110775_a(EntityTheHag entity)
    {

        // Supplies the single texture for every instance, without reading any entity state.
        return TEXTURES;
    }

}
