package com.lorvario.re8joymod.entity;

import java.util.List;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;

/**
 * Base of the Genshin bosses (Klee). It gives them a longer death, a hook that runs on every death
 * tick, a shove for anything standing in them, a range measure for hits and a switch for being
 * pushed. Subclasses supply the GeckoLib controllers.
 */
public abstract class genshinBoss extends Monster implements GeoEntity {
    /**
     * Ticks the body stays after death before it is removed, twice the usual 20.
     */
    public static final int DEATH_TIME = 40;

    public genshinBoss(EntityType<? extends Monster> type, Level worldIn) {
        super(type, worldIn);
    }

    @Override
    protected void m_6153_() {
        // The counter rises on every death tick, whatever the flag checked below.
        ++this.f_20919_;
        // The removed check keeps the status byte and the removal from running twice once the
        // count is reached.
        if (this.f_20919_ >= DEATH_TIME && !this.f_19853_.f_46443_ && !this.m_213877_()) {
            this.f_19853_.m_7605_(this, (byte) 60);
            this.m_142687_(Entity.RemovalReason.KILLED);
        }
        // Runs on every death tick, also after DEATH_TIME, whatever the flag checked above.
        this.onDeathAIUpdate();
    }

    /**
     * Runs on every death tick, after the counter is raised.
     */
    protected void onDeathAIUpdate() {
    }

    /**
     * Distance from this boss to whoever caused the damage, or 0 when nobody did (falls, fire).
     */
    public double calculateRange(DamageSource source) {
        Entity attacker = source.m_7639_();
        if (attacker == null) {
            return 0.0D;
        }
        return this.m_20270_(attacker);
    }

    /**
     * Pushes living entities standing within the box grown by x, y, z and within radius (plus half
     * their width) sideways out of the boss, at 0.1 per tick.
     */
    protected void repelEntities(float x, float y, float z, float radius) {
        // Filter: not itself, within radius plus half the other's width, and feet no higher than
        // this boss's y plus y. For example, radius 2 and width 0.6 give a reach of 2.3.
        List<LivingEntity> nearbyEntities = this.f_19853_.m_6443_(LivingEntity.class, this.m_20191_().m_82377_(x, y, z),
                (e) -> e != this && this.m_20270_(e) <= radius + e.m_20205_() / 2.0F && e.m_20186_() <= this.m_20186_() + y);
        for (LivingEntity entity : nearbyEntities) {
            if (entity.m_6087_() && !entity.f_19794_) {
                // getAngleBetweenEntities already adds 90, so this is the direction angle plus 180
                // degrees. Its cosine and sine are negated, and the -0.1 turns them back outward.
                // Vertical speed is kept.
                double angle = (this.getAngleBetweenEntities(this, entity) + 90.0D) * Math.PI / 180.0D;
                entity.m_20334_(-0.1D * Math.cos(angle), entity.m_20184_().f_82480_, -0.1D * Math.sin(angle));
            }
        }
    }

    public double getAngleBetweenEntities(Entity first, Entity second) {
        // Result in degrees, shifted by 90; for example, second due +x of first gives 90.
        return Math.atan2(second.m_20189_() - first.m_20189_(), second.m_20185_() - first.m_20185_()) * (180.0D / Math.PI) + 90.0D;
    }

    /**
     * Whether another entity may push this boss; true unless a subclass says otherwise.
     */
    public boolean canBePushedByEntity(Entity entityIn) {
        return true;
    }

    @Override
    public void m_7334_(Entity entityIn) {
        // When canBePushedByEntity returns false, the parent push is skipped entirely.
        if (this.canBePushedByEntity(entityIn)) {
            super.m_7334_(entityIn);
        }
    }
}
