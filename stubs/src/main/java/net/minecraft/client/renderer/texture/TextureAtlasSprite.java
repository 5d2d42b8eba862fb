// Stand-in for Minecraft's TextureAtlasSprite: a named picture on a texture atlas.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlasSprite {
    private final ResourceLocation atlas;
    private final ResourceLocation name;

    public TextureAtlasSprite(ResourceLocation atlas, ResourceLocation name) {
        this.atlas = atlas;
        this.name = name;
    }

    /** getName */
    public ResourceLocation m_118413_() {
        return name;
    }

    /** atlasLocation */
    public ResourceLocation m_247685_() {
        return atlas;
    }

    @Override
    public String toString() {
        // Minecraft's text also lists the sprite's UV bounds, which this stub does not hold.
        return "TextureAtlasSprite[" + name + " on " + atlas + "]";
    }
}
