/*
 * Draws this mob with its box model, one texture and a small 0.5F shadow.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntityRA3;
import com.lorvario.rejoymod.entity.model.ModelRA3;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderRA3 extends RenderLiving<EntityRA3>
{
    public static final ResourceLocation TEXTURES = new ResourceLocation("rejoymod:textures/entity/ra3.png");


    public RenderRA3(RenderManager rendermanagerIn)
    {

        // The model is built once per renderer. A 0.5F shadow radius is the smallest among these
        // mob renderers.
        super(rendermanagerIn, new ModelRA3(), 0.5F);

    }


    protected ResourceLocation func_110775_a(EntityRA3 entity)
    {


        // Ignores the entity, so all instances share the same image.
        return TEXTURES;
    }

}
