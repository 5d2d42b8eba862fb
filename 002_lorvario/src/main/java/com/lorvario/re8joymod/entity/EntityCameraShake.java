package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.EntityInit;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

/**
 * An invisible marker that shakes the camera of players near it: full strength for its duration,
 * then fading out over the fade ticks, weaker with distance up to its radius. It removes itself
 * when the fade is over.
 */
public class EntityCameraShake extends Entity {
    /**
     * Kept in synced entity data so the client copy has the values the server set.
     */
    private static final EntityDataAccessor<Float> RADIUS = SynchedEntityData.m_135353_(EntityCameraShake.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Float> MAGNITUDE = SynchedEntityData.m_135353_(EntityCameraShake.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Integer> DURATION = SynchedEntityData.m_135353_(EntityCameraShake.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> FADE_DURATION = SynchedEntityData.m_135353_(EntityCameraShake.class, EntityDataSerializers.f_135028_);

    public EntityCameraShake(EntityType<? extends EntityCameraShake> type, Level world) {
        super(type, world);
    }

    public EntityCameraShake(Level world, Vec3 position, float radius, float magnitude, int duration, int fadeDuration) {
        this(EntityInit.SCSHAKE.get(), world);
        this.setRadius(radius);
        this.setMagnitude(magnitude);
        this.setDuration(duration);
        this.setFadeDuration(fadeDuration);
        this.m_6034_(position.f_82479_, position.f_82480_, position.f_82481_);
    }

    /**
     * Spawns a shake at position, on the server only. For example radius 30, magnitude 0.15,
     * duration 0 and fade 50 gives a shake that starts fading at once and is gone after 50 ticks.
     */
    public static void ScreenShake(Level world, Vec3 position, float radius, float magnitude, int duration, int fade) {
        // Nothing is spawned on a client level; clients get the entity through the spawn packet
        // below.
        if (!world.f_46443_) {
            EntityCameraShake cameraShake = new EntityCameraShake(world, position, radius, magnitude, duration, fade);
            world.m_7967_(cameraShake);
        }
    }

    /**
     * How strongly this shake moves the player's camera at partial tick delta: the magnitude
     * while the duration lasts, then falling with the square of the remaining fade, and scaled by
     * the square of how close the player's eyes are (0 at the radius or beyond).
     */
    public float getShakeAmount(Player player, float delta) {
        float ticksDelta = this.f_19797_ + delta;
        // The +1 keeps a fade of 0 from dividing by zero; with duration 0 and fade 50, at tick 25
        // timeFrac is 1 - 25/51, about 0.51.
        float timeFrac = 1.0F - (ticksDelta - this.getDuration()) / (this.getFadeDuration() + 1.0F);
        // At ticksDelta equal to the duration timeFrac is 1, so the strength does not jump there;
        // in the example above it is about 0.26 of the magnitude.
        float baseAmount = ticksDelta < this.getDuration() ? this.getMagnitude() : timeFrac * timeFrac * this.getMagnitude();
        Vec3 playerPos = player.m_20299_(delta);
        // For example, a player 15 blocks away from a shake of radius 30 gets distFrac 0.5, so a
        // quarter of baseAmount.
        float distFrac = (float) (1.0F - Mth.m_14008_(this.m_20182_().m_82554_(playerPos) / this.getRadius(), 0.0D, 1.0D));
        return baseAmount * distFrac * distFrac;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Removed once f_19797_ passes duration plus fade, so with 0 and 50 it goes on tick 51.
        if (this.f_19797_ > this.getDuration() + this.getFadeDuration()) {
            this.m_146870_();
        }
    }

    @Override
    protected void m_8097_() {
        // These defaults apply until the setters in the constructor or the load method replace
        // them.
        this.f_19804_.m_135372_(RADIUS, 10.0F);
        this.f_19804_.m_135372_(MAGNITUDE, 1.0F);
        this.f_19804_.m_135372_(DURATION, 0);
        this.f_19804_.m_135372_(FADE_DURATION, 5);
    }

    public float getRadius() {
        return this.f_19804_.m_135370_(RADIUS);
    }

    public void setRadius(float radius) {
        this.f_19804_.m_135381_(RADIUS, radius);
    }

    public float getMagnitude() {
        return this.f_19804_.m_135370_(MAGNITUDE);
    }

    public void setMagnitude(float magnitude) {
        this.f_19804_.m_135381_(MAGNITUDE, magnitude);
    }

    public int getDuration() {
        return this.f_19804_.m_135370_(DURATION);
    }

    public void setDuration(int duration) {
        this.f_19804_.m_135381_(DURATION, duration);
    }

    public int getFadeDuration() {
        return this.f_19804_.m_135370_(FADE_DURATION);
    }

    public void setFadeDuration(int fadeDuration) {
        this.f_19804_.m_135381_(FADE_DURATION, fadeDuration);
    }

    @Override
    protected void m_7378_(CompoundTag compound) {
        // A missing key reads as 0, so a shake loaded without one has radius 0.
        this.setRadius(compound.m_128457_("radius"));
        this.setMagnitude(compound.m_128457_("magnitude"));
        this.setDuration(compound.m_128451_("duration"));
        this.setFadeDuration(compound.m_128451_("fade_duration"));
    }

    @Override
    protected void m_7380_(CompoundTag compound) {
        compound.m_128350_("radius", this.getRadius());
        compound.m_128350_("magnitude", this.getMagnitude());
        compound.m_128405_("duration", this.getDuration());
        compound.m_128405_("fade_duration", this.getFadeDuration());
    }

    @Override
    public Packet<?> m_5654_() {
        // Uses the Forge spawn packet so this custom entity, with its synced values, appears on
        // clients.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
