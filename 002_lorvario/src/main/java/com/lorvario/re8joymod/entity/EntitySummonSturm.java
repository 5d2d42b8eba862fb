/*
 * A wolf with an animation STATE added on top. AttackGoal drives STATE from its own timer while a
 * target is visible, the entity data syncs STATE to clients, and the second GeckoLib controller
 * reads it to play the attack clip over the walk or idle loop. registerGoals runs the wolf's own
 * goals first and then adds the attack goal and a monster-targeting goal, so taming, sitting,
 * following and the actual melee damage all still come from Wolf.
 */
package com.lorvario.re8joymod.entity;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

/**
 * A Sturm summoned by its core item to fight for the player. It is a wolf underneath, so it can
 * be tamed, sit and follow like one, and it hunts monsters on its own. STATE drives the attack
 * clips; EntitySummonDaughter builds on it.
 */
public class EntitySummonSturm extends Wolf implements IAnimatable {
    /**
     * Factory from the older GeckoLib API, handed out through getFactory.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    /**
     * Synced integer registered against this class: 0 means not attacking, while AttackGoal writes
     * 2 and then 1 during an attack. Subclasses use this same accessor.
     */
    public static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(EntitySummonSturm.class, EntityDataSerializers.f_135028_);

    public EntitySummonSturm(EntityType<? extends Wolf> type, Level worldIn) {
        super(type, worldIn);
        // Experience dropped on death.
        this.f_21364_ = 10;
    }

    /**
     * Health 60, speed 0.3 and damage 10, built from the monster defaults rather than the wolf's
     * own attribute set.
     */
    public static AttributeSupplier.Builder prepareAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 60.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22281_, 10.0D);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // AttackGoal declares no control flags, so it never competes with the wolf's movement or
        // melee goals and runs alongside them.
        this.f_21345_.m_25352_(1, new AttackGoal(this));
        // Hunts any Monster; false means the target does not need to be in sight to be picked.
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, Monster.class, false));
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // STATE must be defined here, after the parent's data, before anything reads or writes it;
        // it starts at 0 so no attack clip plays on spawn.
        this.f_19804_.m_135372_(STATE, 0);
    }

    public int getAttckingState() {
        return this.f_19804_.m_135370_(STATE);
    }

    public void setAttackingState(int time) {
        this.f_19804_.m_135381_(STATE, time);
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.frank5.walk", true));
            return PlayState.CONTINUE;
        }
        // Base layer; it always continues, so the model is never left without a clip.
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.frank5.idle", true));
        return PlayState.CONTINUE;
    }

    private <E extends IAnimatable> PlayState predicate1(AnimationEvent<E> event) {
        // STATE 1 or 2 plays the attack clip while alive; any other value stops this controller.
        int state = this.f_19804_.m_135370_(STATE);
        if ((state == 1 || state == 2) && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.frank5.attack", true));
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // Transition length 0 on both controllers means clips switch instantly.
        data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
        data.addAnimationController(new AnimationController(this, "controller1", 0, this::predicate1));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    /**
     * Sets STATE from a timer while a target is in sight: 2 for the first 15 ticks, then 1, and
     * back to 0 at 30. The wolf's own melee goal deals the damage.
     */
    static class AttackGoal extends Goal {
        private final EntitySummonSturm parentEntity;
        protected int attackTimer = 0;

        public AttackGoal(EntitySummonSturm mob) {
            this.parentEntity = mob;
        }

        /**
         * Starts as soon as any target exists, even one out of sight; tick then waits for line of
         * sight before advancing.
         */
        public boolean m_8036_() {
            return this.parentEntity.m_5448_() != null;
        }

        /**
         * Clearing STATE stops the attack clip. The timer set to -1 makes the first visible tick
         * of the next run count as 0, because the same goal instance and its timer are reused.
         */
        public void m_8041_() {
            super.m_8041_();
            this.parentEntity.setAttackingState(0);
            this.attackTimer = -1;
        }

        public void m_8037_() {
            LivingEntity target = this.parentEntity.m_5448_();
            // Trace from a reset: ticks 0 to 14 set STATE 2 and ticks 15 to 29 set 1. At 30 STATE
            // goes to 0 and the timer to -5, so the next cycle shows STATE 2 for 19 ticks (timer
            // -4 to 14) before switching to 1 again.
            if (target != null && this.parentEntity.m_142582_(target)) {
                ++this.attackTimer;
                if (this.attackTimer < 15) {
                    this.parentEntity.setAttackingState(2);
                } else {
                    this.parentEntity.setAttackingState(1);
                }
                if (this.attackTimer == 30) {
                    this.parentEntity.setAttackingState(0);
                    this.attackTimer = -5;
                }
            } else if (this.attackTimer > 0) {
                --this.attackTimer;
            }
        }
    }
}
