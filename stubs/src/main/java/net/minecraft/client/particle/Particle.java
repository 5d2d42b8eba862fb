// Stand-in for Minecraft's Particle: a short-lived point with position, speed, colour and age that moves each tick.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
    /** level */
    protected final ClientLevel f_107208_;
    /** xo, yo, zo: position at the previous tick */
    protected double f_107209_;
    protected double f_107210_;
    protected double f_107211_;
    /** x, y, z */
    protected double f_107212_;
    protected double f_107213_;
    protected double f_107214_;
    /** xd, yd, zd: speed per tick */
    protected double f_107215_;
    protected double f_107216_;
    protected double f_107217_;
    /** hasPhysics */
    protected boolean f_107219_ = true;
    /** removed */
    protected boolean f_107220_;
    /** age, lifetime */
    protected int f_107224_;
    protected int f_107225_;
    /** gravity */
    protected float f_107226_;
    /** rCol, gCol, bCol, alpha */
    protected float f_107227_ = 1.0F;
    protected float f_107228_ = 1.0F;
    protected float f_107229_ = 1.0F;
    protected float f_107230_ = 1.0F;
    /** roll, oRoll */
    protected float f_107231_;
    protected float f_107204_;
    /** friction */
    protected float f_172258_ = 0.98F;

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.f_107208_ = level;
        m_107264_(x, y, z);
        this.f_107209_ = x;
        this.f_107210_ = y;
        this.f_107211_ = z;
        // Fixed here; Minecraft picks a random lifetime.
        this.f_107225_ = 20;
    }

    public Particle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        this(level, x, y, z);
        // Kept as given here; Minecraft adds random spread to the speed and rescales it.
        this.f_107215_ = xSpeed;
        this.f_107216_ = ySpeed;
        this.f_107217_ = zSpeed;
    }

    /** tick: ages, falls with gravity, moves and slows down by friction; removed when its lifetime is up. */
    public void m_5989_() {
        this.f_107209_ = this.f_107212_;
        this.f_107210_ = this.f_107213_;
        this.f_107211_ = this.f_107214_;
        if (this.f_107224_++ >= this.f_107225_) {
            m_107274_();
            return;
        }
        this.f_107216_ -= 0.04D * this.f_107226_;
        m_6257_(this.f_107215_, this.f_107216_, this.f_107217_);
        this.f_107215_ *= this.f_172258_;
        this.f_107216_ *= this.f_172258_;
        this.f_107217_ *= this.f_172258_;
    }

    /** move: no block collision in the stand-in, so the particle moves the full distance. */
    public void m_6257_(double dx, double dy, double dz) {
        m_107264_(this.f_107212_ + dx, this.f_107213_ + dy, this.f_107214_ + dz);
    }

    /** setPos */
    public void m_107264_(double x, double y, double z) {
        this.f_107212_ = x;
        this.f_107213_ = y;
        this.f_107214_ = z;
    }

    /** setColor */
    public void m_107253_(float red, float green, float blue) {
        this.f_107227_ = red;
        this.f_107228_ = green;
        this.f_107229_ = blue;
    }

    /** setAlpha */
    protected void m_107271_(float alpha) {
        this.f_107230_ = alpha;
    }

    /** setLifetime */
    public void m_107257_(int lifetime) {
        this.f_107225_ = lifetime;
    }

    /** getLifetime */
    public int m_107273_() {
        return this.f_107225_;
    }

    /** scale: returns this for chaining; sprite particles grow by it. */
    public Particle m_6569_(float scale) {
        // Ignored here; Minecraft resizes the collision box by it.
        return this;
    }

    /** remove */
    public void m_107274_() {
        this.f_107220_ = true;
    }

    /** isAlive */
    public boolean m_107276_() {
        return !this.f_107220_;
    }

    /** getRenderType */
    public abstract ParticleRenderType m_7556_();

    public double getX() {
        return f_107212_;
    }

    public double getY() {
        return f_107213_;
    }

    public double getZ() {
        return f_107214_;
    }

    public int getAge() {
        return f_107224_;
    }
}
