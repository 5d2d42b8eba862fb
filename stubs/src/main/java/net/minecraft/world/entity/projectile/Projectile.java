// Stand-in for Minecraft's Projectile: an entity fired by an owner, aimed by shoot, that dispatches its hits.
package net.minecraft.world.entity.projectile;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    @Nullable
    private UUID ownerUUID;
    @Nullable
    private Entity cachedOwner;
    private boolean leftOwner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    /** setOwner */
    public void m_5602_(@Nullable Entity owner) {
        this.cachedOwner = owner;
        this.ownerUUID = owner == null ? null : owner.m_20148_();
    }

    /** getOwner */
    @Nullable
    public Entity m_37282_() {
        // Only the entity kept in memory is returned. The game also looks up a loaded owner by its
        // saved UUID, so here a projectile read from a tag has no owner.
        return this.cachedOwner;
    }

    /** getOwner, under its later name. */
    @Nullable
    public Entity m_19749_() {
        return this.m_37282_();
    }

    /**
     * shoot: points the motion along (x, y, z) at the given speed; inaccuracy scatters the direction
     * on each axis by a triangular draw of up to 0.0172275 times it. The projectile's rotation
     * follows its new motion.
     */
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        double spread = 0.0172275D * inaccuracy;
        Vec3 motion = new Vec3(x, y, z).m_82541_()
                .m_82520_(this.f_19796_.m_216328_(0.0D, spread), this.f_19796_.m_216328_(0.0D, spread), this.f_19796_.m_216328_(0.0D, spread))
                .m_82490_(velocity);
        this.m_20256_(motion);
        double horizontal = Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_);
        this.m_146922_((float) (Math.atan2(motion.f_82479_, motion.f_82481_) * (180.0D / Math.PI)));
        this.m_146926_((float) (Math.atan2(motion.f_82480_, horizontal) * (180.0D / Math.PI)));
        this.f_19859_ = this.m_146908_();
        this.f_19860_ = this.m_146909_();
    }

    /**
     * shootFromRotation: shoots along the direction the pitch and yaw (in degrees) look at, the roll
     * tilting it upwards, and adds the shooter's own motion (vertical only while airborne).
     */
    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        double toRad = Math.PI / 180.0D;
        double x = -Math.sin(yRot * toRad) * Math.cos(xRot * toRad);
        double y = -Math.sin((xRot + roll) * toRad);
        double z = Math.cos(yRot * toRad) * Math.cos(xRot * toRad);
        this.m_6686_(x, y, z, velocity, inaccuracy);
        Vec3 shooterMotion = shooter.m_20184_();
        this.m_20256_(this.m_20184_().m_82520_(shooterMotion.f_82479_, shooter.m_20096_() ? 0.0D : shooterMotion.f_82480_,
                shooterMotion.f_82481_));
    }

    /** onHit: hands an entity hit to onHitEntity and a block hit to onHitBlock; a miss does nothing. */
    protected void m_6532_(HitResult result) {
        HitResult.Type type = result.m_6662_();
        if (type == HitResult.Type.ENTITY) {
            this.m_5790_((EntityHitResult) result);
        } else if (type == HitResult.Type.BLOCK) {
            this.m_8060_((BlockHitResult) result);
        }
    }

    /** onHitEntity */
    protected void m_5790_(EntityHitResult result) {
    }

    /** onHitBlock: the block that was hit is told of the projectile. */
    protected void m_8060_(BlockHitResult result) {
        BlockState state = this.f_19853_.m_8055_(result.m_82425_());
        state.m_60734_().m_5581_(this.f_19853_, state, result, this);
    }

    /** tick: until it has left its owner, it looks whether it still touches the owner or what the owner rides. */
    @Override
    public void m_8119_() {
        if (!this.leftOwner) {
            this.leftOwner = this.checkLeftOwner();
        }
        super.m_8119_();
    }

    /** Whether nothing pickable within a block of its path rides with, or carries, the owner. */
    private boolean checkLeftOwner() {
        Entity owner = this.m_37282_();
        if (owner != null) {
            for (Entity near : this.f_19853_.m_6249_(this, this.m_20191_().m_82369_(this.m_20184_()).m_82400_(1.0D),
                    e -> !e.m_5833_() && e.m_6087_())) {
                if (near.m_20201_() == owner.m_20201_()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * canHitEntity: a pickable entity that is alive and no spectator; until the projectile has left
     * its owner, not the owner nor anything riding with it.
     */
    protected boolean m_5603_(Entity target) {
        if (target.m_5833_() || !target.m_6084_() || !target.m_6087_()) {
            return false;
        }
        Entity owner = this.m_37282_();
        return owner == null || this.leftOwner || !owner.m_20363_(target);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // The game also saves whether the projectile has left its owner; here a loaded projectile
        // starts out as not having left it.
        if (this.ownerUUID != null) {
            tag.m_128359_("Owner", this.ownerUUID.toString());
        }
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128441_("Owner")) {
            UUID saved = UUID.fromString(tag.m_128461_("Owner"));
            if (this.cachedOwner != null && !saved.equals(this.cachedOwner.m_20148_())) {
                this.cachedOwner = null;
            }
            this.ownerUUID = saved;
        }
    }
}
