/*
 * Supplies the Forge render factory for EntityM1897B, which draws each entity as the
 * ModItems.M1897B item sprite using the vanilla snowball renderer rather than a model.
 */
package com.lorvario.rejoymod.entity.render;

import com.lorvario.rejoymod.entity.EntityM1897B;
import com.lorvario.rejoymod.item.ModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class Entity1897bFactory implements IRenderFactory<EntityM1897B> {

	@Override
	public Render<? super EntityM1897B> createRenderFor(RenderManager manager) {
        // A fresh renderer is built on every call, and ModItems.M1897B is read at that moment, so
        // the item has to be assigned before Forge calls this factory.
        return new RenderSnowball<EntityM1897B>(manager, ModItems.M1897B, Minecraft.func_71410_x().func_175599_af());
	}

}
