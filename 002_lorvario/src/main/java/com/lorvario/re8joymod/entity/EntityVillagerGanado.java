/*
 * Defines a GeckoLib-animated mob built on EntityLycan that uses WallClimberNavigation and picks
 * its overlay animation from the STATE value it inherits. Each m_8024_ call, while m_21223_ is
 * strictly between 1 and 5, rolls a random draw against 0.25. On success a new
 * EntityPlagasVillager is set up from this mob via m_20359_, this mob is removed, a sound plays,
 * and the new entity is added to the level. Ambient sounds are picked at random from three
 * choices.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.entity.variant.VillagerGanadoVariant;
import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.SoundInit;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WallClimberNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class EntityVillagerGanado extends EntityLycan{
    /**
     * Separate GeckoLib cache for this class, returned by its own getAnimatableInstanceCache.
     */
    private AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);
    
    public EntityVillagerGanado(EntityType<? extends Monster> type, Level worldIn) {
        super(type, worldIn);
    }

    /**
     * Sets three attributes on top of Monster.m_33035_; all others keep the values m_33035_ gives.
     */
    public static AttributeSupplier.Builder prepareAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 25.0D)
                .m_22268_(Attributes.f_22279_, 0.26D)
                .m_22268_(Attributes.f_22281_, 5.5D);
    }

    /**
     * Swaps in WallClimberNavigation for this mob's path-finding.
     */
    protected PathNavigation m_6037_(Level level) {
        return new WallClimberNavigation(this, level);
     }

    /**
     * Movement is checked first, so a moving mob shows walk even when m_21224_ is true.
     */
    private <E extends GeoAnimatable> PlayState predicate(AnimationState<E> event){
        if(event.isMoving()){
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.lycan.walk"));
            return PlayState.CONTINUE;
        }

        // A dying mob plays the death animation; a living mob that is not moving plays the idle one.
        if(this.m_21224_()){
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.lycan.death"));
            return PlayState.CONTINUE;
        }
        event.setAndContinue(RawAnimation.begin().thenPlay("animation.lycan.idle"));
        return PlayState.CONTINUE;
    }
    /**
     * Same conditions as the attack overlay on the other mob, but the fall-through returns
     * CONTINUE rather than STOP. When STATE is neither 1 nor 2, no new animation is set, yet
     * controller1 is not stopped.
     */
    private <E extends GeoAnimatable> PlayState predicate1(AnimationState<E> event){
        if(this.f_19804_.m_135370_(STATE) == 1 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()){
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.lycan.attack"));
            return PlayState.CONTINUE;
        } else if(this.f_19804_.m_135370_(STATE) == 2 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()){
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.lycan.attack2"));
            return PlayState.CONTINUE;
        }
        else {
            return PlayState.CONTINUE;
        }
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        data.add(new AnimationController(this, "controller", 0, this::predicate));
        data.add(new AnimationController(this, "controller1", 0, this::predicate1));
    }

    /**
     * Masks getTypeVariant with 255 so only its low eight bits choose the VillagerGanadoVariant;
     * for instance, 257 & 255 gives id 1.
     */
    public VillagerGanadoVariant getVariant1() {
       return VillagerGanadoVariant.byId(this.getTypeVariant() & 255);
    }
    /**
     * The swap check runs after the parent's step. Each call with m_21223_ in the open range 1–5
     * makes a fresh draw against 0.25, so a mob sitting at 3 gets a new chance on every call until
     * the value leaves that range.
     */
    protected void m_8024_() {
        super.m_8024_();
        // At low health the villager may turn into a plagas
        if (this.m_21223_() > 1.0F && this.m_21223_() < 5.0F && this.f_19796_.m_188501_() < 0.25D) {
           // The replacement uses the PLAGASVILLAGER type from EntityInit and this mob's level.
           EntityPlagasVillager plagas = new EntityPlagasVillager((EntityType)EntityInit.PLAGASVILLAGER.get(), this.m_9236_());
           plagas.m_20359_(this);
           this.m_146870_();
          // Plays f_12609_ at this mob's coordinates with no player argument. Pitch is 1 / (draw ×
          // 0.4 + 1.2) + 0.5: a draw of 0 gives about 1.33 and a draw of 1 gives 1.125.
          this.m_9236_().m_6263_((Player)null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_12609_, SoundSource.PLAYERS, 1.0F, 1.0F / (this.m_217043_().m_188501_() * 0.4F + 1.2F) + 0.5F);
           // The replacement is added only after this mob has been removed and the sound has
           // played.
           this.m_9236_().m_7967_(plagas);
 
        }
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.factory;
    }
    /**
     * Builds a new Random on every call and picks uniformly among three sounds, two ganado ambient
     * sounds from SoundInit and f_12356_, so each has a one-in-three chance.
     */
    @Nullable
    protected SoundEvent m_7515_() {
        Random ran = new Random();
        int choice = ran.nextInt(3);
        if (choice==0) {
            return (SoundEvent)SoundInit.ENTITY_GANADO_AMBIENT1.get();
        } else if (choice==1) {
            return (SoundEvent)SoundInit.ENTITY_GANADO_AMBIENT2.get();
        } else {
            return SoundEvents.f_12356_;
        }
    }
    
    /**
     * Every damage source gives the same f_12386_ sound; source is never read.
     */
    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_12386_;
    }
    
}
