/*
 * Renders EntityM1897B through a plain Render subclass that overrides only the texture lookup, so
 * it adds no model of its own.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntityM1897B;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class Render1897b extends Render<EntityM1897B> {

    /**
     * Points at assets/rejoymod/textures/entity/blackpig.png, which RenderBP uses as well.
     */
    public static final ResourceLocation TEXTURES = new ResourceLocation("rejoymod:textures/entity/blackpig.png");

    public Render1897b(RenderManager renderManager) {
        super(renderManager);
    }
	
	@Override
	protected ResourceLocation func_110775_a(EntityM1897B entity) {
        return TEXTURES;
	}
}
