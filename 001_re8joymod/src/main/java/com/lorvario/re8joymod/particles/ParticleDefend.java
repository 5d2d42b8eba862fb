/*
 * Builds the guard ring on the client: its Provider makes a ParticleDefend for each spawn, sharing
 * the SpriteSet it was given.
 */
package com.lorvario.re8joymod.particles;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;

/**
 * The ring mark of a guard: it hangs in the air for a second.
 */
public class ParticleDefend extends SpriteParticle {
    protected ParticleDefend(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet sprites) {
        // Gravity 0.0F gives it no pull down, and friction 0.9 scales its speed each tick, so a
        // starting speed of 1 is near 0.35 after ten ticks.
        super(level, x, y, z, xSpeed, ySpeed, zSpeed, sprites, 0.0F, 0.9F, 20);
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        /**
         * The set is kept so that each particle can pick its sprite by its age.
         */
        public Provider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new ParticleDefend(level, x, y, z, xSpeed, ySpeed, zSpeed, this.sprites);
        }
    }
}
