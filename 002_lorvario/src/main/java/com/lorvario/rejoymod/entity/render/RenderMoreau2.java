/*
 * Pairs the second mob variant with its own box model and one fixed texture path inside the mod's
 * assets.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntityMoreau2;
import com.lorvario.rejoymod.entity.model.ModelMoreau2;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderMoreau2 extends RenderLiving <EntityMoreau2>
{
    public static final ResourceLocation TEXTURES = new ResourceLocation("rejoymod:textures/entity/moreau2.png");


    public RenderMoreau2(RenderManager rendermanagerIn)
    {

        // 0.8F is the shadow radius under the mob, the same as the first variant's, while the
        // model class differs.
        super(rendermanagerIn, new ModelMoreau2(), 0.8F);

    }



    protected ResourceLocation func_110775_a(EntityMoreau2 entity)
    {


        // The result never depends on the entity passed in, so all instances look alike.
        return TEXTURES;
    }

}
