/*
 * Makes a rising flame particle on the client, one per spawn through its Provider, each with its
 * own lifetime.
 */
package com.lorvario.re8joymod.particles;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;

/**
 * A flame that rises and burns out.
 */
public class ParticleFlame extends SpriteParticle {
    protected ParticleFlame(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet sprites) {
        // Negative gravity of -0.02F lifts it instead of pulling it down, friction 0.96 keeps 96%
        // of its speed each tick, and the lifetime is 16 plus m_188503_(8), e.g. 5 gives 21.
        super(level, x, y, z, xSpeed, ySpeed, zSpeed, sprites, -0.02F, 0.96F, 16 + level.f_46441_.m_188503_(8));
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new ParticleFlame(level, x, y, z, xSpeed, ySpeed, zSpeed, this.sprites);
        }
    }
}
