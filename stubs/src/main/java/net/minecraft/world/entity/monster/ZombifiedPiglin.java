// Stand-in for Minecraft's ZombifiedPiglin: a neutral undead piglin.
package net.minecraft.world.entity.monster;

import java.util.UUID;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.level.Level;

/**
 * Keeps the Zombie goals, so it hunts players, villagers and golems on sight, where the game's
 * ZombifiedPiglin attacks only those it is angry at.
 */
public class ZombifiedPiglin extends Zombie implements NeutralMob {
    private int remainingPersistentAngerTime;
    private UUID persistentAngerTarget;

    public ZombifiedPiglin(EntityType<? extends ZombifiedPiglin> type, Level level) {
        super(type, level);
    }

    /** getRemainingPersistentAngerTime */
    @Override
    public int m_6784_() {
        return this.remainingPersistentAngerTime;
    }

    /** setRemainingPersistentAngerTime */
    @Override
    public void m_7870_(int time) {
        this.remainingPersistentAngerTime = time;
    }

    /** getPersistentAngerTarget */
    @Override
    public UUID m_6120_() {
        return this.persistentAngerTarget;
    }

    /** setPersistentAngerTarget */
    @Override
    public void m_6925_(UUID target) {
        this.persistentAngerTarget = target;
    }

    /** startPersistentAngerTimer: angry for 20 to 39 seconds. */
    @Override
    public void m_6825_() {
        this.m_7870_(400 + this.f_19796_.m_188503_(380));
    }

    /** aiStep: the anger wears off a tick at a time. */
    @Override
    public void m_8107_() {
        super.m_8107_();
        if (this.remainingPersistentAngerTime > 0) {
            this.remainingPersistentAngerTime--;
        }
    }
}
