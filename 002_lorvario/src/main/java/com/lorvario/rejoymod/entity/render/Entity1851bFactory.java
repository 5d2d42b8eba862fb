/*
 * Builds the renderer Forge asks for when drawing EntityM1851B, showing each entity as the flat
 * ModItems.M1851B item sprite through the vanilla snowball renderer, so no model class is
 * involved.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntityM1851B;
import com.lorvario.rejoymod.item.ModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class Entity1851bFactory implements IRenderFactory<EntityM1851B> {

	@Override
	public Render<? super EntityM1851B> createRenderFor(RenderManager manager) {
        // ModItems.M1851B is read each time this runs, so the item must already be set by then; a
        // new renderer is built per call with the client's item renderer.
        return new RenderSnowball<EntityM1851B>(manager, ModItems.M1851B, Minecraft.func_71410_x().func_175599_af());
	}

}
