/*
 * Stronger variant that reuses EntityUrias's goals, tick logic and attack cycle but plays its own
 * strajer clips and keeps the attack pose in a separate synced STATE. AttackGoal reads and writes
 * this STATE through the overridden accessors. The inherited m_8107_ still reads EntityUrias.STATE
 * directly, and the overrides never write that entry, so it stays 0 and roar does not run for this
 * class.
 */
package com.lorvario.re8joymod.entity;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.level.Level;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class EntityUriass extends EntityUrias implements IAnimatable {

    /**
     * A second factory beside the parent's private one; getFactory returns this one.
     */
    private AnimationFactory factory = new AnimationFactory(this);
    /**
     * Shadows EntityUrias.STATE with its own entry, which m_8097_ defines after the parent's two.
     */
    public static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(EntityUriass.class, EntityDataSerializers.f_135028_);

    public EntityUriass(EntityType<? extends Ravager> type, Level worldIn) {
        super(type, worldIn);
        f_21364_ = 100;
    }

    /**
     * Hides the parent's static builder with higher values. With f_22281_ at 24, a
     * blockSmashAttack damage factor of 2.5 gives 60 base damage instead of 47.5.
     */
    public static AttributeSupplier.Builder prepareAttributes() {
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 120).m_22268_(Attributes.f_22279_, 0.23)
                .m_22268_(Attributes.f_22277_, 30).m_22268_(Attributes.f_22284_, 12).m_22268_(Attributes.f_22285_ , 30).m_22268_(Attributes.f_22278_ , 0.85)
                .m_22268_(Attributes.f_22281_ , 24);
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if(event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.strajer.walk", true));
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(new AnimationBuilder().addAnimation(
                "animation.strajer.idle", true));
        return PlayState.CONTINUE;
    }

    private <E extends IAnimatable> PlayState predicate1(AnimationEvent<E> event) {
        // Unlike the parent, the attack clips play once (loop false). Every other case, or a
        // failing f_20890_, m_21223_ or m_21224_ check, returns STOP.
        if(((this.f_19804_.m_135370_(STATE)) == 1) && !(this.f_20890_) &&  !(this.m_21223_() < .01) && !(this.m_21224_())) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.strajer.attack", false));
            return PlayState.CONTINUE;

        } else if(((this.f_19804_.m_135370_(STATE)) == 2) && !(this.f_20890_) &&  !(this.m_21223_() < .01) && !(this.m_21224_())) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.strajer.attack2", false));
            return PlayState.CONTINUE;

        }
        return PlayState.STOP;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // Replaces the parent's controllers, so only this class's two predicates drive its
        // animation.
        data.addAnimationController(new AnimationController(this, "controller", 0.0F, this::predicate));
        data.addAnimationController(new AnimationController(this, "controller1", 0.0F, this::predicate1));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    @Override
    public int getAttckingState() {
        // Both accessors point at this class's STATE, which keeps AttackGoal's pick, reset and
        // damage checks consistent for this type.
        return this.f_19804_.m_135370_(STATE);
    }
    @Override
    public void setAttackingState(int time) {
        this.f_19804_.m_135381_(STATE, time);
    }

    @Override
    protected void m_8097_() {
        // super first defines EntityUrias.STATE and DEFENDSTATE. This class's STATE must also be
        // defined before AttackGoal writes to it.
        super.m_8097_();
        this.f_19804_.m_135372_(STATE, 0);
    }

}
