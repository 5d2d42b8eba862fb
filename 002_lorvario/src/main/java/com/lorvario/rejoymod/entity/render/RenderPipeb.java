/*
 * Declares only the texture for the thrown projectile and adds no model or drawing of its own.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntityPipeb;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderPipeb extends Render<EntityPipeb>
{
    public static final ResourceLocation TEXTURES = new ResourceLocation("rejoymod:textures/entity/pipebomb.png");


    public RenderPipeb(RenderManager renderManager)
    {
        // No model is passed in, because this base renderer class takes only the manager.
        super(renderManager);
    }


    protected ResourceLocation func_110775_a(EntityPipeb entity)
    {
        // Supplies the fixed skin path whenever the base renderer asks for one.
        return TEXTURES;
    }
}
