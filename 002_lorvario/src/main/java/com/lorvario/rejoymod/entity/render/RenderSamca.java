/*
 * Draws this mob with its model. Its texture file name does not follow the entity name, so the
 * path constant must be kept in sync with the assets.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntitySamca;
import com.lorvario.rejoymod.entity.model.ModelSamca;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderSamca extends RenderLiving<EntitySamca>
{
    public static final ResourceLocation TEXTURES = new ResourceLocation("rejoymod:textures/entity/dungeonz2.png");


    public RenderSamca(RenderManager rendermanagerIn)
    {

        // 0.8F is the ground shadow radius, and the model is a fresh instance owned here.
        super(rendermanagerIn, new ModelSamca(), 0.8F);

    }




    protected ResourceLocation func_110775_a(EntitySamca entity)
    {

        // Returns the fixed path no matter which instance is being drawn.
        return TEXTURES;
    }

}
