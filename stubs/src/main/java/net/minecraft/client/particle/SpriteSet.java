// Stand-in for Minecraft's SpriteSet: the sprites of a particle type's animation.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.RandomSource;

public interface SpriteSet {
    /** get: the sprite for that point of the particle's life. */
    TextureAtlasSprite m_5819_(int age, int lifetime);

    /** get: a random sprite. */
    TextureAtlasSprite m_213979_(RandomSource random);
}
