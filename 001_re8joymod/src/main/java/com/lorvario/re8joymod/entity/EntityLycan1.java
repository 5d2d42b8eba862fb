/*
 * Stronger lycan with more health, lower speed, two further attributes at 8 and 10, heavier hits,
 * a 25 xp reward and its own "lycan1" animation set. It keeps the parent's goals, attack timer and
 * synced data, and registers its own two controllers that read the same STATE values. It also
 * repeats the parent's full-health removal check using its 75-health threshold.
 */
package com.lorvario.re8joymod.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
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

public class EntityLycan1 extends EntityLycan  implements IAnimatable{
	/**
	 * Shadows the parent's factory. getFactory below returns this one, so GeckoLib uses this
	 * instance's data.
	 */
	private AnimationFactory factory = new AnimationFactory(this);
	
    public EntityLycan1(EntityType<? extends Monster> type, Level worldIn) {
		super(type, worldIn);
        // Experience reward raised from the parent's 10.
        this.f_21364_ = 25;
	}
    
    public static AttributeSupplier.Builder prepareAttributes() {
        // The 75 health matches the 74.99..75 band in m_8024_ below; attack damage is 10.5.
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 75.0D).m_22268_(Attributes.f_22279_, 0.28D).m_22268_(Attributes.f_22284_, 8.0D).m_22268_(Attributes.f_22285_, 10.0D).m_22268_(Attributes.f_22281_, 10.5D);
    }
    
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
    	if (this.f_20890_|| this.m_21223_() < 0.01 || this.m_21224_()){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.lycan1.death", true));
            return PlayState.CONTINUE;
        }else if (event.isMoving()) {
            	event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.lycan1.walk", true));
	            return PlayState.CONTINUE;
    	}
    	 event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.lycan1.idle", true));
        return PlayState.CONTINUE;
    }
    private <E extends IAnimatable> PlayState predicate1(AnimationEvent<E> event) {
        // Uses the same phase numbers as the parent: 1 plays "attack" and 2 plays "attack2".
        if (this.f_19804_.m_135370_(STATE) == 1 && !(this.f_20890_|| this.m_21223_() < 0.01 || this.m_21224_())){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.lycan1.attack", false));
            return PlayState.CONTINUE;
        }else if (this.f_19804_.m_135370_(STATE) == 2 && !(this.f_20890_|| this.m_21223_() < 0.01 || this.m_21224_())){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.lycan1.attack2", false));
            return PlayState.CONTINUE;
        }else{
            // Unlike the parent, which returns CONTINUE here, it returns STOP, so the attack
            // controller halts when no phase is set.
            return PlayState.STOP;
        }
    }
    @Override
    public void registerControllers(AnimationData data) {
        // The parent's predicates are private, so this override is what binds the lycan1
        // animations to both controllers.
        data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
        data.addAnimationController(new AnimationController(this, "controller1", 0, this::predicate1));
    }
	
    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }
    
    // Removes a still full-health lycan that is in water or stands high above air
    protected void m_8024_()
    {
    	// Runs the parent's AI step first, including its check against the 35-health band.
    	super.m_8024_();
	    BlockPos blockpos = new BlockPos(this.m_20182_().f_82479_, this.m_20182_().f_82480_, this.m_20182_().f_82481_);
	    FluidState fluidstate = this.f_19853_.m_6425_(blockpos);
	    BlockState blockstate1 = this.f_19853_.m_8055_(blockpos.m_7495_());
	    BlockState blockstate = this.f_19853_.m_8055_(blockpos.m_7495_().m_7495_().m_7495_().m_7495_());
	    // Full health for this mob is 75, so only an undamaged one in water is removed.
	    if (fluidstate.m_205070_(FluidTags.f_13131_) && this.m_21223_() >= 74.99F && this.m_21223_() <= 75)
	    {
	     this.m_146870_();
	    }

	    // Tests the one-step block, as the parent also requires, and the block four steps down.
	    if(blockstate1.m_60713_(Blocks.f_50016_) && blockstate.m_60713_(Blocks.f_50016_) && this.m_21223_() >= 74.99F && this.m_21223_() <= 75)
	    {
	     this.m_146870_();
	    } 
	}
}
