// Stand-in for Minecraft's IronGolem: a village guardian that fights hostile mobs (except creepers) and whoever hurts it.
package net.minecraft.world.entity.animal;

import java.util.UUID;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class IronGolem extends AbstractGolem implements NeutralMob {
    private int remainingPersistentAngerTime;
    private UUID persistentAngerTarget;

    public IronGolem(EntityType<? extends IronGolem> type, Level level) {
        super(type, level);
    }

    /**
     * Only these goals are added, while Minecraft's iron golem also defends and patrols its
     * village, offers flowers, and targets players it is angry at.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 0.6D));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Mob.class, 5, false, false,
                living -> living instanceof Enemy && !(living instanceof Creeper)));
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
