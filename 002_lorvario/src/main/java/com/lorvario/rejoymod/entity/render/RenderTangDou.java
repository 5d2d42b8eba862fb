/*
 * Renders this mob through its model with one static skin whose file name differs from the class
 * name, plus a 0.5F shadow.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntityTangDou;
import com.lorvario.rejoymod.entity.model.ModelTangDou;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderTangDou extends RenderLiving<EntityTangDou>
{
    public static final ResourceLocation TEXTURES = new ResourceLocation("rejoymod:textures/entity/fallguy.png");


    public RenderTangDou(RenderManager rendermanagerIn)
    {

        // The third argument is the shadow radius, and it has no effect on the model's scale.
        super(rendermanagerIn, new ModelTangDou(), 0.5F);

    }




    protected ResourceLocation func_110775_a(EntityTangDou entity)
    {

        // All instances look the same, because the entity argument is unused.
        return TEXTURES;
    }

}
