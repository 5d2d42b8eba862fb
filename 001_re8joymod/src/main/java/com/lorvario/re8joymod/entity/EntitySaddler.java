/*
 * Defines a boss monster with a purple progress boss bar, two synced integer states and GeckoLib
 * animations, whose combat runs as a timed cycle inside the nested AttackGoal. While a target is
 * visible, AttackGoal counts ticks in attackTimer. At fixed counts it summons an EntityFaceEater,
 * sets STATE to 1 or 2, mounts a target, strikes everything nearby and may spawn an EntityNovi,
 * then rewinds to -5. The goal copies its timer into the public attr field, which m_7332_ reads to
 * move and finally drop the passenger, so both must agree on the tick numbers. m_8024_ runs every
 * tick: it adds particles and band-based m_5634_ calls, converts the entity at 10 or below, and
 * updates the bar.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.SoundInit;

import java.util.Random;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class EntitySaddler extends Monster implements IAnimatable {
    /**
     * Returned by getFactory so GeckoLib can keep per-entity animation state for the two
     * controllers registered below.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    /**
     * The title is taken from m_5446_() at construction. m_7378_ and m_6593_ refresh it when the
     * name changes. m_6457_ and m_6452_ add and remove viewing players.
     */
    private final ServerBossEvent bossInfo = (ServerBossEvent) (new ServerBossEvent(this.m_5446_(),
	    BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.PROGRESS)).m_7003_(true);
    /**
     * Attack phase read by predicate1 and AttackGoal: 1 from timer tick 1 (summon), 2 from tick 15
     * if a band matches (grab). It returns to 0 at tick 45 or when the goal stops. Being synced
     * data, a value set on the server also reaches clients for the animations.
     */
    public static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(EntitySaddler.class,
	    EntityDataSerializers.f_135028_);
    /**
     * Registered with 0 in m_8097_ and touched only through getDefendingState and
     * setDefendingState.
     */
    public static final EntityDataAccessor<Integer> DEFENDSTATE = SynchedEntityData
	    .m_135353_(EntitySaddler.class, EntityDataSerializers.f_135028_);
    public int explosionPower = 5;
    /**
     * Mirror of AttackGoal.attackTimer, written each tick the target is visible. m_7332_ uses it
     * to lift the passenger and to release it at 42.
     */
    public int attr = 0;
    public int pre = 0;

    public EntitySaddler(EntityType<? extends Monster> type, Level worldIn) {
	super((EntityType<? extends Monster>) type, worldIn);
	this.f_21364_ = 200;

    }

    /**
     * The first attribute is set to 200.0, the same figure used for the particle check in m_8024_
     * and the top band in AttackGoal.
     */
    public static AttributeSupplier.Builder prepareAttributes() {
	return Monster.m_33035_().m_22268_(Attributes.f_22276_, 200.0D)
		.m_22268_(Attributes.f_22279_, 0.24D).m_22268_(Attributes.f_22278_, 0.1D)
		.m_22268_(Attributes.f_22281_, 5.0D);
    }

    /**
     * Rejects entities whose m_6336_() is MobType.f_21643_, those failing m_5789_(), and every
     * EntitySaddler. The boss therefore neither targets nor shoves its own kind. It filters both
     * the target goal and the area hit at timer 35.
     */
    private static final Predicate<LivingEntity> LIVING_ENTITY_SELECTOR = (entity) -> {
	return entity.m_6336_() != MobType.f_21643_ && entity.m_5789_() && !(entity instanceof EntitySaddler);
    };

    @Override
    protected void m_8099_() {
	// Lower numbers take precedence, so AttackGoal at 1 outranks the look and stroll goals.
	this.f_21345_.m_25352_(0, new FloatGoal(this));
	this.f_21345_.m_25352_(1, new EntitySaddler.AttackGoal(this));
	this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 8.0F));

	// Random interval 0 with both visibility and reach checks off, so any matching living entity
	// may be chosen.
	this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 0, false, false,
		LIVING_ENTITY_SELECTOR));
	this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
	this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, AbstractVillager.class, 8.0F));
	this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, IronGolem.class, 8.0F));
	this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8D));

	// addBehaviourGoals puts more goals into the same two selectors, so both sets coexist, each
	// with its own priority.
	this.addBehaviourGoals();
    }

    protected void addBehaviourGoals() {
	this.f_21345_.m_25352_(3, new FloatGoal(this));
	this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
	this.f_21346_.m_25352_(1, new HurtByTargetGoal(this, new Class[0]).m_26044_(ZombifiedPiglin.class));
	// The Player and IronGolem goals require sight (true); the EntityRe8Dimi goal does not.
	this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
	this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, EntityRe8Dimi.class, false));
	this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));

    }

    @Override
    protected void m_8097_() {
	super.m_8097_();
	// Both values start at 0, so a fresh entity begins idle until AttackGoal changes STATE.
	this.f_19804_.m_135372_(STATE, Integer.valueOf(0));
	this.f_19804_.m_135372_(DEFENDSTATE, Integer.valueOf(0));
    }

    @Override
    public void m_7378_(CompoundTag par1) {
	super.m_7378_(par1);
	// Reapplies the title after loading from a tag, since bossInfo was built before any saved name
	// was read.
	if (this.m_8077_()) {
	    this.bossInfo.m_6456_(this.m_5446_());
	}
    }

    @Override
    public void m_6593_(@Nullable Component name) {
	super.m_6593_(name);
	this.bossInfo.m_6456_(this.m_5446_());
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
	// Damage is handled only when f_19853_.m_5776_() is false; otherwise the method returns false
	// without reaching super.
	if (!this.f_19853_.m_5776_()) {
	    boolean isHurt = true;

	    // Face eaters only ever deal a single point of damage
	    if (source.m_7639_() instanceof EntityFaceEater) {
		return super.m_6469_(source, 1F);

	    } else {
		// isHurt is set to true just above, so this branch passes the original amount straight
		// through.
		if (isHurt) {
		    return super.m_6469_(source, amount);
		}
	    }
	}

	return false;
    }

    @Override
    protected void m_8024_() {
	super.m_8024_(); 
	// A fresh Random per tick supplies the m_5634_ amounts below.
	Random ran = new Random();

	// Below 200 a particle appears each tick around the position, each axis offset by
	// f_19796_.m_188583_() times about 0.3, with zero velocity.
	if (this.m_21223_() < 200) {
	    this.f_19853_.m_7106_(ParticleTypes.f_123762_,
		    this.m_20185_() + this.f_19796_.m_188583_() * 0.30000001192092896D,
		    this.m_20186_() + this.f_19796_.m_188583_() * 0.30000001192092896D,
		    this.m_20189_() + this.f_19796_.m_188583_() * 0.30000001192092896D, 0.0D, 0.0D, 0.0D);
	    // The effect is reapplied (600 ticks, amplifier 1, both flags false) only while it is
	    // already present, so it is refreshed, never first granted, here.
	    if (this.m_21023_(MobEffects.f_19603_)) {
		this.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 600, 1, false, false));
	    }
	}
	// Inclusive band 20 to 30: five calls of 0 to 1.0 each, so up to 5.0 per tick in total. Values
	// 31 to 59 fall in neither band and get nothing.
	if (this.m_21223_() >= 20 && this.m_21223_() <= 30) {
	    for (int i = 0; i < 5; ++i) {
		this.m_5634_(1.0F * ran.nextFloat());
	    }
	}
	// Inclusive band 60 to 65: four calls of 0 to 2.0 each, up to 8.0 per tick.
	if (this.m_21223_() >= 60 && this.m_21223_() <= 65) {
	    for (int i = 0; i < 4; ++i) {
		this.m_5634_(2.0F * ran.nextFloat());
	    }
	}
	// Near death the boss turns into its second form
	if (this.m_21223_() <= 10) {
	    this.m_21406_(EntityInit.SADDLER2.get(), true);
	}

	// The bar fraction is m_21223_() over m_21233_(); for example, 150 over 200 gives 0.75.
	this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
	// Picks the looping walk clip while moving and the looping idle clip otherwise; both paths
	// return CONTINUE.
	if (event.isMoving()) {
	    event.getController()
		    .setAnimation(new AnimationBuilder().addAnimation("animation.saddler.walk", true));
	    return PlayState.CONTINUE;
	}
	event.getController()
		.setAnimation(new AnimationBuilder().addAnimation("animation.saddler.idle", true));
	return PlayState.CONTINUE;
    }

    private <E extends IAnimatable> PlayState predicate1(AnimationEvent<E> event) {
	// STATE 1 plays attack2 once and STATE 2 plays attack once. Each needs f_20890_ false,
	// m_21223_() at least 0.01 and m_21224_() false. In any other case no animation is set.
	if (this.f_19804_.m_135370_(STATE) == 1 && !this.f_20890_ && !(m_21223_() < 0.01) && !m_21224_()) {
	    event.getController()
		    .setAnimation(new AnimationBuilder().addAnimation("animation.saddler.attack2", false));
	    return PlayState.CONTINUE;
	}
	if (this.f_19804_.m_135370_(STATE) == 2 && !this.f_20890_ && !(m_21223_() < 0.01) && !m_21224_()) {
	    event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.saddler.attack", false));
	    return PlayState.CONTINUE;
	}
	return PlayState.CONTINUE;

    }

    @Override
    public void registerControllers(AnimationData data) {
	// Two controllers with 0 transition ticks run side by side: one for movement, one for attacks.
	data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
	data.addAnimationController(new AnimationController(this, "controller1", 0, this::predicate1));
    }

    @Override
    public AnimationFactory getFactory() {
	return this.factory;
    }

    public int getAttckingState() {
	return this.f_19804_.m_135370_(STATE);
    }

    public void setAttackingState(int time) {
	// Called from AttackGoal at ticks 1, 15 and 45 and on stop; any other int is stored as is.
	this.f_19804_.m_135381_(STATE, time);
    }

    public int getDefendingState() {
	return this.f_19804_.m_135370_(DEFENDSTATE);
    }

    public void setDefendingState(int time) {
	this.f_19804_.m_135381_(DEFENDSTATE, time);
    }

    /**
     * One cycle from 0: tick 1 summon, 15 grab check, 25 mount, 35 area hit (STATE 1 only), 42
     * release (in m_7332_), 45 reset to -5. The next summon comes six visible ticks after the
     * reset.
     */
    static class AttackGoal extends Goal {
	private final EntitySaddler parentEntity;
	protected int attackTimer = 0;

	public AttackGoal(EntitySaddler ghast) {
	    this.parentEntity = ghast;
	}

	@Override
	public boolean m_8036_() {
	    // Starts whenever m_5448_() is non-null, whether or not the target is visible.
	    return this.parentEntity.m_5448_() != null;
	}

	@Override
	public void m_8056_() {
	    super.m_8056_();
	    this.parentEntity.m_21561_(true);
	}

	@Override
	public void m_8041_() {
	    super.m_8041_();
	    this.parentEntity.m_21561_(false);
	    this.parentEntity.setAttackingState(0);
	    // -1 means a restarted goal needs two visible ticks to reach the summon at 1.
	    this.attackTimer = -1;
	}

	@Override
	public void m_8037_() {
	    LivingEntity target = this.parentEntity.m_5448_();
	    // With no usable target, the timer only counts down toward 0, so no step fires and the
	    // cycle partly rewinds instead of pausing.
	    if (target == null || !this.parentEntity.m_142582_(target)) {
		if (this.attackTimer > 0) {
		    --this.attackTimer;
		}
	    } else {
		Level world = this.parentEntity.f_19853_;

		++this.attackTimer;
		Random rand = new Random();

		Vec3 look = this.parentEntity.m_20252_(1.0F);
		double lowY = Math.min(target.m_20186_(), target.m_20186_());
		double aimY = Math.max(target.m_20186_(), target.m_20186_()) + 1;
		double dx = target.m_20185_() - (this.parentEntity.m_20185_() + (look.f_82479_ * 2));
		double dy = target.m_20227_(0.5D) - (0.5D + this.parentEntity.m_20227_(0.5D));
		double dz = target.m_20189_() - (this.parentEntity.m_20189_() + (look.f_82481_ * 2));
		float f1 = (float) Mth.m_14136_((double) (target.m_20189_() - this.parentEntity.m_20189_()),
			(double) (target.m_20185_() - this.parentEntity.m_20185_()));
		// Shared with m_7332_, which keys its passenger offsets off this copy.
		this.parentEntity.attr = this.attackTimer;
		// Timer 1: summon a face eater; timer 15: grab attack within certain health bands
		if (this.attackTimer == 15) {
		     // Bounds are exclusive: 100 is in the 90 to 101 band but 120 is in none. Outside
		     // every band, STATE stays 1 from tick 1, so tick 35 runs the area hit instead of the
		     // grab.
		     if (this.parentEntity.m_21223_() <5
		    			|| this.parentEntity.m_21223_() > 180 && this.parentEntity.m_21223_() < 200
		    			|| this.parentEntity.m_21223_() > 140 && this.parentEntity.m_21223_() < 160
		    			|| this.parentEntity.m_21223_() > 110 && this.parentEntity.m_21223_() < 120
		    			|| this.parentEntity.m_21223_() > 90 && this.parentEntity.m_21223_() < 101
		    			|| this.parentEntity.m_21223_() > 50 && this.parentEntity.m_21223_() < 70
		    			|| this.parentEntity.m_21223_() > 15 && this.parentEntity.m_21223_() < 35) {
		     this.parentEntity.m_21573_().m_5624_(target, 0.2D);
		    this.parentEntity.setAttackingState(2);
		}
		} else if (this.attackTimer == 1) {
		    // m_26573_ is called on the navigation before the summon, and STATE 1 starts
		    // predicate1's attack2 clip.
		    this.parentEntity.m_21573_().m_26573_();
		    this.parentEntity.setAttackingState(1);
		    EntityFaceEater faceEater = new EntityFaceEater(EntityInit.FE.get(), this.parentEntity.f_19853_);
		    // Offsets are 0 to 5 on x and z and 0 to 0.3 on y, then BlockPos truncates to block
		    // coordinates. For example, y 64.2 plus 0.25 gives 64.45, which becomes block 64.
		    BlockPos pos = new BlockPos(
			    this.parentEntity.m_20185_() + 5.0F * this.parentEntity.m_217043_().m_188501_(),
			    this.parentEntity.m_20186_() + (0.3D * this.parentEntity.m_217043_().m_188501_()),
			    this.parentEntity.m_20189_() + 5.0F * this.parentEntity.m_217043_().m_188501_());
		    faceEater.m_6034_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		    this.parentEntity.f_19853_.m_7967_(faceEater);
		}
		// The grabbed target is made to ride the saddler
		if (this.attackTimer == 25 && this.parentEntity.getAttckingState() == 2) {
		    if (!(target.m_20363_(this.parentEntity))) {
			if(!(target instanceof EnderDragon) && target.m_20205_() < 2.4F) {
			    target.m_8127_();
			    // With an 80 percent roll, a second m_8127_ call is made unless the target is a
			    // Slime.
			    if(this.parentEntity.m_217043_().m_188501_() < 0.8F) {
			    	if(!(target instanceof Slime)) {
			    		target.m_8127_();
			    	}
			    }
				     target.m_7998_(this.parentEntity, true);
			}
		    }
		}
		if (this.attackTimer == 35 && this.parentEntity.getAttckingState() == 1) {
		    this.parentEntity.m_21573_().m_26519_(
			    target.m_20185_() + (double) (this.parentEntity.f_19796_.m_188503_(4)), target.m_20186_(),
			    target.m_20189_() + (double) (this.parentEntity.f_19796_.m_188503_(6)), 60);

		    // The push is 4 times the offset over the squared horizontal distance. At 2 blocks
		    // east: 2/4×4 = 2.0; at 4 blocks: 4/16×4 = 1.0. The 0.001 floor prevents division by
		    // zero for an entity straight above or below. Damage is 10 percent of m_21233_() plus
		    // m_21230_().
		    for (LivingEntity living : this.parentEntity.f_19853_.m_6443_(LivingEntity.class,
			    this.parentEntity.m_20191_().m_82400_(6), LIVING_ENTITY_SELECTOR)) {
			double dxlv = (double) (living.m_20185_() - this.parentEntity.m_20185_());
			double dzlv = (double) (living.m_20189_() - this.parentEntity.m_20189_());
			double add = Math.max(dxlv * dxlv + dzlv * dzlv, 0.001D);
			living.m_5997_(dxlv / add * 4.0D, (double) 0.2D , dzlv / add * 4.0D);
			living.m_6469_(DamageSource.m_19370_(this.parentEntity),
				living.m_21233_() * 0.1F + living.m_21230_());
		    }
		}
		if (this.attackTimer == 45) {
		    this.parentEntity.setAttackingState(0);
		    // A 35 percent roll spawns an EntityNovi with a 10-tick effect, placed by the same
		    // offset rule as the face eater.
		    if (this.parentEntity.f_19796_.m_188501_() < 0.35) {
			EntityNovi novi = new EntityNovi(EntityInit.NOVI.get(), this.parentEntity.f_19853_);
			novi.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 10, 0));
			BlockPos pos = new BlockPos(
				this.parentEntity.m_20185_() + 5.0F * this.parentEntity.m_217043_().m_188501_(),
				this.parentEntity.m_20186_() + (0.3D * this.parentEntity.m_217043_().m_188501_()),
				this.parentEntity.m_20189_() + 5.0F * this.parentEntity.m_217043_().m_188501_());
			novi.m_6034_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
			this.parentEntity.f_19853_.m_7967_(novi);
		    }
		    // -5 leaves six visible ticks before tick 1 fires again.
		    this.attackTimer = -5;
		}

	    }
	    if (target != null) {
	        // Turns toward any non-null target each tick, even when the visibility check failed.
	        this.parentEntity.m_21391_(target, 30.0F, 30.0F);
	    }
	}
    }

    @Override
    public void m_6457_(ServerPlayer player) {
	super.m_6457_(player);
	// Adds the player as a viewer of the boss bar; m_6452_ below removes it.
	this.bossInfo.m_6543_(player);
    }

    @Override
    public void m_6452_(ServerPlayer player) {
	super.m_6452_(player);
	this.bossInfo.m_6539_(player);
    }

    @Nullable
    @Override
    protected SoundEvent m_7515_() {
	Random ran = new Random();
	// Three equally likely picks: two mod sounds and one vanilla sound.
	int co = ran.nextInt(3);
	if (co == 0) {
	    return SoundInit.ENTITY_SADDLER_AMBIENT1.get();
	} else if (co == 1) {
	    return SoundInit.ENTITY_SADDLER_AMBIENT2.get();
	} else {
	    return SoundEvents.f_12356_;
	}
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
	return SoundEvents.f_12386_;
    }

    @Override
    protected SoundEvent m_5592_() {
	return SoundInit.ENTITY_SADDLER_DEATH.get();
    }

    @Override
    public void m_7332_(@NotNull Entity passenger) {
	super.m_7332_(passenger);
	if (m_20363_(passenger) && passenger instanceof LivingEntity) {
	    // Horizontal motion is zeroed and the vertical part kept, so only the placement below
	    // moves the passenger sideways.
	    passenger.m_20334_(0D, passenger.m_20184_().f_82480_, 0D);
	    // Lift the grabbed passenger and pull it closer as the attack progresses
	    double newY = this.attr - 25 < 10 ? 0.0F : Math.min(((this.attr - 25) * 3 - 30) * 0.2D, 5.2F);
	    // newY is 0 up to attr 34, then (attr-25)×3−30 times 0.2, capped at 5.2; attr 40 gives 3.0
	    // and attr 42 gives 4.2. extraY2 is 0 before attr 40, then grows 0.15 per tick up to 0.75,
	    // so it is 0.30 at 42 and the radius is −2.45.
	    float extraY2 = this.attr - 25 < 15 ? 0.0F : Math.min((this.attr - 25 - 15) * 0.15F, 0.75F);
	    // f_20883_ is copied from m_146908_() before m_146922_(0.0F), so the angle below uses the
	    // earlier value.
	    this.f_20883_ = this.m_146908_();
	    this.m_146922_(0.0F);
	    float radius = -2.75F + extraY2;
	    // Multiplying by 0.017453292 (π/180) turns the degree value into radians before 3.15 is
	    // added.
	    float angle = (0.017453292F * this.f_20883_) + 3.15F;
	    double extraX = radius * Mth.m_14031_((float) (Math.PI + angle));
	    double extraZ = radius * Mth.m_14089_(angle);
	    double extraY = newY;
	    passenger.m_6034_(this.m_20185_() + extraX, this.m_20186_() + extraY, this.m_20189_() + extraZ);
	    // Tick 42 lies between the mount at 25 and the reset at 45. The passenger takes f_19317_
	    // damage of 20 percent of m_21233_() plus m_21230_(), then m_8127_ is called on it.
	    if (this.attr == 42 && this.getAttckingState() == 2) {
		passenger.m_6469_(DamageSource.f_19317_, ((LivingEntity) passenger).m_21233_() * 0.2F
			+ ((LivingEntity) passenger).m_21230_());
		passenger.m_8127_();
	    }
	}
    }

}
