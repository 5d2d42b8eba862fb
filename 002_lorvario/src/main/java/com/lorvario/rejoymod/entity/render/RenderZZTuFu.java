/*
 * Renders this mob with its dedicated model, one static texture and a shadow one block in radius.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntityZZTuFu;
import com.lorvario.rejoymod.entity.model.ModelZZTuFu;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderZZTuFu extends RenderLiving<EntityZZTuFu>
{
    public static final ResourceLocation TEXTURES = new ResourceLocation("rejoymod:textures/entity/zztufu.png");


    public RenderZZTuFu(RenderManager rendermanagerIn)
    {

        // 1.0F is the shadow radius, larger than the 0.5F to 0.8F used by most mob renderers here.
        super(rendermanagerIn, new ModelZZTuFu(), 1.0F);

    }




    protected ResourceLocation func_110775_a(EntityZZTuFu entity)
    {

        // Returns the constant for every instance, so the mob's look never changes with its state.
        return TEXTURES;
    }

}
