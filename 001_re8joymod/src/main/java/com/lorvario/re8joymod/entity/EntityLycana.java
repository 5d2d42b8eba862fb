/*
 * Defines a Skeleton subclass animated through GeckoLib. m_8099_ registers its goals, and
 * prepareAttributes supplies its base attribute values. Two animation controllers run side by
 * side: one picks looping walk, idle or death clips from the entity's state, and the other plays a
 * one-shot attack clip. m_8024_ samples the fluid and blocks around the entity and calls m_146870_
 * under the conditions it checks. The 35 compared in m_8024_ is the f_22276_ value set in
 * prepareAttributes, so the two must change together.
 */
package com.lorvario.re8joymod.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FleeSunGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RestrictSunGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Turtle;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class EntityLycana extends Skeleton implements IAnimatable {
	/**
	 * Returned by getFactory; GeckoLib keeps this instance's animation state in it.
	 */
	private AnimationFactory factory = new AnimationFactory(this);

    public EntityLycana(EntityType<? extends Skeleton> type, Level worldIn) {
        super(type, worldIn);
        this.f_21364_ = 10;
    }

    @Override
    protected void m_8099_() {
        // Goals go into f_21345_ with a priority. FleeSunGoal and AvoidEntityGoal share priority
        // 3, and the two look goals share 6. The wolf avoidance uses distance 6 with speed
        // multipliers 1.0 and 1.2.
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new RestrictSunGoal(this));
        this.f_21345_.m_25352_(3, new FleeSunGoal(this, 1.0D));
        this.f_21345_.m_25352_(3, new AvoidEntityGoal<>(this, Wolf.class, 6.0F, 1.0D, 1.2D));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        // Target goals go into the separate selector f_21346_, in this order: retaliation, then
        // players, then iron golems and turtles. The turtle goal passes interval 10 and the
        // predicate Turtle.f_30122_.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Turtle.class, 10, true, false, Turtle.f_30122_));
    }

    public static AttributeSupplier.Builder prepareAttributes() {
        // Starts from Monster.m_33035_() and overrides two attributes. The 35.0 for f_22276_ is
        // the exact value m_8024_ compares against.
        return Monster.m_33035_()
        		.m_22268_(Attributes.f_22276_, 35.0D)
        		.m_22268_(Attributes.f_22279_, 0.25D);
    }
    
	/**
	 * While none of f_20890_, m_21223_() < 0.01 or m_21224_() holds, this plays walk when GeckoLib
	 * reports movement and idle otherwise. Once any of them holds, it switches to death, set to
	 * loop. It returns CONTINUE on every path.
	 */
	private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
		if (!(this.f_20890_ || this.m_21223_() < 0.01 || this.m_21224_())) {
			if (event.isMoving()) {
				event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.lycana.walk", true));
				return PlayState.CONTINUE;
			}
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.lycana.idle", true));
			return PlayState.CONTINUE;
		}
		event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.lycana.death", true));
		return PlayState.CONTINUE;
	}

	/**
	 * Plays the non-looping attack clip only while m_5448_() is non-null and all three state
	 * checks from predicate fail. Returning STOP otherwise halts this controller, leaving the
	 * walk/idle/death controller alone.
	 */
	private <E extends IAnimatable> PlayState predicate1(AnimationEvent<E> event) {
		if (!(this.m_5448_() == null || this.f_20890_ || this.m_21223_() < 0.01 || this.m_21224_())) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.lycana.attack", false));
			return PlayState.CONTINUE;
		}
		return PlayState.STOP;
	}

	@Override
	public void registerControllers(AnimationData data) {
		// Both controllers use transition length 0, so clip changes apply at once.
		data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
		data.addAnimationController(new AnimationController(this, "controller1", 0, this::predicate1));
	}

	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}
	
	@Override
	protected void m_8024_() {
		super.m_8024_();
		// The fluid is read at the block holding the entity's position. blockstate0 is read one
		// m_7495_() step from it and blockstate four steps away.
		BlockPos blockpos = new BlockPos(this.m_20182_().f_82479_, this.m_20182_().f_82480_, this.m_20182_().f_82481_);
		FluidState fluidstate = this.f_19853_.m_6425_(blockpos);
		BlockState blockstate0 = this.f_19853_.m_8055_(blockpos.m_7495_());
		BlockState blockstate = this.f_19853_.m_8055_(blockpos.m_7495_().m_7495_().m_7495_().m_7495_());

		// The window 34.99 to 35 passes only while m_21223_() still sits at its prepareAttributes
		// value. After losing 1 point, 34.0 fails and the call is skipped.
		if (fluidstate.m_205070_(FluidTags.f_13131_)) {
			if (this.m_21223_() >= (35F-.01F) && this.m_21223_() <= 35F) {
				this.m_146870_();
			}
		}
		// This is checked independently of the fluid test: both sampled blocks must match
		// Blocks.f_50016_, with the same 35 window. Both branches can pass in one call, so
		// m_146870_ can run twice.
		if (blockstate0.m_60713_(Blocks.f_50016_)) {
			if (blockstate.m_60713_(Blocks.f_50016_)) {
				if (this.m_21223_() >= (35F-.01F) && this.m_21223_() <= 35F) {
					this.m_146870_();
				}
			}
		}
	}
}
