package com.lorvario.re8joymod.particles;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;

/**
 * A particle of the mod: it moves with its speed, pulled by its gravity and slowed by its
 * friction, and shows the sprite of its set that fits its age.
 */
public abstract class SpriteParticle extends TextureSheetParticle {
    private final SpriteSet sprites;

    protected SpriteParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed,
            SpriteSet sprites, float gravity, float friction, int lifetime) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed);
        this.sprites = sprites;
        // Overwrites the speeds the base constructor set, so the particle moves with exactly the
        // values given.
        this.f_107215_ = xSpeed;
        this.f_107216_ = ySpeed;
        this.f_107217_ = zSpeed;
        this.f_107226_ = gravity;
        this.f_172258_ = friction;
        this.f_107225_ = lifetime;
        this.m_108339_(sprites);
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // After super.m_5989_ has aged the particle the sprite is picked again; without this the
        // first frame would stay.
        this.m_108339_(this.sprites);
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }
}
