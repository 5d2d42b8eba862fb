/*
 * A mob built on EntityUrias that adds GeckoLib animation and its own synched integer STATE.
 * setAttackingState writes STATE and getAttckingState reads it back, and predicate1 turns the
 * values 1 and 2 into the two attack clips. m_8097_ must register STATE with 0 before anything
 * reads or writes it. A second controller loops walk or idle based on movement alone.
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

public class EntityAxeman extends EntityUrias implements IAnimatable {

    private AnimationFactory factory = new AnimationFactory(this);
    /**
     * Inside this class the name STATE refers to this key, created against EntityAxeman.class. By
     * Java's rules it hides any inherited static field of the same name.
     */
    public static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(EntityAxeman.class, EntityDataSerializers.f_135028_);

    public EntityAxeman(EntityType<? extends Ravager> typeIn, Level worldIn) {
        super(typeIn, worldIn);
        this.f_21364_ = 100;
    }

    /**
     * Starts from Monster.m_33035_() and sets seven attribute values, for example 120 for
     * Attributes.f_22276_ and 0.22 for Attributes.f_22279_.
     */
    public static AttributeSupplier.Builder prepareAttributes() {
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, (double)120F).m_22268_(Attributes.f_22279_, (double)0.22).
                m_22268_(Attributes.f_22277_, (double)25.0D).m_22268_(Attributes.f_22284_, (double)10.0D)
                .m_22268_(Attributes.f_22285_, (double)25.0D).m_22268_(Attributes.f_22278_, (double)0.85D).
                m_22268_(Attributes.f_22281_, (double)20D);
    }


    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.axeman.walk", true));
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.axeman.idle", true));
        return PlayState.CONTINUE;
    }
    private <E extends IAnimatable> PlayState predicate1(AnimationEvent<E> event) {
        // Any other value, including the starting 0, returns STOP and leaves this layer idle. An
        // attack clip also stops once f_20890_ is set, health falls below 0.01 or m_21224_ returns
        // true.
        if(this.f_19804_.m_135370_(STATE) == 1 && !(this.f_20890_) && !(this.m_21223_() < .01) && !this.m_21224_())
        {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.axeman.attack", true));
            return PlayState.CONTINUE;
        }
        else if(this.f_19804_.m_135370_(STATE) == 2 && !(this.f_20890_) && !(this.m_21223_() < .01) && !this.m_21224_())
        {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.axeman.attack2", true));
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
    }
    @Override
    public void registerControllers(AnimationData data) {
        // Both controllers use transition length 0, so clips switch without a blend.
        data.addAnimationController(new AnimationController(this, "controller", 0,
                this::predicate));
        data.addAnimationController(new AnimationController(this, "controller1", 0,
                this::predicate1));
    }
    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }
    @Override
    public int getAttckingState() {
        return this.f_19804_.m_135370_(STATE);
    }
    @Override
    public void setAttackingState(int time) {
        // Stores the value in the entity's synched data, where predicate1 and getAttckingState
        // read it back.
        this.f_19804_.m_135381_(STATE, time);
    }
    @Override
    protected void m_8097_() {
        // The parent's entries are defined first. STATE starts at 0, which predicate1 treats as no
        // attack.
        super.m_8097_();
        this.f_19804_.m_135372_(STATE, 0);
    }

}
