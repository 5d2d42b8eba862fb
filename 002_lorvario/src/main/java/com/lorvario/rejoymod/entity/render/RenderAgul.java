/*
 * Renders EntityAgul with a ModelAgul and a single texture, with RenderLiving doing the drawing.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntityAgul;
import com.lorvario.rejoymod.entity.model.ModelAgul;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderAgul extends RenderLiving<EntityAgul> {
    public static final ResourceLocation TEXTURES = new ResourceLocation("rejoymod:textures/entity/agul.png");

    public RenderAgul(RenderManager rendermanagerIn) {
        // The 5.5F shadow radius is eleven times the 0.5F used by RenderAda, so the shadow is
        // about 11 blocks across.
        super(rendermanagerIn, new ModelAgul(), 5.5F);
    }

    protected ResourceLocation func_110775_a(EntityAgul entity) {
        return TEXTURES;
    }
}
