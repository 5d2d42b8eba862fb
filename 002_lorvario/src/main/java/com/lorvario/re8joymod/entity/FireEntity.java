/*
 * Each tick it decides whether it is homing, steers itself if so and runs the Mob tick. Then, on
 * the server only, it checks lifetime, contact damage and landing in that order. The shown block
 * and the attack type live in synced entity data, so clients can render the block and agree on
 * gravity. Only the attack type is written to the save data, so a reloaded entity shows the
 * default block.
 */
package com.lorvario.re8joymod.entity;

import java.util.Optional;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/**
 * A block hurled by a boss. It carries the block it shows (setBlock) and an attack type: type 0
 * flies straight at its target, any other type is simply thrown and falls. It hurts the first
 * living thing it touches (its target for type 0, any non-monster otherwise) and is gone on
 * impact, on landing, or after 100 ticks.
 */
public class FireEntity extends Mob {
    /**
     * Block to render, kept as an Optional in synced data; a default is set in defineSynchedData.
     */
    private static final EntityDataAccessor<Optional<BlockState>> BLOCK_STATE = SynchedEntityData.m_135353_(FireEntity.class, EntityDataSerializers.f_135034_);
    /**
     * 0 means homing. The default of 1 makes a new entity a thrown block unless whatever spawns it
     * sets 0.
     */
    private static final EntityDataAccessor<Integer> ATTACK_TYPE = SynchedEntityData.m_135353_(FireEntity.class, EntityDataSerializers.f_135028_);

    public FireEntity(EntityType<? extends FireEntity> type, Level level) {
        super(type, level);
    }

    /**
     * Health 2 makes it easy to destroy; damage 6 is the amount read in tick and dealt on contact.
     */
    public static AttributeSupplier.Builder prepareAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 2.0D)
                .m_22268_(Attributes.f_22279_, 0.5D)
                .m_22268_(Attributes.f_22281_, 6.0D);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Default block shown until setBlock is called.
        this.f_19804_.m_135372_(BLOCK_STATE, Optional.of(Blocks.f_50493_.m_49966_()));
        this.f_19804_.m_135372_(ATTACK_TYPE, 1);
    }

    @Override
    public void m_8119_() {
        LivingEntity target = this.m_5448_();
        // Homing needs type 0 and a living target. If the target dies or is lost mid-flight,
        // gravity returns and the block hits non-monsters like a thrown one.
        boolean homing = this.getAttackType() == 0 && target != null && target.m_6084_();
        // A homing block ignores gravity and heads for the target's eyes at 0.5 per tick.
        this.m_20242_(homing);
        if (homing) {
            // Unit vector from the block to the target's eyes, scaled to 0.5: a target 4 blocks
            // away and 3 up gives (0.8, 0.6) and then a velocity of (0.4, 0.3). Overwriting
            // velocity every tick lets it turn freely.
            Vec3 dir = target.m_146892_().m_82546_(this.m_20182_()).m_82541_();
            this.m_20256_(dir.m_82490_(0.5D));
        }
        // Velocity is set before the parent tick, so this tick's movement already uses it.
        super.m_8119_();
        // Clients only move the entity; damage and removal happen on the server.
        if (this.f_19853_.f_46443_) {
            return;
        }
        // Lifetime ends after tick 100.
        if (this.f_19797_ > 100) {
            this.m_146870_();
            return;
        }
        // Checks entities within the hitbox grown by 0.3 on each side; the first match in the list
        // takes the hit, so at most one entity is hurt.
        for (LivingEntity living : this.f_19853_.m_45976_(LivingEntity.class, this.m_20191_().m_82400_(0.3D))) {
            // A homing block ignores everyone but its target; a thrown block skips monsters and
            // itself.
            boolean hits = homing ? living == target : !(living instanceof Enemy) && living != this;
            if (hits) {
                // The damage is a mob attack credited to this entity, sized by its own attack
                // damage attribute.
                living.m_6469_(this.m_269291_().m_269333_(this), (float) this.m_21133_(Attributes.f_22281_));
                this.m_146870_();
                return;
            }
        }
        // Only a thrown block is removed on landing; a homing block ignores gravity and keeps
        // flying.
        if (!homing && this.f_19861_) {
            this.m_146870_();
        }
    }

    public BlockState getBlock() {
        // Returns null only when the synced Optional is empty.
        return this.f_19804_.m_135370_(BLOCK_STATE).orElse(null);
    }

    public void setBlock(BlockState state) {
        // Optional.of rejects null, so callers must pass a real block state.
        this.f_19804_.m_135381_(BLOCK_STATE, Optional.of(state));
    }

    public int getAttackType() {
        return this.f_19804_.m_135370_(ATTACK_TYPE);
    }

    public void setAttackType(int type) {
        this.f_19804_.m_135381_(ATTACK_TYPE, type);
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // Only the attack type is saved; the block falls back to its default after reloading.
        compound.m_128405_("AttackType", this.getAttackType());
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // A save without the key reads 0, so such an entity comes back as homing.
        this.setAttackType(compound.m_128451_("AttackType"));
    }
}
