// Stand-in for Forge's IClientItemExtensions: an item's client hooks, here its custom item renderer.
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;

public interface IClientItemExtensions {
    /** DEFAULT: no overrides. */
    IClientItemExtensions DEFAULT = new IClientItemExtensions() {
    };

    /** getCustomRenderer: the renderer for items drawn by code; the built-in one unless overridden. */
    default BlockEntityWithoutLevelRenderer getCustomRenderer() {
        return Minecraft.m_91087_().m_91291_().getBlockEntityRenderer();
    }
}
