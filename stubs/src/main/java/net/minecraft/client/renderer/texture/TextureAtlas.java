// Stand-in for Minecraft's TextureAtlas: a texture sheet whose sprites are found by name.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlas {
    /** LOCATION_BLOCKS */
    public static final ResourceLocation f_118259_ = new ResourceLocation("textures/atlas/blocks.png");
    /** LOCATION_PARTICLES */
    public static final ResourceLocation f_118260_ = new ResourceLocation("textures/atlas/particles.png");

    private final ResourceLocation location;
    private final Map<ResourceLocation, TextureAtlasSprite> sprites = new HashMap<>();

    public TextureAtlas(ResourceLocation location) {
        this.location = location;
    }

    /** location */
    public ResourceLocation m_118330_() {
        return location;
    }

    /** getSprite: the sprite of that name, made when first asked for. */
    public TextureAtlasSprite m_118316_(ResourceLocation name) {
        // Unknown names get a new sprite here; Minecraft returns its missing sprite for them.
        return sprites.computeIfAbsent(name, n -> new TextureAtlasSprite(location, n));
    }
}
