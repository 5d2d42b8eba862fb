/*
 * Defines a Ravager-based hostile mob that GeckoLib animates, with its own goals, attribute
 * values, sounds and a fixed-length death sequence. Goal setup runs the parent's setup first and
 * then addBehaviourGoals, so both sets of goals end up registered. The update in m_8107_
 * recomputes the f_22279_ attribute from its previous value, breaks leaves blocks when f_19862_ is
 * set and griefing is allowed, and emits a particle on each call. Whether GeckoLib reports
 * movement is the only input to the animation, and m_6153_ counts f_20919_ up to getMaxDeathTime
 * before removing the entity.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.SoundInit;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class EntityBeibaby extends Ravager implements IAnimatable {
    /**
     * Created per entity with this entity as owner and handed to GeckoLib through getFactory.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    public EntityBeibaby(EntityType<? extends Ravager> type, Level worldIn) {
        super(type, worldIn);
        this.f_21364_ = 50;
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // super.m_8099_ runs first, so these goals are added alongside the parent's; FloatGoal and
        // RandomLookAroundGoal share priority 1 in f_21345_.
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 8.0F));
        // Player targeting shares priority 1 in f_21346_ with the HurtByTargetGoal added later in
        // addBehaviourGoals.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
        // Called last; because it is protected, a subclass can override it to replace this second
        // batch while the goals above stay in place.
        this.addBehaviourGoals();
    }

    protected void addBehaviourGoals() {
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        // m_26044_ returns the goal it was called on, which is why the call can be chained inside
        // m_25352_.
        this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this)).m_26044_(new Class[]{ZombifiedPiglin.class}));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Creeper.class, true));
        // Villagers are the only target given false as the third argument; the Creeper, IronGolem
        // and Player goals all pass true.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));

    }

    /**
     * Builds on Monster.m_33035_ with seven overrides; the 0.18 for f_22279_ is the same value
     * m_8107_ moves toward while m_5448_ is non-null.
     */
    public static AttributeSupplier.Builder prepareAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, (double)250.0F)
                .m_22268_(Attributes.f_22279_, 0.18)
                .m_22268_(Attributes.f_22277_, (double)28.0F)
                .m_22268_(Attributes.f_22284_, (double)5.0F)
                .m_22268_(Attributes.f_22285_, (double)6.0F)
                .m_22268_(Attributes.f_22278_, (double)0.75F)
                .m_22268_(Attributes.f_22281_, (double)25.0F);
    }

    public void m_8107_() {
        super.m_8107_();
        // Everything below, including the particle, runs only while m_6084_ returns true.
        if (this.m_6084_()) {
            if (this.m_6107_()) {
                // While m_6107_ holds, the f_22279_ base value is pinned to 0 on each call, so the
                // blending in the else branch starts again from 0 once it clears.
                this.m_21051_(Attributes.f_22279_).m_22100_((double)0.0F);
            } else {
                // 0.18 when m_5448_ returns a target, 0.23 when it returns null.
                double targetSpeed = this.m_5448_() != null ? 0.18 : 0.23;
                double currentSpeed = this.m_21051_(Attributes.f_22279_).m_22115_();
                // Mth.m_14139_ receives 0.1, the current base value and the target, and its result
                // is stored, so the value changes step by step over repeated calls rather than
                // jumping to the target.
                this.m_21051_(Attributes.f_22279_).m_22100_(Mth.m_14139_(0.1, currentSpeed, targetSpeed));
            }

            // Blocks are broken only when f_19862_ is set and
            // ForgeEventFactory.getMobGriefingEvent also allows it.
            if (this.f_19862_ && ForgeEventFactory.getMobGriefingEvent(this.f_19853_, this)) {
                boolean flag = false;
                // The scan uses the box returned by m_82400_(0.2), and its six bounds are floored
                // to whole block coordinates for the loop.
                AABB box = this.m_20191_().m_82400_(0.2);

                for(BlockPos pos : BlockPos.m_121976_(Mth.m_14107_(box.f_82288_), Mth.m_14107_(box.f_82289_), Mth.m_14107_(box.f_82290_), Mth.m_14107_(box.f_82291_), Mth.m_14107_(box.f_82292_), Mth.m_14107_(box.f_82293_))) {
                    BlockState state = this.f_19853_.m_8055_(pos);
                    Block block = state.m_60734_();
                    if (block instanceof LeavesBlock) {
                        // The call sits before || so every leaves block in the region is processed
                        // even after flag is already true; flag ends true if at least one call
                        // returned true.
                        flag = this.f_19853_.m_46953_(pos, true, this) || flag;
                    }
                }

                // m_6135_ runs only when no leaves call returned true and f_19861_ is set.
                if (!flag && this.f_19861_) {
                    this.m_6135_();
                }
            }

            // Emitted on every update while m_6084_ holds, with the three components of m_20182_()
            // passed as the speed arguments.
            this.f_19853_.m_7106_(ParticleTypes.f_123757_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_20182_().f_82479_, this.m_20182_().f_82480_, this.m_20182_().f_82481_);
        }

    }

    protected SoundEvent m_7515_() {
        Random ran = new Random();
        // nextInt(2) yields 0 or 1, so each ambient sound is picked about half the time; a new
        // Random is built on every call.
        int co = ran.nextInt(2);
        if (co == 0) {
            return (SoundEvent) SoundInit.ENTITY_BEIBABY_AMBIENT1.get();
        } else {
           return (SoundEvent) SoundInit.ENTITY_BEIBABY_AMBIENT2.get();
        }
    }


    /**
     * The damage source is ignored, so every hit plays the same sound.
     */
    protected SoundEvent m_7975_(DamageSource source) {
        return (SoundEvent) SoundInit.ENTITY_BEIBABY_HURT.get();
    }


    protected SoundEvent m_5592_() {
        return (SoundEvent) SoundInit.ENTITY_BEIBABY_DEATH.get();
    }

    /**
     * Walk plays when GeckoLib reports movement and idle plays otherwise; both loop, and CONTINUE
     * is returned in every case.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.beibaby.walk", true));

			return PlayState.CONTINUE;
		}

		event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.beibaby.idle", true));

		return PlayState.CONTINUE;
    }


    public void registerControllers(AnimationData data) {
        // A single controller named controller, with transition length 0, drives predicate.
        data.addAnimationController(new AnimationController<>(this, "controller", 0, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }

    protected void m_6153_() {
        // Motion is set to Vec3.f_82478_ and the two rotations are set from f_19859_ and f_20886_
        // on each call, which holds the body in place during the sequence.
        this.m_20256_(Vec3.f_82478_);
        this.m_146922_(this.f_19859_);
        this.m_5616_(this.f_20886_);
        // The check comes before the increment, so if the counter starts at 0 the entity is
        // removed on the call where f_20919_ equals 60, which is the 61st call.
        if ((float)this.f_20919_ >= (float)this.getMaxDeathTime()) {
            this.m_142687_(Entity.RemovalReason.KILLED);
        }
        this.f_20919_++;
    }

    /**
     * Fixed at 60; overriding it changes when m_6153_ removes the entity.
     */
    public int getMaxDeathTime() {
        return 60;
    }

}
