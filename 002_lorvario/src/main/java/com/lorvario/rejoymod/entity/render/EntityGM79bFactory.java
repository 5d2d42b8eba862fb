/*
 * Gives Forge a factory that draws EntityGM79B as the ModItems.GM79B item sprite via the snowball
 * renderer, so the entity's look follows that item's texture.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntityGM79B;
import com.lorvario.rejoymod.item.ModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class EntityGM79bFactory implements IRenderFactory<EntityGM79B> {

	@Override
	public Render<? super EntityGM79B> createRenderFor(RenderManager manager) {
        // Each call builds its own renderer from the passed manager and the client's item
        // renderer, and ModItems.GM79B must be set before this runs.
        return new RenderSnowball<EntityGM79B>(manager, ModItems.GM79B, Minecraft.func_71410_x().func_175599_af());
	}

}
