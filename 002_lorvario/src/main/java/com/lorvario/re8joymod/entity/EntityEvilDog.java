/*
 * Defines a small hostile mob animated with GeckoLib. Its behaviour comes from base attributes
 * plus melee, look, stroll and targeting goals, and a successful hit also makes it hop. Two
 * animation controllers choose walk or idle from its movement, and attack from whether it has a
 * target.
 */
package com.lorvario.re8joymod.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class EntityEvilDog extends Monster implements GeoEntity {
    /**
     * Per-instance GeckoLib cache, created with the entity and returned by
     * getAnimatableInstanceCache.
     */
    private AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);

    public EntityEvilDog(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        this.f_21364_ = 15;
    }

    public static AttributeSupplier.Builder prepareAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 12D)
                .m_22268_(Attributes.f_22279_, 0.50D)
                .m_22268_(Attributes.f_22281_, 3D)
                .m_22268_(Attributes.f_22277_, 50D);
    }

    /**
     * Only the two look goals are added here. Targeting, the melee attack and strolling all come
     * from addBehaviourGoals.
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        addBehaviourGoals();
    }

    /**
     * Passes its arguments through to MeleeAttackGoal unchanged. addBehaviourGoals builds it with
     * followingTargetEvenIfNotSeen set to false.
     */
    static class DogAttackGoal extends MeleeAttackGoal {
        private final EntityEvilDog zombie;

        public DogAttackGoal(EntityEvilDog entity, double speedModifier, boolean followingTargetEvenIfNotSeen) {
            super(entity, speedModifier, followingTargetEvenIfNotSeen);
            this.zombie = entity;
        }
    }

    /**
     * The hop is applied only after super.m_7327_ reports success; a failed hit returns false and
     * leaves movement untouched. m_20334_ receives 0 for both horizontal parts and 0.5 times
     * f_19796_.m_188501_() vertically.
     */
    public boolean m_7327_(Entity entityIn) {
        if (!super.m_7327_(entityIn)) {
            return false;
        } else {
            m_20334_(0.00, 0.5D * this.f_19796_.m_188501_(), 0.00);
            return true;
        }
    }

    protected void addBehaviourGoals() {
        // HurtByTargetGoal is given Monster.class through m_26044_. The Player target goal at
        // priority 2 ranks ahead of the villager and iron golem goals at 3.
        f_21346_.m_25352_(1, (new HurtByTargetGoal(this, new Class[0])).m_26044_(new Class[]{Monster.class}));
        f_21345_.m_25352_(2, new DogAttackGoal(this, 1.0D, false));
        f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
        f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, AbstractVillager.class, true));
        f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, IronGolem.class, true));
    }

    /**
     * Drives "controller": walk while event.isMoving(), idle otherwise. Both paths return
     * CONTINUE, so this controller never stops.
     */
    private <E extends GeoAnimatable> PlayState predicate(AnimationState<E> event) {
        if (event.isMoving()) {
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.evildog.walk"));
            return PlayState.CONTINUE;
        }
        event.setAndContinue(RawAnimation.begin().thenPlay("animation.evildog.idle"));
        return PlayState.CONTINUE;
    }

    /**
     * Drives "controller1": it sets the attack animation whenever m_5448_() is non-null. With no
     * target it returns CONTINUE without setting an animation.
     */
    private <E extends GeoAnimatable> PlayState predicate1(AnimationState<E> event) {
        if (m_5448_() != null) {
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.evildog.attack"));
            return PlayState.CONTINUE;
        }
        return PlayState.CONTINUE;
    }

    /**
     * Both controllers use 0 transition ticks and are registered side by side, so the attack
     * animation can play together with walk or idle.
     */
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        data.add(new AnimationController<>(this, "controller", 0, this::predicate));
        data.add(new AnimationController<>(this, "controller1", 0, this::predicate1));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return factory;
    }

}
