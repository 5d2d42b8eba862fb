/*
 * Renders the mob through its box model, using one static skin and a shadow one block in radius.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntityMycete;
import com.lorvario.rejoymod.entity.model.ModelMycete;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderMycete extends RenderLiving<EntityMycete>

{

    public static final ResourceLocation TEXTURES = new ResourceLocation("rejoymod:textures/entity/mycete.png");


    public RenderMycete(RenderManager rendermanagerIn)
    {

        // 1.0F is the shadow radius. Changing it only resizes the ground shadow, not the model or
        // its hitbox.
        super(rendermanagerIn, new ModelMycete(), 1.0F);

    }




    protected ResourceLocation func_110775_a(EntityMycete entity)
    {

        // Every instance uses this one texture, because the entity parameter is never read.
        return TEXTURES;
    }

}
