/*
 * Supplies the client renderer for the spitter projectile, which is drawn as a flat, camera-facing
 * sprite of the MOSPITTER item, the way a thrown snowball is drawn.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntityMoSpitter;
import com.lorvario.rejoymod.item.ModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderMoSpitterFactory implements IRenderFactory<EntityMoSpitter>{
	
	@Override
	public Render<? super EntityMoSpitter> createRenderFor(RenderManager manager) {
		// A new renderer is built on each call. The item renderer comes from the running client
		// instance, so this can only be called on the client side.
		return new RenderSnowball(manager, ModItems.MOSPITTER, Minecraft.func_71410_x().func_175599_af());
	}
}
