/*
 * Defines an EntityUrias-based mob with its own synced integer STATE, registered to
 * EntityBrute.class and given the default 0 in m_8097_. Two GeckoLib controllers read the entity:
 * predicate chooses death, walk or idle, and predicate1 plays attack1 or attack2 for STATE 1 or 2
 * and returns STOP otherwise. getAttckingState and setAttackingState read and write STATE, so any
 * code that drives attacks must go through them for the animations to change.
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

public class EntityBrute extends EntityUrias implements IAnimatable {
    private AnimationFactory factory = new AnimationFactory(this);
    /**
     * Created with SynchedEntityData.m_135353_ against EntityBrute.class and
     * EntityDataSerializers.f_135028_; m_8097_ must define it before it is read or written.
     */
    public static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(EntityBrute.class, EntityDataSerializers.f_135028_);

    public EntityBrute(EntityType<? extends Ravager> type, Level worldIn) {
        super(type, worldIn);
        this.f_21364_ = 100;
    }

    /**
     * The values for f_22285_ (30) and f_22278_ (0.85) are higher than the matching entries in
     * EntityBeibaby (6 and 0.75).
     */
    public static AttributeSupplier.Builder prepareAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, (double)110.0F)
                .m_22268_(Attributes.f_22279_, 0.23)
                .m_22268_(Attributes.f_22277_, (double)30.0F)
                .m_22268_(Attributes.f_22284_, (double)12.0F)
                .m_22268_(Attributes.f_22285_, (double)30.0F)
                .m_22268_(Attributes.f_22278_, 0.85)
                .m_22268_(Attributes.f_22281_, (double)24.0F);
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (this.m_21224_()) {
            // Death is checked first and plays once because false is passed, whereas EntityBela's
            // death animation loops.
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.brute.death", false));
            return PlayState.CONTINUE;
        } else if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.brute.walk", true));
            return PlayState.CONTINUE;
        } else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.brute.idle", true));
            return PlayState.CONTINUE;
        }
    }

    private <E extends IAnimatable> PlayState predicate1(AnimationEvent<E> event) {
        // Only STATE 1 and 2 map to animations, and the same death conditions as in predicate
        // block both.
        if (this.f_19804_.m_135370_(STATE) == 1 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.brute.attack1", false));
            return PlayState.CONTINUE;
        } else if (this.f_19804_.m_135370_(STATE) == 2 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.brute.attack2", false));
            return PlayState.CONTINUE;
        } else {
            // STOP for 0, the default from m_8097_, and for any other unmapped value.
            return PlayState.STOP;
        }
    }

    public void registerControllers(AnimationData data) {
        data.addAnimationController(new AnimationController<>(this, "controller", 0, this::predicate));
        data.addAnimationController(new AnimationController<>(this, "controller1", 0, this::predicate1));
    }

    public AnimationFactory getFactory() {
        return this.factory;
    }

    public int getAttckingState() {
        // Reads STATE from the entity data and casts it to Integer.
        return (Integer)this.f_19804_.m_135370_(STATE);
    }

    public void setAttackingState(int time) {
        // Writes STATE to the entity data, where predicate1 reads it on its next evaluation.
        this.f_19804_.m_135381_(STATE, time);
    }

    protected void m_8097_() {
        // super.m_8097_ runs first so the parent's data entries are also defined; STATE then
        // starts at 0, which predicate1 treats as no attack.
        super.m_8097_();
        this.f_19804_.m_135372_(STATE, 0);
    }
    
}
