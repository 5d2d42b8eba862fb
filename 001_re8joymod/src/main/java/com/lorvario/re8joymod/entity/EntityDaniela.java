/*
 * Defines an EntityBela subtype with its own attributes and sounds, a burst of random self-healing
 * while its m_21223_() value sits in a middle band, and a status effect on unarmed hits. The
 * effect is picked from the target's m_21223_() value, and its length scales with the difficulty
 * value at the entity's position. Both overrides run their extra logic around the parent's
 * behaviour and still call it.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.SoundInit;

import java.util.Random;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class EntityDaniela extends EntityBela implements IAnimatable {
    private AnimationFactory factory = new AnimationFactory(this);

    public EntityDaniela(EntityType<? extends Monster> type, Level worldIn) {
        super(type, worldIn);
        this.f_21364_ = 30;
    }

    public static AttributeSupplier.Builder prepareAttributes(){

        // Sets six attributes on top of Monster.m_33035_() and returns the builder.
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 30.0D)
                .m_22268_(Attributes.f_22279_, 0.32D)
                .m_22268_(Attributes.f_22277_, 18D)
                .m_22268_(Attributes.f_22284_, 8.0D)
                .m_22268_(Attributes.f_22285_, 8.0D)
                .m_22268_(Attributes.f_22281_, 7.0D);
    }
    

    @Override
    protected SoundEvent m_7515_() {
        // Either ambient sound with equal odds.
        Random ran = new Random();
        int co = ran.nextInt(2);
        if (co == 0)
        	return SoundInit.ENTITY_DANIELA_AMBIENT1.get();
        	
    	return SoundInit.ENTITY_DANIELA_AMBIENT2.get();
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return SoundInit.ENTITY_DANIELA_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundInit.ENTITY_DANIELA_DEATH.get();
    }
    
    /**
     * The band check is inclusive at both ends, so values of exactly 8.00 and exactly 20.00 both
     * trigger healing; outside 8 to 20 nothing is added.
     */
    protected void m_8024_() {
        Random ran = new Random();
        //if the daniela has low hp, then heals 4 times
        if (this.m_21223_() >= 8.00F && this.m_21223_() <= 20.00F) {
            // Four separate random amounts, each from 0 up to but not including 1.2, so one call
            // adds at most just under 4.8 in total.
            for (int i = 0; i < 4; i++)
            	this.m_5634_(ran.nextFloat() * 1.2F);
        }
            
        // The parent runs after the healing, so it sees the raised value.
        super.m_8024_();
    }
    
    /**
     * Extra effects apply only when the parent reports a hit, m_41619_() is true for the item from
     * m_21205_(), and the target is a LivingEntity; the parent's result is returned unchanged.
     */
    public boolean m_7327_(Entity target) {
        boolean hit = super.m_7327_(target);
        //On an unarmed hit, apply an effect scaled by local difficulty
        if (hit && this.m_21205_().m_41619_() && target instanceof LivingEntity) {
            // The cast truncates, so 1.8 counts as 1, giving 20 or 40 for the duration, and any
            // value below 1 gives a duration of 0.
            float effectScale = this.f_19853_.m_6436_(this.m_20183_()).m_19056_();
            // Targets above 15 get f_19604_ for 20 times the scale; at 15 or below they get
            // f_19597_ for 40 times the scale.
            if (((LivingEntity)target).m_21223_() > 15.0F) {
                ((LivingEntity)target).m_7292_(new MobEffectInstance(MobEffects.f_19604_, 20 * (int)effectScale));
            } else {
            		((LivingEntity)target).m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40 * (int)effectScale));
            }
        }
        return hit;
    }




}
