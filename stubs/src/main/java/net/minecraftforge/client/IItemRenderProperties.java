// Stand-in for Forge's IItemRenderProperties (1.18): an item's client render hooks, here its custom item renderer.
package net.minecraftforge.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;

public interface IItemRenderProperties {
    /** getItemStackRenderer: the renderer for items drawn by code; the built-in one unless overridden. */
    default BlockEntityWithoutLevelRenderer getItemStackRenderer() {
        return Minecraft.m_91087_().m_91291_().getBlockEntityRenderer();
    }
}
