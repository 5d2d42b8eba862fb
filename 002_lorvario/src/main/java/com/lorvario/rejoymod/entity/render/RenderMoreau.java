/*
 * Draws this mob with its own box model and a single fixed texture path under the mod's asset
 * domain.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntityMoreau;
import com.lorvario.rejoymod.entity.model.ModelMoreau;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderMoreau extends RenderLiving <EntityMoreau>
{
    public static final ResourceLocation TEXTURES = new ResourceLocation("rejoymod:textures/entity/moreau.png");


    public RenderMoreau(RenderManager rendermanagerIn)
    {

        // The model instance is created here and used only by this renderer. The float sets the
        // radius of the round shadow drawn under the mob.
        super(rendermanagerIn, new ModelMoreau(), 0.8F);

    }



    protected ResourceLocation func_110775_a(EntityMoreau entity)
    {


        // The entity is ignored, so every instance of this mob shares one skin.
        return TEXTURES;
    }

}
