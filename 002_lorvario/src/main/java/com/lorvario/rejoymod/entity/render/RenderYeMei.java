/*
 * Draws this mob with a model class named after a different creature, its own texture and a small
 * 0.5F shadow.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntityYeMei;
import com.lorvario.rejoymod.entity.model.ModelLingHu;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderYeMei extends RenderLiving<EntityYeMei>

{
    public static final ResourceLocation TEXTURES = new ResourceLocation("rejoymod:textures/entity/yemeigui.png");


    public RenderYeMei(RenderManager rendermanagerIn)
    {

        // The model passed here fixes the mob's shape. Its name differs from the entity, so check
        // this import when editing.
        super(rendermanagerIn, new ModelLingHu(), 0.5F);

    }




    protected ResourceLocation func_110775_a(EntityYeMei entity)
    {

        // The same texture is used for all instances, since the entity argument is ignored.
        return TEXTURES;
    }

}
