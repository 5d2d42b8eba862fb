// Stand-in for Minecraft's ParticleEngine: its sprite-set registration hook and the sprite set it hands to providers.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.RandomSource;

public class ParticleEngine {
    /** Makes a provider once the type's sprite set exists. */
    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        /** create */
        ParticleProvider<T> m_107419_(SpriteSet sprites);
    }

    /** The sprite set of one particle type, filled when its textures are loaded. */
    public static class MutableSpriteSet implements SpriteSet {
        private final List<TextureAtlasSprite> sprites = new ArrayList<>();

        /** rebind: replaces the sprites. */
        public void m_107415_(List<TextureAtlasSprite> newSprites) {
            sprites.clear();
            sprites.addAll(newSprites);
        }

        public List<TextureAtlasSprite> getSprites() {
            return sprites;
        }

        @Override
        public TextureAtlasSprite m_5819_(int age, int lifetime) {
            // Null on empty here, where Minecraft throws; it also divides by lifetime unguarded.
            if (sprites.isEmpty()) {
                return null;
            }
            return sprites.get(age * (sprites.size() - 1) / Math.max(1, lifetime));
        }

        @Override
        public TextureAtlasSprite m_213979_(RandomSource random) {
            if (sprites.isEmpty()) {
                return null;
            }
            return sprites.get(random.m_188503_(sprites.size()));
        }
    }
}
