// Stand-in for Forge's ForgeRenderTypes: extra item render types, each made once on first use.
package net.minecraftforge.client;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.TextureAtlas;

public enum ForgeRenderTypes {
    ITEM_LAYERED_SOLID,
    ITEM_LAYERED_CUTOUT,
    ITEM_LAYERED_CUTOUT_MIPPED,
    ITEM_LAYERED_TRANSLUCENT,
    ITEM_UNSORTED_TRANSLUCENT,
    ITEM_UNLIT_TRANSLUCENT,
    ITEM_UNSORTED_UNLIT_TRANSLUCENT;

    private RenderType type;

    public synchronized RenderType get() {
        if (type == null) {
            type = new RenderType("forge_" + name().toLowerCase(java.util.Locale.ROOT), TextureAtlas.f_118259_);
        }
        return type;
    }
}
