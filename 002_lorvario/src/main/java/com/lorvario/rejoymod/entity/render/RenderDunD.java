/*
 * Draws EntityDunD with the ModelDund model and the dungeonz.png texture, through RenderLiving.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntityDunD;
import com.lorvario.rejoymod.entity.model.ModelDund;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderDunD extends RenderLiving<EntityDunD> {
    /**
     * dungeonz.png is also used by RenderDunD1, so ModelDund and ModelDund1 both read from this
     * image.
     */
    public static final ResourceLocation TEXTURES = new ResourceLocation("rejoymod:textures/entity/dungeonz.png");

    public RenderDunD(RenderManager rendermanagerIn) {
        // 0.5F sets the shadow radius.
        super(rendermanagerIn, new ModelDund(), 0.5F);
    }

    protected ResourceLocation func_110775_a(EntityDunD entity) {
        return TEXTURES;
    }
}
