/*
 * Renders this mob with a model class whose name does not match the entity, plus one static
 * texture and a 0.8F shadow.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntityWp;
import com.lorvario.rejoymod.entity.model.ModelBP;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderWp extends RenderLiving<EntityWp>
{
    public static final ResourceLocation TEXTURES = new ResourceLocation("rejoymod:textures/entity/whitepig.png");


    public RenderWp(RenderManager rendermanagerIn)
    {

        // The model instance is created here. The float is the shadow radius drawn beneath the
        // mob.
        super(rendermanagerIn, new ModelBP(), 0.8F);

    }




    protected ResourceLocation func_110775_a(EntityWp entity)
    {

        // Hands back the single texture without looking at the entity.
        return TEXTURES;
    }

}
