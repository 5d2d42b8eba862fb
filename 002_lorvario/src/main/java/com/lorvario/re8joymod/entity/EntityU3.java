/*
 * A boss-type mob built on EntityBeibaby, driven each tick by m_8119_: attackTimer grows while a
 * target passes m_142582_, and fixed counter values trigger each step. At tick 1 it may burrow
 * (zuan). At tick 5 it picks one of three attacks and stores it in the synced STATE value. Later
 * ticks apply that attack through blockSmashAttack, an area sweep, or the grab that m_19956_
 * carries out. m_8024_ brings it back up when m_21223_ enters set bands and updates bossInfo, and
 * three static AnimationState fields link the tick logic to the GeckoLib Attack controller.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.BlockInit;
import com.lorvario.re8joymod.init.ParticleInit;

import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ToolActions;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib.constant.DefaultAnimations;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

@SuppressWarnings("unchecked")
public class EntityU3 extends EntityBeibaby {
	private AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);
    /**
     * The boss bar's progress is set in m_8024_; players are added in m_6457_ and removed in
     * m_6452_.
     */
    private final ServerBossEvent bossInfo = (ServerBossEvent) (new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.PROGRESS)).m_7003_(true);
	public static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(EntityChief.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DEFENDSTATE = SynchedEntityData.m_135353_(EntityChief.class, EntityDataSerializers.f_135028_);
	/**
	 * Copy of attackTimer, refreshed on each tick a target is seen and zeroed at the cycle reset;
	 * m_19956_ reads it to time the grab.
	 */
	private int attr = 0;
	/**
	 * Cycle counter: it rises by one only on ticks with a visible target and is set to -10 once it
	 * reaches 50, so eleven counted ticks pass before it is back at 1.
	 */
	private int attackTimer = 0;
	// true while burrowed underground
	private boolean zuan = false;
	
	/**
	 * Started when an attack is chosen at tick 5 and stopped at the reset. The Attack controller
	 * only asks whether each one is started, so states 1, 2 and 3 map to attack, attack2 and
	 * attack3.
	 */
	public static final AnimationState attackAnimationState = new AnimationState();
	public static final AnimationState attackAnimationState2 = new AnimationState();
	public static final AnimationState attackAnimationState3 = new AnimationState();
    
	public EntityU3(EntityType<? extends Ravager> type, Level worldIn) {
		super(type, worldIn);
		this.attackTimer = 0;
		this.zuan = false;
	}
	
    @SuppressWarnings({ "rawtypes", "unchecked" })
	public static AttributeSupplier.Builder prepareAttributes() {
        // f_22281_ = 10 is the base that blockSmashAttack reads back through m_21133_, so changing
        // it scales every smash.
        return Monster.m_33035_()
        		.m_22268_(Attributes.f_22276_, 250.0D)
        		.m_22268_(Attributes.f_22279_, 0.20D)
                .m_22268_(Attributes.f_22277_, 28D)
        		.m_22268_(Attributes.f_22284_, 5.0D)
        		.m_22268_(Attributes.f_22285_, 6.0D)
        		.m_22268_(Attributes.f_22278_, 0.75D)
        		.m_22268_(Attributes.f_22281_, 10.0D);
    }
	
    @Override
    protected void m_8099_() {
        super.m_8099_();
    }
    
    private <E extends GeoAnimatable> PlayState predicate(software.bernie.geckolib.core.animation.AnimationState<E> event) {
        if(event.isMoving()) {
        	event.setAndContinue(RawAnimation.begin().thenPlay("animation.u3.walk"));
        	return PlayState.CONTINUE;
        }
        else {
            event.setAndContinue(RawAnimation.begin().thenPlay("animation.u3.idle"));
            return PlayState.CONTINUE;
        }
    }
    
    /**
     * Checks run in order. A started attackAnimationState returns at once with the attack clip.
     * The attack2 branch does not return, so a started attackAnimationState3 then replaces its
     * clip. With none started, the controller is reset so the next attack begins from its start.
     * The result is always CONTINUE.
     */
    public static <T extends EntityU3 & GeoAnimatable> AnimationController<T> genericAttackAnimation(T animatable, RawAnimation attackAnimation) {
        return new AnimationController<>(animatable, "Attack", 0, event -> {
            if(attackAnimationState.m_216984_() && !animatable.f_20890_ && !(animatable.m_21223_() < 0.01) && !animatable.m_21224_()) {
            	event.setAndContinue(RawAnimation.begin().thenPlay("animation.u3.attack"));
                return PlayState.CONTINUE;
            } else if(attackAnimationState2.m_216984_() && !animatable.f_20890_ && !(animatable.m_21223_() < 0.01) && !animatable.m_21224_()) {
            	event.setAndContinue(RawAnimation.begin().thenPlay("animation.u3.attack2"));
            }

            if(attackAnimationState3.m_216984_() && !animatable.f_20890_ && !(animatable.m_21223_() < 0.01) && !animatable.m_21224_()) {
                event.setAndContinue(RawAnimation.begin().thenPlay("animation.u3.attack3"));
            }
            
            if(!attackAnimationState.m_216984_() && !attackAnimationState2.m_216984_() && !attackAnimationState3.m_216984_()) {
                event.getController().forceAnimationReset();
            }

            return PlayState.CONTINUE;
        });
    }

	@Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        data.add(new AnimationController<>(this, "controller", 0, this::predicate));
        data.add(genericAttackAnimation(this, DefaultAnimations.ATTACK_STRIKE));
    }
	
    @Override
    protected void m_8024_() {
        // The bands below are open intervals: (200,227), (170,190), (120,150), (95,105), (65,80),
        // (45,60) and (0,24). While zuan is set, an m_21223_ of 100 resurfaces but 90 does not,
        // and the test repeats on every call until a value lands in a band.
        super.m_8024_();
        
        // resurface with explosions when health drops into one of these ranges while burrowed
        if(((this.m_21223_() < 105.0F && this.m_21223_() > 95.0F) || (this.m_21223_() < 60.0F && this.m_21223_() > 45.0F) || (this.m_21223_() < 227.0F && this.m_21223_() > 200.0F) || (this.m_21223_() < 150.0F && this.m_21223_() > 120.0F) || (this.m_21223_() < 190.0F && this.m_21223_() > 170.0F) || (this.m_21223_() < 24.0F && this.m_21223_() > 0.0F) || (this.m_21223_() < 80.0F && this.m_21223_() > 65.0F)) && this.zuan) {
        	// Calls m_6034_ with y raised by 12, matching the 10-block drop at burrow time. It
        	// then makes three power-2 m_254849_ calls at random x/z offsets of 0 to 4 with
        	// ExplosionInteraction.NONE. zuan is cleared last so this runs once per burrow.
        	this.m_6034_(this.m_20185_(), this.m_20186_() + 12D, this.m_20189_());
    		this.m_9236_().m_254849_((Entity)null, this.m_20185_() + (double)this.f_19796_.m_188503_(3), this.m_20186_(), this.m_20189_() + (double)this.f_19796_.m_188503_(5), (float)(2.0F), Level.ExplosionInteraction.NONE);
        	this.m_9236_().m_254849_((Entity)null, this.m_20185_() + (double)this.f_19796_.m_188503_(4), this.m_20186_(), this.m_20189_() + (double)this.f_19796_.m_188503_(4), (float)(2.0F), Level.ExplosionInteraction.NONE);
        	this.m_9236_().m_254849_((Entity)null, this.m_20185_() + (double)this.f_19796_.m_188503_(5), this.m_20186_(), this.m_20189_() + (double)this.f_19796_.m_188503_(3), (float)(2.0F), Level.ExplosionInteraction.NONE);
        	this.zuan = false;
        }
        
        // Runs on every call, burrowed or not: progress is m_21223_ over m_21233_, so 125 of a 250
        // maximum shows 0.5.
        this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
    }
    
	@Override
    protected SoundEvent m_7515_(){
    	final Random ran = new Random();
    	int co = ran.nextInt(2);
    	if(co == 0) {
        	return SoundEvents.f_12358_;
    	}else {
    		return SoundEvents.f_12356_;
    	}
    }
    
    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_12360_;
    }
    
    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12363_;
    }
    
    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
    	return this.factory;
    }
    
    /**
     * STATE is 0 when idle; 1, 2 and 3 are the attacks chosen at tick 5 in m_8119_.
     */
    public int getAttckingState() {
        return this.f_19804_.m_135370_(STATE);
    }
    
    public void setAttackingState(int time) {
        this.f_19804_.m_135381_(STATE, time);
    }
    
    public int getDefendingState() {
        return this.f_19804_.m_135370_(DEFENDSTATE);
    }
    
    public void setDefendingState(int time) {
        this.f_19804_.m_135381_(DEFENDSTATE, time);
    }
    
    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Both synced values start at 0, which every state check treats as no attack, and the
        // getters and setters need this registration to have run.
        this.f_19804_.m_135372_(STATE, Integer.valueOf(0));
        this.f_19804_.m_135372_(DEFENDSTATE, Integer.valueOf(0));
    }
    
    public boolean isNonBoss() {
		return false;
    }
    
    @Override
    public void m_6457_(ServerPlayer player) {
        super.m_6457_(player);
        this.bossInfo.m_6543_(player);
    }
    
    @Override
    public void m_6452_(ServerPlayer player) {
        super.m_6452_(player);
        this.bossInfo.m_6539_(player);
    }

    /**
     * Filter for the state-2 sweep: it keeps entities passing m_6084_ and rules out every
     * EntityU3, this one included.
     */
    private static final Predicate<Entity> U3_AREA = (entity) -> {
        return entity.m_6084_() && !(entity instanceof EntityU3);
    };
    
    @Override
    public void m_8119_() {
        super.m_8119_();
        
        // An EntityElg runs none of this cycle, not even the reset at 50.
        if(!(this instanceof EntityElg)) {
        	LivingEntity target = this.m_5448_();
	        if (target != null && this.m_142582_(target)) {
	            this.m_21561_(true);
				
				final Level world = this.m_9236_();
				this.attackTimer++;
		        final Random rand = new Random();
				final Vec3 lookVec = this.m_20252_(1.0F);
				double area = Math.min(target.m_20186_(), target.m_20186_());
				double targetMaxY = Math.max(target.m_20186_(), target.m_20186_()) + 1.0;
				double dX = target.m_20185_() - (this.m_20185_() + lookVec.f_82479_ * 2.0);
				double dY = target.m_20227_(0.5D) - (0.5D + this.m_20227_(0.5D));
				double dZ = target.m_20189_() - (this.m_20189_() + lookVec.f_82481_ * 2.0);
				float yaw = (float) Mth.m_14136_(target.m_20189_() - this.m_20189_(), target.m_20185_() - this.m_20185_());
		        
		        this.attr = this.attackTimer;
		        // chance to burrow underground and heal
		        if(this.attackTimer == 1 && rand.nextInt(100) < 20 && !zuan) {
			        // Reached only on tick 1, on a 20% roll, when not already burrowed. It drops
			        // 10 blocks via m_6034_, makes a power-0 m_254849_ call 0 to 4 blocks away,
			        // passes m_5634_ an amount in [5, 25) and sets zuan.
			        BlockPos pos = new BlockPos(this.m_20097_());
			        this.m_6034_(pos.m_123341_(), pos.m_123342_() - 10, pos.m_123343_());
		    		world.m_254849_((Entity)null, pos.m_123341_() + rand.nextInt(5), pos.m_123342_(), pos.m_123343_() + rand.nextInt(5), (float)(0.0F), Level.ExplosionInteraction.NONE);
		    		this.m_5634_(20.0F * rand.nextFloat() + 5.0F);
		    		this.zuan = true;
		        }
		        
		        if(zuan) {
		        	// While zuan holds, each tick spawns the particle ring and the else-if skips
		        	// the tick-5 choice, so STATE stays 0 and none of the state-gated steps fire.
		        	this.m_33368_();
		        }else if (this.attackTimer == 5) {
		        	// k runs from 0 to 5: only 5 gives state 3 (1 in 6), 0 or 1 gives state 2 (2
		        	// in 6), and 2 to 4 give state 1 (3 in 6).
		        	int k = rand.nextInt(6);
			        if(k > 4) {
			        	this.setAttackingState(3);
			    		attackAnimationState3.m_216977_(this.f_19797_);
			        	this.m_21573_().m_5624_(target, 1.05D);
			            // The grab skips a target for which m_20363_(this) already holds, an
			            // EnderDragon, or one whose m_20205_ is 1.81 or more. Otherwise, after
			            // m_8127_, m_7998_(this, true) is called and m_19956_ takes over its
			            // placement.
			            if(!target.m_20363_(this) && !(target instanceof EnderDragon) && target.m_20205_() < 1.81F) {
			            	target.m_8127_();
			            	target.m_7998_(this, true);
			            }
			        }
			        else if(k < 2){
			        	// State 2 calls m_26573_ on m_21573_; its area hit comes at tick 10 and
			        	// its push at tick 25.
			        	this.m_21573_().m_26573_();
			            this.setAttackingState(2);
			    		attackAnimationState2.m_216977_(this.f_19797_);
			        }
			        else {
			        	this.m_21573_().m_5624_(target, 1.5D);
				        this.setAttackingState(1);
				    	attackAnimationState.m_216977_(this.f_19797_);
			        }
		        }
		        
		        if (this.attackTimer == 12 && this.getAttckingState() == 1) {
		        	// Tick 12 of state 1: l from 1 to 9 times eight side offsets (±1.5 to ±4.5)
		        	// gives 72 calls. Each uses 60 shield ticks, damage factor 3, 15% of the
		        	// victim's m_21233_ and lift 1.
		        	for (int l = 1; l < 10; ++l) {
		        		this.blockSmashAttack(l, 3.0F, 1.5F, 60, 3F, 0.15F, 1.0F);
		        		this.blockSmashAttack(l, 3.0F, -1.5F, 60, 3F, 0.15F, 1.0F);
		        		this.blockSmashAttack(l, 3.0F, 2.5F, 60, 3F, 0.15F, 1.0F);
		        		this.blockSmashAttack(l, 3.0F, -2.5F, 60, 3F, 0.15F, 1.0F);
		        		this.blockSmashAttack(l, 3.0F, 3.5F, 60, 3F, 0.15F, 1.0F);
		        		this.blockSmashAttack(l, 3.0F, -3.5F, 60, 3F, 0.15F, 1.0F);
		        		this.blockSmashAttack(l, 3.0F, 4.5F, 60, 3F, 0.15F, 1.0F);
		        		this.blockSmashAttack(l, 3.0F, -4.5F, 60, 3F, 0.15F, 1.0F);
		        	}
		        }
		        
		        if(this.attackTimer == 13 && this.getAttckingState() == 1) {
		        	// Tick 13 adds six calls (two steps times three offsets) whose damage factor
		        	// is m_21223_ × 0.015, so 3.0 at 200 and 0.75 at 50.
		        	for (int l = 1; l < 3; ++l) {
		        		this.blockSmashAttack(l, 3.0F, 1.5F, 10, this.m_21223_() * 0.015F, 0.15F, 1.0F);
		        		this.blockSmashAttack(l, 3.0F, -1.5F, 60, this.m_21223_() * 0.015F, 0.15F, 1.0F);
		        		this.blockSmashAttack(l, 3.0F, 2.5F, 10, this.m_21223_() * 0.015F, 0.15F, 1.0F);
		        	}
		        }
		        
		        if (this.attackTimer == 10 && this.getAttckingState() == 2) {
		        	// Tick 10 of state 2 hits all that pass U3_AREA within 6 blocks of the
		        	// bounding box. Each takes its m_21230_ plus 15% of its m_21233_, so m_21230_
		        	// 2 and m_21233_ 20 gives 5.
		        	for(LivingEntity victim : this.m_9236_().m_6443_(LivingEntity.class, this.m_20191_().m_82400_(6.0D), U3_AREA)) {
		        		double dx = victim.m_20185_() - this.m_20185_();
		                double dz = victim.m_20189_() - this.m_20189_();
		                double modAgi = Math.max(dx * dx + dz * dz, 0.001D);
		                victim.m_6469_(victim.m_269291_().m_269333_(this), victim.m_21230_() * 1.0F + victim.m_21233_() * 0.15F);
		        	}
		        }
		        
		        if(this.attackTimer == 25 && this.getAttckingState() == 2) {
		        	for(LivingEntity victim : this.m_9236_().m_6443_(LivingEntity.class, this.m_20191_().m_82400_(6.0D), U3_AREA)){
		                double dx = victim.m_20185_() - this.m_20185_();
		                double dz = victim.m_20189_() - this.m_20189_();
		                double modAgi = Math.max(dx * dx + dz * dz, 0.001D);
		                // The push is 4 over the squared horizontal distance, floored at 0.001 so
		                // a victim right on top causes no division by zero. dx 2, dz 0 gives
		                // modAgi 4 and an x push of 2, while dx 4 gives 16 and 1.
		                victim.m_5997_(dx / modAgi * 4D, 0.2D, dz / modAgi * 4D);
		            }
		        }
		        
		        this.m_21391_(target, 30.0F, 30.0F);
	        }
	        
	        // This sits outside the target check, but attackTimer only grows while a target is
	        // seen. Stopping all three AnimationStates here is what lets the Attack controller
	        // reset.
	        if (this.attackTimer >= 50) {
	            this.setAttackingState(0);
	            this.attackTimer = -10;
	            attackAnimationState.m_216973_();
	            attackAnimationState2.m_216973_();
	            attackAnimationState3.m_216973_();
	            this.attr = 0;
	        }
        }
    }
    
    // lifts and pulls in the grabbed rider, then hurts and drops it
    @Override
	public void m_19956_(@NotNull Entity passenger, Entity.MoveFunction moveFunction) {
        // Acts only on a LivingEntity that m_20363_ reports. Its x/z velocity is zeroed and y
        // kept, so only the placement below moves it sideways.
        if (this.m_20363_(passenger) && passenger instanceof LivingEntity) {
            passenger.m_20334_(0, passenger.m_20184_().f_82480_, 0);

            // raiseUp is 0 below attr 10, then (3·attr − 30)·0.2 capped at 5.2: attr 15 gives 3.0
            // and attr 19 reaches the cap. pullIn is 0 below 15, then (attr − 15)·0.15 capped at
            // 0.75: attr 18 gives 0.45.
            double raiseUp = this.attr < 10 ? 0.0 : Math.min((this.attr * 3 - 30) * 0.2D, 5.2F);
            float pullIn = this.attr < 15 ? 0.0f : Math.min((this.attr - 15) * 0.15f, 0.75f);

            // f_20883_ is copied from m_146908_ before m_146922_(0), so the angle below keeps the
            // earlier value.
            this.f_20883_ = this.m_146908_();
            this.m_146922_(0);
            // magnitude goes from −2.75 to −2.0 as pullIn grows, bringing the passenger closer
            // along the angle direction.
            float magnitude = -2.75f + pullIn;
            float angle = (0.017453292F * this.f_20883_ + 3.15F);
            double extraX = magnitude * Mth.m_14031_((float) (Math.PI + angle));
            double extraZ = magnitude * Mth.m_14089_(angle);
            double extraY = 0;
            passenger.m_6034_(this.m_20185_() + extraX, this.m_20186_() + extraY + raiseUp, this.m_20189_() + extraZ);


            // At attr 35 the passenger takes 40% of its own m_21233_, then m_8127_ is called on
            // it.
            if (this.attr == 35){
                passenger.m_6469_(this.m_269291_().m_269333_(this), ((LivingEntity) passenger).m_21233_() * 0.4f);
                passenger.m_8127_();
            }
        }
    }
	
    /**
     * Places ten MUCUS_PARTICLE points at radius 1 around the bounding-box center, at angles 0 to
     * 9 radians. Since 9 exceeds 2π, points 7 to 9 fall between earlier ones. It then raises
     * GameEvent.f_223709_ at m_146892_.
     */
    private void m_33368_() {
        if (this.m_6084_()) {
           Vec3 vec3 = this.m_20191_().m_82399_();

           for(int i = 0; i < 10; ++i) {
              float deltaOmega = (float)1 * (float)i;
              Vec3 pos = new Vec3(vec3.f_82479_ + 1.0D * Math.sin(0.0F + deltaOmega), vec3.f_82480_, vec3.f_82481_ + 1.0D * Math.cos(0.0F + deltaOmega));
              this.m_9236_().m_7106_(ParticleInit.MUCUS_PARTICLE.get(), pos.f_82479_, pos.f_82480_, pos.f_82481_, 0D, 0D, 0D);
           }

           this.m_9236_().m_220400_(this, GameEvent.f_223709_, this.m_146892_());
        }
     }
	
    /**
     * The cell is distance blocks forward along f_20883_ plus math blocks sideways along
     * m_146908_. With both angles at 0, distance 3 and math 1.5 give px = x + 1.5 and pz = z + 3.
     * mxy sets the hit height above m_20186_, and airborne + 0.5 is added to a hit victim's
     * vertical velocity.
     */
    private void blockSmashAttack(int distance, float mxy, float math, int shieldbreakticks, float damage, float hpdamage, float airborne) {
    	int hitY = Mth.m_14107_(this.m_20191_().f_82289_ - 0.5D);
		double minY = this.m_20186_() - 2.0D;
		double maxY = this.m_20186_() + mxy;
        float angle = (0.017453292F * this.f_20883_);
        float cosYaw = Mth.m_14089_(this.m_146908_() * 0.017453292F);
        float sinYaw = Mth.m_14031_(this.m_146908_() * 0.017453292F);
        double extraX = distance * Mth.m_14031_((float) (Math.PI + angle));
        double extraZ = distance * Mth.m_14089_(angle);
        double px = this.m_20185_() + extraX + cosYaw * math;
        double pz = this.m_20189_() + extraZ + sinYaw * math;
        int hitX = Mth.m_14107_(px);
        int hitZ = Mth.m_14107_(pz);
        BlockPos pos = new BlockPos(hitX, hitY, hitZ);
        BlockPos abovePos = new BlockPos(pos).m_7494_();
        BlockState block = this.m_9236_().m_8055_(pos);
        BlockState blockAbove = this.m_9236_().m_8055_(abovePos);

        // A FACT_IRON_BLOCK falling block spawns only if the cell is not Blocks.f_50016_, fails
        // m_155947_, and the block above fails m_280555_. It starts one block up with upward
        // velocity 0.2 plus 0.15 times an m_188583_ draw.
        if (block.m_60734_() != Blocks.f_50016_ && !block.m_155947_() && !blockAbove.m_280555_()) {
            EntityFallingBlock fallingBlockEntity = new EntityFallingBlock(this.m_9236_(), hitX + 0.5D, hitY + 1.0D, hitZ + 0.5D, BlockInit.FACT_IRON_BLOCK.get().m_49966_(), 10);
            fallingBlockEntity.m_5997_(0, 0.2 + this.m_217043_().m_188583_() * 0.15, 0);
            this.m_9236_().m_7967_(fallingBlockEntity);

            if (!this.m_9236_().f_46443_ && block.m_60734_() != Blocks.f_50752_) {
            }
        }

        // One block wide around px/pz, from 2 below m_20186_ to mxy above it; it applies whether
        // or not a block was thrown.
        AABB selection = new AABB(px - 0.5, minY, pz - 0.5, px + 0.5, maxY, pz + 0.5);
        List<LivingEntity> hit = this.m_9236_().m_45976_(LivingEntity.class, selection);

        for(Object entity : hit) {
            if (entity instanceof LivingEntity 
            		&& !this.m_7307_((LivingEntity) entity)
            		&& !(entity instanceof EntityHeisen) 
            		&& (LivingEntity) entity != this) {
            	
                // Only a Player whose m_21211_ stack supports SHIELD_BLOCK, and only with positive
                // shieldbreakticks, is sent to disableShield, which casts to Player.
                if (entity instanceof Player player && player.m_21211_().canPerformAction(ToolActions.SHIELD_BLOCK) && shieldbreakticks > 0) {
                    disableShield((LivingEntity)entity, shieldbreakticks);
                }

                // Damage is f_22281_ × damage + victim m_21233_ × hpdamage: base 10, factor 3,
                // hpdamage 0.15 and m_21233_ 20 give 33. The lift applies only when m_6469_
                // returns true.
                boolean flag = ((LivingEntity) entity).m_6469_(this.m_269291_().m_269333_(this),
                		(float)(this.m_21133_(Attributes.f_22281_) * damage + ((LivingEntity)entity).m_21233_() * hpdamage));
                if (flag) {
                	((LivingEntity)entity).m_20256_(((LivingEntity)entity).m_20184_().m_82520_(0, airborne + 0.5D, 0));
                }
            }
        }
    }
    
    /**
     * The caller must pass a Player, as the cast is unchecked. m_41524_ gets the m_21211_ item and
     * ticks, and m_41622_ gets 6 or 7 with a callback to m_21190_. It then calls m_5810_ and sends
     * byte 30 through m_7605_.
     */
    public static void disableShield(LivingEntity livingEntity, int ticks) {
        ((Player) livingEntity).m_36335_().m_41524_(livingEntity.m_21211_().m_41720_(), ticks);
        livingEntity.m_21211_().m_41622_(6 + livingEntity.m_217043_().m_188503_(2), livingEntity, entity -> entity.m_21190_(livingEntity.m_7655_()));
        livingEntity.m_5810_();
        livingEntity.m_9236_().m_7605_(livingEntity, (byte)30);
     }
}
