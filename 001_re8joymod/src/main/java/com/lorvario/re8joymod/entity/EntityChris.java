/*
 * Defines an entity built on EntityEthan that chases its target and fires EntityBOWShoot
 * projectiles on a fixed rhythm set by the attack goal's counter. AttackGoal writes a synced STATE
 * integer (2 while winding up, 1 just before the shot, 0 otherwise), and predicate1 reads it on a
 * second GeckoLib controller to choose the attack animation. The movement and idle animation is
 * picked separately by predicate on the first controller. m_8099_ installs AttackGoal with the
 * stock goals and target filters, and m_8097_ must add STATE before the getter or setter is used.
 * Ambient and hurt sounds are picked at random on each call.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.SoundInit;

import java.util.Random;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.GolemRandomStrollInVillageGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveBackToVillageGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.world.entity.ai.goal.OfferFlowerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.DefendVillageTargetGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class EntityChris extends EntityEthan implements IAnimatable {
    /**
     * One factory per entity, built with this instance; getFactory returns this same object every
     * time.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    public EntityChris(EntityType<? extends IronGolem> type, Level worldIn) {
        super(type, worldIn);
        this.f_21364_ = 100;
    }

    public static AttributeSupplier.Builder prepareAttributes(){

        // Starts from Monster.m_33035_() and overrides four attributes with fixed values,
        // returning the builder itself rather than a finished supplier.
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 500.0D).
                m_22268_(Attributes.f_22279_, 0.24D).
                m_22268_(Attributes.f_22278_, 0.90D).
                m_22268_(Attributes.f_22281_, 10D);
    }

    /**
     * Fills the first selector with movement and combat goals and the second with target goals;
     * within each selector a lower number means higher priority, so FloatGoal at 0 outranks
     * everything else.
     */
    protected void m_8099_() {
        // AttackGoal and MeleeAttackGoal share priority 1, and both take part whenever a target
        // exists.
        this.f_21345_.m_25352_(1, new AttackGoal(this));
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(2, new MoveTowardsTargetGoal(this, 0.9D, 32.0F));
        this.f_21345_.m_25352_(2, new MoveBackToVillageGoal(this, 0.6D, false));
        this.f_21345_.m_25352_(4, new GolemRandomStrollInVillageGoal(this, 0.6D));
        this.f_21345_.m_25352_(5, new OfferFlowerGoal(this));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new DefendVillageTargetGoal(this));
        this.f_21346_.m_25352_(2, new net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal(this, new Class[0]));
        // Players are only picked when m_21674_ accepts them; the 10 and the later 5 are each
        // goal's own interval argument.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, (p_28879_)->{
            return this.m_21674_(p_28879_);
        }));
        // Any Mob that implements Enemy qualifies, except a Creeper, which is filtered out by the
        // explicit instanceof check.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Mob.class, 5, false, false, (p_28876_) -> {
            return p_28876_ instanceof Enemy && !(p_28876_ instanceof Creeper);
        }));
        this.f_21346_.m_25352_(4, new ResetUniversalAngerTargetGoal(this, false));
    }
	
	/**
	 * Shared attack phase, read by predicate1 and written by AttackGoal: 0 idle, 1 about to fire,
	 * 2 winding up.
	 */
	public static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(EntityChris.class, EntityDataSerializers.f_135028_);

    public int getAttckingState() {
        return ((Integer)this.f_19804_.m_135370_(STATE)).intValue();
    }
    
    public void setAttackingState(int time) {
        this.f_19804_.m_135381_(STATE, Integer.valueOf(time));
    }
    
    /**
     * Calls the parent first so its entries exist, then adds STATE with a starting value of 0;
     * STATE must be added here before getAttckingState or setAttackingState can read or write it.
     */
    protected void m_8097_(){
        super.m_8097_();
        this.f_19804_.m_135372_(STATE, 0);
    }

    /**
     * Runs the shooting cycle for the owning EntityChris, using attackTimer as a call counter that
     * decides both the STATE value and the moment a projectile is spawned.
     */
    static class AttackGoal extends Goal {
        private final EntityChris parentEntity;

        public AttackGoal(EntityChris mob) { this.parentEntity = mob; }
        /**
         * Active whenever m_5448_() returns a target, whether or not that target can be seen.
         */
        public boolean m_8036_() { return (this.parentEntity.m_5448_() != null);}

        /**
         * Passes true to m_21561_ on start; m_8041_ passes false, so the flag only holds while the
         * goal runs.
         */
        public void m_8056_() {
            super.m_8056_();
            this.parentEntity.m_21561_(true);
        }

        /**
         * Clears STATE so predicate1 stops choosing attack animations, and sets the counter to -1,
         * so the first shot after a restart needs 31 calls instead of 30.
         */
        public void m_8041_() {
            super.m_8041_();
            this.parentEntity.m_21561_(false);
            this.parentEntity.setAttackingState(0);
            this.attackTimer = -1;
        }

       /**
        * Starts at 0 for a new goal, goes to -5 after each shot and -1 after a stop, and counts up
        * only while the target is in sight.
        */
       protected int attackTimer = 0;

       /**
        * Each call advances the cycle only when there is a target and m_142582_ accepts it;
        * without one the counter decays instead. The final step hands any existing target to
        * m_21391_, whether or not it was seen.
        */
       public void m_8037_() {
            LivingEntity target = this.parentEntity.m_5448_();
            if ((target != null) && (this.parentEntity.m_142582_(target))) {
            	Level level = this.parentEntity.f_19853_;
                this.attackTimer++;
                Random rand = new Random();
                Vec3 look = this.parentEntity.m_20252_(1.0F);
                double x = look.f_82479_ * 2.0D;
                double z = look.f_82481_ * 2.0D;
                double minY = Math.min(target.m_20186_(), target.m_20186_());
                double maxY = Math.max(target.m_20186_(), target.m_20186_()) + 1.0D;
                Vec3 vector = new Vec3(target.m_20185_() - (this.parentEntity.m_20185_() + x), target.m_20227_(0.5D) - (0.5D + this.parentEntity.m_20227_(0.5D)), target.m_20189_() - (this.parentEntity.m_20189_() + z));
                float angle = (float)Mth.m_14136_(target.m_20189_() - this.parentEntity.m_20189_(), target.m_20185_() - this.parentEntity.m_20185_());
                // Passes the target and 1.5 to m_21573_().m_5624_ on every call in which the
                // target is seen.
                this.parentEntity.m_21573_().m_5624_(target, 1.5D);

                // With a fresh goal, calls 1 to 14 give STATE 2 and calls 15 to 29 give STATE 1;
                // on call 30 STATE is set to 1 here and then overwritten with 0 by the firing
                // branch below.
                if (this.attackTimer < 15) {
                   this.parentEntity.setAttackingState(2);

                } else {
                    this.parentEntity.setAttackingState(1);
                }
                // Fires only on the exact value 30, so the counter must reach it by single steps;
                // the projectile aim comes from the entity's own m_146909_ and m_146908_ values,
                // not from the target's position.
                if (this.attackTimer == 30) {
                    this.parentEntity.setAttackingState(0);
                    EntityBOWShoot arrow = new EntityBOWShoot(this.parentEntity.f_19853_, this.parentEntity);
                    // Passes the shooter, its two angle values, 0.0F, 15.5F and 0.75F to m_37251_.
                    arrow.m_37251_(this.parentEntity, this.parentEntity.m_146909_(), this.parentEntity.m_146908_(), 0.0F, 15.5F, 0.75F);
                    //Вид полета
                    arrow.f_19853_.m_7106_(ParticleTypes.f_123744_, arrow.m_20185_(), arrow.m_20186_(), arrow.m_20189_(), arrow.m_20182_().f_82479_, arrow.m_20182_().f_82480_, arrow.m_20182_().f_82481_);
                    arrow.m_5496_(SoundInit.M1851.get(), 1.5F, 1.5F);
                    // Scales the projectile's own damage field, for example 10 becomes 12.
                    arrow.damage *=1.2;
                    this.parentEntity.f_19853_.m_7967_(arrow);
                    // The reset to -5 is a cooldown: with the target seen on every call, the
                    // counter climbs from -4 back to 30, so shots come 35 calls apart.
                    this.attackTimer = -5;
                }
            } else if (this.attackTimer > 0) {
                this.attackTimer--;
            }
            if (target != null) {
                this.parentEntity.m_21391_(target, 30.0F, 30.0F);
            }
        }
    }
	
    @Override
    protected SoundEvent m_7515_() {
        // Chooses from three sounds with equal odds: 0 gives AMBIENT1, 1 gives AMBIENT3 and 2
        // gives AMBIENT2.
        Random ran = new Random();
        int co = ran.nextInt(3);
        if (co == 0)
        	return SoundInit.ENTITY_CHRIS_AMBIENT1.get();
        else if (co == 1)
        	return SoundInit.ENTITY_CHRIS_AMBIENT3.get();
        	
        return SoundInit.ENTITY_CHRIS_AMBIENT2.get();
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        // An even split between ENTITY_ETHAN_HURT1 and ENTITY_CHRIS_HURT, whatever the damage
        // source.
        Random ran = new Random();
        int co = ran.nextInt(2);
        if (co == 0)
        	return SoundInit.ENTITY_ETHAN_HURT1.get();
        	
        return SoundInit.ENTITY_CHRIS_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundInit.ENTITY_CHRIS_DEATH.get();
    }
        
    /**
     * Loops the walk animation while the event reports movement, and otherwise loops idle, so this
     * controller always has an animation set.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if(event.isMoving()){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.chris.walk", true));
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.chris.idle", true));
        return PlayState.CONTINUE;
    }

    /**
     * Plays attack for STATE 1 and attack2 for STATE 2, each once without looping, but only while
     * f_20890_ is false, m_21223_() is at least 0.01 and m_21224_() is false.
     */
    private <E extends IAnimatable> PlayState predicate1(AnimationEvent<E> event) {
        if(((Integer)this.f_19804_.m_135370_(STATE)).intValue() == 1 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !m_21224_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.chris.attack", false));

            return PlayState.CONTINUE;
        }
        if(((Integer)this.f_19804_.m_135370_(STATE)).intValue() == 2 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !m_21224_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.chris.attack2", false));

            return PlayState.CONTINUE;
        }
        // STATE 0, or a failed guard, sets no new animation yet still returns CONTINUE.
        return PlayState.CONTINUE;
    }


    @Override
    public void registerControllers(AnimationData data) {
        // Two controllers with zero transition time, so the movement animation from predicate and
        // the STATE-driven attack from predicate1 are chosen independently.
        data.addAnimationController(new AnimationController(this, "controller", 0.0f, this::predicate));
        data.addAnimationController(new AnimationController(this, "controller1",  0.0f, this::predicate1));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }
}
