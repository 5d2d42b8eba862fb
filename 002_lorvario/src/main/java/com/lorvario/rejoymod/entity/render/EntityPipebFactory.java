/*
 * Provides the render factory for EntityPipeb, drawing it with the snowball renderer as the
 * ModItems.PIPEBOMB item sprite, so no model class is used.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntityPipeb;
import com.lorvario.rejoymod.item.ModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class EntityPipebFactory implements IRenderFactory<EntityPipeb> {

	@Override
	public Render<? super EntityPipeb> createRenderFor(RenderManager manager) {
        // The item passed here is ModItems.PIPEBOMB and not an item named after EntityPipeb, and
        // the field must be set before Forge calls the factory.
        return new RenderSnowball<EntityPipeb>(manager, ModItems.PIPEBOMB, Minecraft.func_71410_x().func_175599_af());
	}

}
