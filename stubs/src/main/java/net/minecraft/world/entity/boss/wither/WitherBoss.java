// Stand-in for Minecraft's WitherBoss: an undead boss that fires wither skulls at anything alive but the undead.
package net.minecraft.world.entity.boss.wither;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.WitherSkull;
import net.minecraft.world.level.Level;

public class WitherBoss extends Monster implements RangedAttackMob {
    public WitherBoss(EntityType<? extends WitherBoss> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(2, new RangedAttackGoal(this, 1.0D, 40, 20.0F));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        // Minecraft's selector also requires the target to be attackable.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 0, false, false,
                living -> living.m_6336_() != MobType.f_21641_));
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21641_;
    }

    /** performRangedAttack: a wither skull from the head towards the target's eyes. */
    @Override
    public void m_6504_(LivingEntity target, float power) {
        // Minecraft fires from a chosen head and sometimes makes the skull dangerous, while this
        // stub uses the body's eye position and a plain skull.
        double x = this.m_20185_();
        double y = this.m_20188_();
        double z = this.m_20189_();
        WitherSkull skull = new WitherSkull(this.f_19853_, this, target.m_20185_() - x, target.m_20188_() - y,
                target.m_20189_() - z);
        skull.m_20343_(x, y, z);
        this.f_19853_.m_7967_(skull);
    }
}
