package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.EntityInit;

import java.util.Optional;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkHooks;

/**
 * A block that only shows itself: bosses throw it up from the ground as debris. It falls under
 * its own gravity, slides to a stop on the ground and disappears after its duration. It is never
 * placed in the world.
 */
public class EntityFallingBlock extends Entity {
    /**
     * Subtracted from the vertical speed once per tick, before the move.
     */
    public static final float GRAVITY = 0.1F;

    private static final EntityDataAccessor<Optional<BlockState>> BLOCK_STATE = SynchedEntityData.m_135353_(EntityFallingBlock.class, EntityDataSerializers.f_135034_);
    private static final EntityDataAccessor<Integer> DURATION = SynchedEntityData.m_135353_(EntityFallingBlock.class, EntityDataSerializers.f_135028_);

    public EntityFallingBlock(EntityType<? extends EntityFallingBlock> type, Level level) {
        super(type, level);
    }

    /**
     * A block of the given state at x, y, z that lasts duration ticks. Callers give it its
     * upward kick with m_5997_ before adding it.
     */
    public EntityFallingBlock(Level level, double x, double y, double z, BlockState state, int duration) {
        this(EntityInit.FALLBLOCK.get(), level);
        this.setBlock(state);
        this.setDuration(duration);
        this.m_6034_(x, y, z);
        // Set to the same coordinates as m_6034_, so these fields do not start at their defaults.
        this.f_19854_ = x;
        this.f_19855_ = y;
        this.f_19856_ = z;
    }

    @Override
    protected void m_8097_() {
        // These are defaults only. The second constructor overwrites both through setBlock and
        // setDuration.
        this.f_19804_.m_135372_(BLOCK_STATE, Optional.of(Blocks.f_50493_.m_49966_()));
        this.f_19804_.m_135372_(DURATION, 70);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        this.m_20256_(this.m_20184_().m_82520_(0.0D, -GRAVITY, 0.0D));
        this.m_6478_(MoverType.SELF, this.m_20184_());
        if (this.f_19861_) {
            // On the ground, vertical speed is zeroed and horizontal speed is multiplied by 0.7
            // each tick, e.g. 1.0 to 0.7 to 0.49.
            this.m_20256_(this.m_20184_().m_82542_(0.7D, 0.0D, 0.7D));
        }
        // The comparison is strict: with the default 70, removal happens once f_19797_ reaches 71.
        if (this.f_19797_ > this.getDuration()) {
            this.m_146870_();
        }
    }

    public BlockState getBlockState() {
        // Returns null only if the Optional is empty. setBlock always stores a present one.
        return this.f_19804_.m_135370_(BLOCK_STATE).orElse(null);
    }

    public void setBlock(BlockState state) {
        this.f_19804_.m_135381_(BLOCK_STATE, Optional.of(state));
    }

    public int getDuration() {
        return this.f_19804_.m_135370_(DURATION);
    }

    public void setDuration(int duration) {
        this.f_19804_.m_135381_(DURATION, duration);
    }

    @Override
    protected void m_7378_(CompoundTag compound) {
        // Only duration is read back; BLOCK_STATE keeps the default from m_8097_ after loading. A
        // missing key reads as 0.
        this.setDuration(compound.m_128451_("duration"));
    }

    @Override
    protected void m_7380_(CompoundTag compound) {
        compound.m_128405_("duration", this.getDuration());
    }

    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
