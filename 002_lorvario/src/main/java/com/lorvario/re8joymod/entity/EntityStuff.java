/*
 * Defines a mob built on EntityZealot with a fixed item in EquipmentSlot.HEAD, its own attribute
 * values and sounds, and two GeckoLib animation controllers. "controller" loops walk or idle
 * depending on event.isMoving(). "controller1" reads the synced STATE value inherited from
 * EntityZealot and either plays the attack clip or stops.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.SoundInit;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

public class EntityStuff extends EntityZealot{
	
	public EntityStuff(EntityType<? extends Monster> type, Level worldIn) {
		super(type, worldIn);
		
		// Runs after the EntityZealot constructor, so the head slot and f_21364_ = 10 set here win
		// over any value the parent set for the same slot and field.
		this.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42464_));
        this.f_21364_ = 10;
	}
	
    /**
     * Starts from Monster.m_33035_ and overrides three attributes: f_22276_ to 45, f_22279_ to
     * 0.25 and f_22281_ to 2. Any attribute not listed keeps the m_33035_ default.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
	public static AttributeSupplier.Builder prepareAttributes() {
        return Monster.m_33035_()
        		.m_22268_(Attributes.f_22276_, 45.0D)
        		.m_22268_(Attributes.f_22279_, 0.25D)
        		.m_22268_(Attributes.f_22281_, 2.0D);
    }
    
    /**
     * It never returns STOP, so the base controller always has a looping clip, chosen again on
     * each call from event.isMoving().
     */
    private <E extends GeoAnimatable> PlayState predicate(AnimationState<E> event) {
        if(event.isMoving()) {
        	event.setAndContinue(RawAnimation.begin().thenPlay("animation.dund.walk"));
        	return PlayState.CONTINUE;
        }
        event.setAndContinue(RawAnimation.begin().thenPlay("animation.dund.idle"));
        return PlayState.CONTINUE;
    }
    
    private <E extends GeoAnimatable> PlayState predicate1(AnimationState<E> event) {
        // Attack animation plays for state 1 or 2 only while alive and above 0.01 health;
        // otherwise the controller stops.
        if((this.f_19804_.m_135370_(STATE)) == 1 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
        	event.setAndContinue(RawAnimation.begin().thenPlay("animation.dund.attack"));
            return PlayState.CONTINUE;
        } else if((this.f_19804_.m_135370_(STATE)) == 2 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.dund.attack"));
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
    }
    
	@Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers have a 0-tick transition, so clips switch at once, and the two run at
		// the same time, movement in one and attacks in the other.
		data.add(new AnimationController<>(this, "controller", 0, this::predicate));
		data.add(new AnimationController<>(this, "controller1", 0, this::predicate1));
    }
	
    @Override
    @Nullable
    protected SoundEvent m_7515_(){
    	// Each call builds a new Random and nextInt(3) gives 0, 1 or 2 with even odds, which maps
    	// to ENTITY_ZEALOT_AMBIENT1, ENTITY_ZEALOT_AMBIENT2 and SoundEvents.f_12356_ in turn.
    	final Random ran = new Random();
    	int co = ran.nextInt(3);
    	if(co == 0) {
        	return SoundInit.ENTITY_ZEALOT_AMBIENT1.get();
    	}else if(co == 1){
        	return SoundInit.ENTITY_ZEALOT_AMBIENT2.get();
    	}else {
    		return SoundEvents.f_12356_;
    	}
    }
    
    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_12386_;
    }
    
    @Override
    protected SoundEvent m_5592_() {
        // The death sound is resolved from the SoundInit registry object by .get() on each call.
        return SoundInit.ENTITY_ZEALOT_DEATH.get();
    }
}
