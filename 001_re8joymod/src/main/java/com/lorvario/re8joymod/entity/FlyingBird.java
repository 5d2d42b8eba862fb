/*
 * Birds built on this base switch between a landed state and free flight, with the state kept in
 * bit 0 of a synchronized flags byte so clients see it too. Each server AI step either treats the
 * bird as landed and rolls whether to take off, or steers it toward a random nearby target block
 * and rolls whether to touch down on a landable block. While the bird is airborne, every tick also
 * damps its vertical speed. Subclasses decide when the bird is spooked, and being spooked forces
 * takeoff.
 */
package com.lorvario.re8joymod.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.Vec3;

public abstract class FlyingBird extends Bird {
    /**
     * Flags byte shared with clients; only bit 0 (landed) is read or written here, and the setter
     * preserves the other bits.
     */
    private static final EntityDataAccessor<Byte> DATA_BIRDFLAGS = SynchedEntityData.m_135353_(FlyingBird.class,
            EntityDataSerializers.f_135027_);
    private BlockPos targetPosition;
    private int currentFlightTime;

    public FlyingBird(EntityType<? extends Bird> entity, Level world) {
        super(entity, world);
        // Every bird starts on the ground; this works because the flag byte is already registered
        // during parent construction, through the data-defining override below.
        this.setIsBirdLanded(true);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.m_20088_().m_135372_(DATA_BIRDFLAGS, (byte) 0);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Lower numbers take precedence, so floating and panicking outrank tempting with SEEDS,
        // wandering and looking around.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(0, new PanicGoal(this, 1.5));
        this.f_21345_.m_25352_(3, new TemptGoal(this, 1.0, SEEDS, true));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 6.0f));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
    }

    public float getStepHeight() {
        return 1.0f;
    }

    @Override
    public float m_21692_(BlockPos pos) {
        // A position is scored by the material one block below it: three specific materials return
        // fixed scores of 200, 15 and 9, so the first outranks almost any other spot.
        Material underMaterial = this.m_9236_().m_8055_(pos.m_7495_()).m_60767_();
        if (underMaterial == Material.f_76274_) {
            return 200.0f;
        } else if (underMaterial == Material.f_76320_) {
            return 15.0f;
        } else if (underMaterial == Material.f_76315_) {
            return 9.0f;
        }
        // Any other material falls back to the level's per-position value, shifted down by 0.5.
        return this.m_9236_().m_46803_(pos) - 0.5f;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!this.isBirdLanded()) {
            // Airborne birds keep only 60% of their vertical speed each tick, so a vertical speed
            // of 1.0 decays to 0.6, then 0.36.
            this.m_20256_(this.m_20184_().m_82542_(1.0, 0.6, 1.0));
        }
    }

    @Override
    protected void m_8024_() {
        super.m_8024_();
        if (this.isBirdLanded()) {
            this.currentFlightTime = 0;
            this.m_20067_();

            // Operator precedence groups this as: spooked, or in water or above a non-empty fluid,
            // or a 1-in-200 roll that only counts when the block below is not landable. So a calm
            // bird on a landable block never takes off by chance.
            if (this.isSpooked() || (this.m_20069_()
                    || !this.m_9236_().m_8055_(this.m_20183_().m_7495_()).m_60819_().m_76178_()) ||
                    this.m_217043_().m_188503_(200) == 0
                            && !this.isLandableBlock(this.m_20183_().m_7495_())) {
                this.setIsBirdLanded(false);
            }
        } else {
            this.currentFlightTime++;

            // A target that is no longer an empty block, or that sits at or below the level's
            // minimum height, is dropped so a new one is picked below.
            if (this.targetPosition != null
                    && (!this.m_9236_().m_46859_(this.targetPosition)
                            || this.targetPosition.m_123342_() <= this.m_9236_()
                                    .m_141937_())) {
                this.targetPosition = null;
            }

            if (this.m_20069_()
                    || !this.m_9236_().m_8055_(this.m_20183_().m_7495_()).m_60819_().m_76178_()) {
                // In water or above fluid, flight time restarts and vertical speed is set to 0.1,
                // while horizontal speed is kept.
                this.currentFlightTime = 0;
                this.m_20334_(this.m_20184_().m_7096_(), (double) 0.1F, this.m_20184_().m_7094_());
            }

            // A new target is picked when none exists, on a 1-in-30 roll, or once the bird is
            // within 2 blocks of the current one.
            if (this.targetPosition == null || this.m_217043_().m_188503_(30) == 0
                    || this.targetPosition.m_203195_(this.m_20182_(), 2.0D)) {
                // The vertical offset is a roll of 0 to 5 minus yTarget: -2 to 3 during the first
                // 100 flight ticks, then -4 to 1, so long flights drift downward. Each horizontal
                // offset is the difference of two rolls of 0 to 6, giving -6 to 6.
                int yTarget = this.currentFlightTime < 100 ? 2 : 4;
                this.targetPosition = new BlockPos(this.m_20185_()
                        + (double) this.m_217043_().m_188503_(7) - (double) this.m_217043_().m_188503_(7),
                        this.m_20186_() + (double) this.m_217043_().m_188503_(6) - (double) yTarget,
                        this.m_20189_()
                                + (double) this.m_217043_().m_188503_(7) - (double) this.m_217043_().m_188503_(7));
            }

            // These offsets aim at the horizontal centre of the target block and 0.1 above its
            // base.
            double dx = (double) this.targetPosition.m_123341_()
                    + 0.5D - this.m_20185_();
            double dy = (double) this.targetPosition.m_123342_()
                    + 0.1D - this.m_20186_();
            double dz = (double) this.targetPosition.m_123343_()
                    + 0.5D - this.m_20189_();

            Vec3 velocity = this.m_20184_();
            // Each velocity axis moves 10% of the way toward a fixed cruise value in the target's
            // direction: 0.5 horizontally and 0.7 vertically. Example: with dx positive and an x
            // speed of 0.1, the result is 0.1 + (0.5 - 0.1) * 0.1 = 0.14.
            Vec3 newVelocity = velocity.m_82520_((Math.signum(dx)
                    * 0.5D - velocity.m_7096_())
                    * (double) 0.1F, (Math.signum(dy) * (double) 0.7F
                            - velocity.m_7098_())
                    * (double) 0.1F, (Math.signum(dz)
                            * 0.5D - velocity.m_7094_())
                            * (double) 0.1F);
            this.m_20256_(newVelocity);

            // The heading in degrees comes from the new horizontal velocity, offset by 90; using
            // the wrapped delta makes the bird turn the short way round.
            float yaw = (float) (Mth.m_14136_(newVelocity.m_7094_(),
                    newVelocity.m_7096_()) * (double) (180F / (float) Math.PI)) - 90.0F;
            float yawDelta = Mth.m_14177_(yaw - this.m_146908_());
            this.f_20902_ = 0.5F;
            this.m_146922_(this.m_146908_() + yawDelta);

            // Each step in flight has a 1-in-10 chance to land when the block below is landable,
            // and vertical speed is zeroed on landing.
            if (this.m_217043_().m_188503_(10) == 0
                    && this.isLandableBlock(this.m_20183_().m_7495_())) {
                this.setIsBirdLanded(true);
                this.m_20256_(this.m_20184_().m_82542_(1.0, 0.0, 1.0));
            }
        }
    }

    /**
     * A block is landable when it is not air and is either in the referenced block tag or has a
     * sturdy upward face at pos.
     */
    public boolean isLandableBlock(BlockPos pos) {
        BlockState state = this.m_9236_().m_8055_(pos);
        return !state.m_60795_() && (state.m_204336_(BlockTags.f_13035_)
                || state.m_60783_(this.m_9236_(), pos, Direction.UP));
    }

    public abstract boolean isSpooked();

    @Override
    public boolean isBirdLanded() {
        return (this.m_20088_().m_135370_(DATA_BIRDFLAGS) & 1) != 0;
    }

    /**
     * Read-modify-write so that only bit 0 changes; for example, flags 0b10 with landed set to
     * true become 0b11.
     */
    public void setIsBirdLanded(boolean landed) {
        byte flags = this.m_20088_().m_135370_(DATA_BIRDFLAGS);
        this.m_20088_().m_135381_(DATA_BIRDFLAGS,
                (byte) (landed ? flags | 1 : flags & ~1));
    }

    /**
     * These overrides return fixed answers or do nothing, so their results do not depend on the
     * bird's state or on the entities passed in.
     */
    @Override
    public boolean m_6094_() {
        return false;
    }

    @Override
    protected void m_7324_(Entity entity) {
    }

    @Override
    public boolean m_6090_() {
        return true;
    }

    @Override
    protected boolean m_7341_(Entity entity) {
        return false;
    }

    @Override
    protected void m_6138_() {
    }

    @Override
    public boolean m_6162_() {
        return false;
    }
}
