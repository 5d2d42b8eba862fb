/*
 * A Vex subclass that keeps the parent's goals and adds a charge goal, look goals and target goals
 * for players and EntityEthan. The charge goal drives the move control straight at the target's
 * m_20299_ point, sets the m_34042_ flag while charging and strikes once when the bounding boxes
 * overlap. On a bare-handed hit, m_7327_ also adds an effect whose length scales with the local
 * difficulty.
 */
package com.lorvario.re8joymod.entity;

import java.util.EnumSet;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.level.Level;

public class EntityFrank4 extends Vex {
    public EntityFrank4(EntityType<? extends Vex> type, Level worldIn) {
        super(type, worldIn);
        // Replaces the value the Vex constructor leaves in f_21364_.
        this.f_21364_ = 30;
    }

    @Override
    public void m_6478_(MoverType typeIn, Vec3 pos) {
        // m_20101_ is run after every parent move, including moves that pass through blocks.
        super.m_6478_(typeIn, pos);
        this.m_20101_();
    }

    private boolean limitedLifespan;
    private int limitedLifeTicks;
    @Override
    protected void m_8099_() {
        // The Vex goals registered by super stay in place, so the goals added here compete with
        // them by priority.
        super.m_8099_();
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // Priority 4 lets the float goal at 0 preempt it, while the look goals at 9 and 10 can run
        // beside it since it claims only MOVE.
        this.f_21345_.m_25352_(4, new EntityFrank4.ChargeAttackGoal());
        this.f_21345_.m_25352_(9, new LookAtPlayerGoal(this, Player.class, 3.0F, 1.0F));
        this.f_21345_.m_25352_(10, new LookAtPlayerGoal(this, Mob.class, 8.0F));
        this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this, Raider.class)).m_26044_());
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, EntityEthan.class, true));
    }

    /**
     * Unlike the other Franks, this builds on Monster.m_33035_.
     */
    public static AttributeSupplier.Builder prepareAttributes() {
        // There is no m_8024_ removal test in this class, so the 60.0 here is not tied to any
        // health window.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 60.0D)
                .m_22268_(Attributes.f_22284_, 6.0F)
                .m_22268_(Attributes.f_22281_, 12.5D);
    }

    class ChargeAttackGoal extends Goal {
        public ChargeAttackGoal() {
            // Claiming MOVE keeps other MOVE goals from running at the same time while the charge
            // is active.
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
        }

        public boolean m_8036_() {
            // nextInt(7) == 0 starts the charge on about 1 in 7 checks, and only when there is a
            // target and m_24995_ is false.
            if (EntityFrank4.this.m_5448_() != null && !EntityFrank4.this.m_21566_().m_24995_() && EntityFrank4.this.f_19796_.m_188503_(7) == 0) {
                // The distance is squared, so > 4.0 needs more than 2 blocks of separation; a
                // target 3 blocks away gives 9 and starts the charge.
                return EntityFrank4.this.m_20280_(EntityFrank4.this.m_5448_()) > 4.0D;
            } else {
                return false;
            }
        }

        public boolean m_8045_() {
            // Every check must hold on each tick; a dead target, a cleared m_34028_ flag or a move
            // control with nothing wanted ends the charge.
            return EntityFrank4.this.m_21566_().m_24995_() && EntityFrank4.this.m_34028_() && EntityFrank4.this.m_5448_() != null && EntityFrank4.this.m_5448_().m_6084_();
        }

        @Override
        public void m_8056_() {
            LivingEntity livingentity = EntityFrank4.this.m_5448_();
            // Aims at the target's m_20299_(1.0F) point, not at its feet.
            Vec3 vector3d = livingentity.m_20299_(1.0F);
            // Speed 1.0 is passed here and on each re-aim in m_8037_, so the charge speed stays
            // the same.
            EntityFrank4.this.f_21342_.m_6849_(vector3d.f_82479_, vector3d.f_82480_, vector3d.f_82481_, 1.0D);
            // m_8045_ needs this flag, so the goal keeps running only while it stays set.
            EntityFrank4.this.m_34042_(true);
            EntityFrank4.this.m_5496_(SoundEvents.f_12500_, 1.0F, 1.0F);
        }

        @Override
        public void m_8041_() {
            // Clears the flag set in m_8056_, whether the charge hit or not.
            EntityFrank4.this.m_34042_(false);
        }

        public void m_8037_() {
            LivingEntity livingentity = EntityFrank4.this.m_5448_();
            // On box overlap, it attacks once and clears the flag, so m_8045_ fails and the
            // goal stops.
            if (EntityFrank4.this.m_20191_().m_82381_(livingentity.m_20191_())) {
                EntityFrank4.this.m_7327_(livingentity);
                EntityFrank4.this.m_34042_(false);
            } else {
                // A squared distance under 9.0 (within 3 blocks) re-aims at the target's current
                // point; farther away, for example 4 blocks giving 16, the entity keeps heading
                // for the last point set.
                double d0 = EntityFrank4.this.m_20280_(livingentity);
                if (d0 < 9.0D) {
                    Vec3 vector3d = livingentity.m_20299_(1.0F);
                    EntityFrank4.this.f_21342_.m_6849_(vector3d.f_82479_, vector3d.f_82480_, vector3d.f_82481_, 1.0D);
                }

            }
        }
    }

    @Override
    public boolean m_7327_(Entity entityIn){
        // super is the Vex attack, so the extra effect below applies only when that hit reports
        // success.
        boolean flag = super.m_7327_(entityIn);
        if (flag && this.m_21205_().m_41619_() && entityIn instanceof LivingEntity) {
            // The multiplier here is 20, so a difficulty float of 3.2 truncates to 3 and gives 60
            // ticks.
            float f = this.f_19853_.m_6436_(this.m_20183_()).m_19056_();
            ((LivingEntity)entityIn).m_7292_(new MobEffectInstance(MobEffects.f_19602_, 20 * (int)f));
        }

        return flag;
    }
}
