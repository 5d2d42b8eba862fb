/*
 * Abstract bird that switches between a landed state and a flying state, with the state kept as
 * the lowest bit of a synced byte. While landed it resets its flight counter and takes off when
 * any of several checks fires, one of which is the subclass's isSpooked. While flying it picks
 * random block targets near itself, pulls its velocity a little toward the current target each
 * tick and turns to face its motion. Once the block below passes isLandableBlock, it lands on a
 * 1-in-10 roll per tick. The tick override slows vertical motion whenever the bird is not landed.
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
import net.minecraft.world.level.block.GrassBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public abstract class FlyingBird extends Bird {
    /**
     * Only bit 0 (value 1) is used, for the landed flag; setIsBirdLanded leaves the other bits as
     * they are.
     */
    private static final EntityDataAccessor<Byte> DATA_BIRDFLAGS = SynchedEntityData.m_135353_(FlyingBird.class, EntityDataSerializers.f_135027_);

    /**
     * Null means a new target is picked on the next flying tick.
     */
    private net.minecraft.core.BlockPos targetPosition;
    /**
     * Counts flying ticks and is reset to 0 while landed or over fluid; after 100 ticks the
     * targets are picked lower, which pulls the bird down.
     */
    private int currentFlightTime;

    public FlyingBird(EntityType<? extends Bird> entity, Level world) {
        super(entity, world);
        // Works because the super constructor has already registered DATA_BIRDFLAGS through
        // m_8097_; a bird starts in the landed state.
        setIsBirdLanded(true);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.m_20088_().m_135372_(DATA_BIRDFLAGS, (byte)0);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(0, new PanicGoal(this, 1.5D));
        this.f_21345_.m_25352_(3, new TemptGoal(this, 1.0D, SEEDS, false));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
    }

    public float getStepHeight() {
        return 1.0F;
    }

    /**
     * Scores a position by the block under it: leaves 200, RotatedPillarBlock 15, grass 9, and
     * otherwise the level's m_46803_ value at pos minus 0.5, so leaves rank far above any other
     * block.
     */
    public float m_21692_(BlockPos pos) {
        BlockState underMaterial = this.m_9236_().m_8055_(pos.m_7495_());
        if(underMaterial.m_60734_() instanceof LeavesBlock)  {
            return 200F;
        } else if(underMaterial.m_60734_() instanceof RotatedPillarBlock) {
            return 15F;
        } else if(underMaterial.m_60734_() instanceof GrassBlock) {
            return 9F;
        } else {
            return this.m_9236_().m_46803_(pos) - 0.5F;
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if(!this.isBirdLanded()) {
            // Runs after the super tick and scales only the vertical velocity by 0.6 each tick, so
            // a fall speed of -1.0 becomes -0.6.
            this.m_20256_(this.m_20184_().m_82542_(1.0D, 0.6D, 1.0D));
        }
    }

    @Override
    protected void m_8024_() {
        super.m_8024_();

        if(this.isBirdLanded()) {
            currentFlightTime = 0;

            this.m_20067_();

            // The && binds tighter than the ||s, so the 1-in-200 roll counts only together with a
            // non-landable block below; isSpooked, m_20069_ or a non-empty fluid below each
            // trigger takeoff alone.
            if(this.isSpooked() || this.m_20069_() || !this.m_9236_().m_8055_(this.m_20183_().m_7495_()).m_60819_().m_76178_() || this.m_217043_().m_188503_(200) == 0 && !this.isLandableBlock(this.m_20183_().m_7495_())) {
                setIsBirdLanded(false);
            }
        } else {
            currentFlightTime++;

            // A target that fails m_46859_, or that sits at or below the level's m_141937_ height,
            // is dropped so that a new one is picked below.
            if(targetPosition != null && (!this.m_9236_().m_46859_(this.targetPosition) || targetPosition.m_123342_() <= m_9236_().m_141937_())) {
                targetPosition = null;
            }

            // Over fluid, or when m_20069_ is true, the flight counter restarts and the vertical
            // speed is set to 0.1 so the bird climbs.
            if(this.m_20069_() || !this.m_9236_().m_8055_(this.m_20183_().m_7495_()).m_60819_().m_76178_()) {
                currentFlightTime = 0;
                this.m_20334_(this.m_20184_().m_7096_(), 0.1F, this.m_20184_().m_7094_());
            }

            // Picks a new target when there is none, on a 1-in-30 roll, or when within 2 blocks of
            // the old one. Each horizontal offset is nextInt(7) minus nextInt(7), giving -6 to 6.
            // The vertical offset is nextInt(6) minus 2 or 4, giving -2 to 3 early and -4 to 1
            // after 100 ticks; a roll of 1 after 150 ticks gives y - 3.
            if(targetPosition == null || this.m_217043_().m_188503_(30) == 0 || targetPosition.m_203195_(this.m_20182_(), 2.0D)) {
                int yTarget = currentFlightTime < 100 ? 2 : 4;
                this.targetPosition = new BlockPos(this.m_146903_() + this.m_217043_().m_188503_(7) - this.m_217043_().m_188503_(7), this.m_146904_() + this.m_217043_().m_188503_(6) - yTarget, this.m_146907_() + this.m_217043_().m_188503_(7) - this.m_217043_().m_188503_(7));
            }

            // Aims at the horizontal centre of the target block and 0.1 above its base.
            double dx = (double) this.targetPosition.m_123341_() + 0.5D - this.m_20185_();
            double dy = (double) this.targetPosition.m_123342_() + 0.1D - this.m_20186_();
            double dz = (double) this.targetPosition.m_123343_() + 0.5D - this.m_20189_();
            Vec3 motion = this.m_20184_();
            // Each axis moves 10% of the way from its current speed to a fixed speed toward the
            // target: 0.5 horizontally, 0.7 vertically. An x speed of 0 with the target east
            // becomes 0.05, then 0.095, and closes in on 0.5.
            Vec3 newMotion = motion.m_82520_((Math.signum(dx) * 0.5D - motion.m_7096_()) * (double) 0.1F, (Math.signum(dy) * (double)0.7F - motion.m_7098_()) * (double) 0.1F, (Math.signum(dz) * 0.5D - motion.m_7094_()) * (double) 0.1F);
            this.m_20256_(newMotion);
            // atan2 of z over x, turned into degrees, minus 90 gives the yaw of the new motion.
            // The wrapped delta keeps each turn within ±180 degrees.
            float targetYaw = (float) (Mth.m_14136_(newMotion.m_7094_(), newMotion.m_7096_()) * (double) (180F / (float) Math.PI)) - 90.0F;
            float yawDelta = Mth.m_14177_(targetYaw - this.m_146908_());
            this.f_20902_ = 0.5F;
            this.m_146922_(this.m_146908_() + yawDelta);

            // Zeroing the vertical velocity on landing stops any fall speed left over from flight.
            if(this.m_217043_().m_188503_(10) == 0 && this.isLandableBlock(this.m_20183_().m_7495_())) {
                this.setIsBirdLanded(true);
                this.m_20256_(this.m_20184_().m_82542_(1.0D, 0.0D, 1.0D));
            }
        }
    }

    /**
     * Landable means not air and either in the BlockTags.f_13035_ tag or passing m_60783_ for the
     * block's upward face.
     */
    public boolean isLandableBlock(BlockPos pos) {
        BlockState state = this.m_9236_().m_8055_(pos);
        return !state.m_60795_() && (state.m_204336_(BlockTags.f_13035_) || state.m_60783_(this.m_9236_(), pos, Direction.UP));
    }

    @Override
    public boolean isBirdLanded() {
        return (this.m_20088_().m_135370_(DATA_BIRDFLAGS) & 1) != 0;
    }

    public void setIsBirdLanded(boolean resting) {
        byte flags = this.m_20088_().m_135370_(DATA_BIRDFLAGS);
        // flags & -2 clears only bit 0, e.g. 0b11 becomes 0b10; flags | 1 sets it.
        this.m_20088_().m_135381_(DATA_BIRDFLAGS, (byte)(resting ? flags | 1 : flags & -2));
    }

    /**
     * The overrides from here down return fixed values or do nothing, replacing the inherited
     * behaviour of these hooks.
     */
    public boolean m_6094_() {
        return false;
    }

    @Override
    protected void m_7324_(Entity entity) {

    }

    public boolean m_6090_() {
        return true;
    }

    protected boolean m_7341_(Entity entity) {
        return false;
    }

    protected void m_6138_() {

    }

    public boolean m_6162_() {
        return false;
    }

    /**
     * Checked on every landed tick; true makes the bird take off.
     */
    public abstract boolean isSpooked();

}
