/*
 * Defines the Klee boss mob, which extends genshinBoss and uses GeckoLib for animation. A
 * synchronised STATE number picks the current attack: 0 is none, 1 to 4 play the riptide,
 * swing_hand, climb and fly clips. The per-call method m_8119_ drives everything. It rolls special
 * attacks that spawn EntityHonghong and JumpBomb entities, runs ground-shock damage and pushback
 * for the active state, and turns the synchronised IS_AWAKEN flag on or off from how long it has
 * had no target. Damage taken is scaled in m_6469_ from that same state, while KleeAttackGoal
 * handles chasing the target.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.SoundInit;

import java.util.Random;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.AbstractGolem;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.event.ForgeEventFactory;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class Klee extends genshinBoss {

    /**
     * GeckoLib per-instance animation cache; getAnimatableInstanceCache returns this object.
     */
    private AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);
    
    /**
     * Loaded into void_rune_attack_cooldown each time a special attack is rolled, so at least 40
     * calls of m_8119_ pass before the next roll.
     */
    public static final int FLY_ATTACK_COOLDOWN = 40;
    /**
     * Synchronised flag: while false, m_6469_ halves damage and m_8119_ calls m_5634_(2f) every 30
     * counts. It is the only value written to NBT.
     */
    private static final EntityDataAccessor<Boolean> IS_AWAKEN = SynchedEntityData.m_135353_(Klee.class, EntityDataSerializers.f_135035_);
    /**
     * Synchronised attack state, 0 to 4, read by predicate1 to pick a clip and by m_8119_ to pick
     * behaviour; m_8119_ resets it to 0 whenever f_19797_ is a multiple of 30.
     */
    public static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(Klee.class, EntityDataSerializers.f_135028_);

    /**
     * Counts down by one per m_8119_ call, and it can go below zero only if set there directly; a
     * special attack is rolled only while it is 0 or less.
     */
    private int void_rune_attack_cooldown = 0;
    /**
     * Server-side count of calls since a target was last seen; reaching above 400 without a target
     * clears IS_AWAKEN.
     */
    private int timeWithoutTarget;
    public float deactivateProgress;
    /**
     * Copied from deactivateProgress at the start of every m_8119_ call.
     */
    public float prevdeactivateProgress;

    /**
     * Chooses the state-3 branch in m_8119_: true pushes and damages nearby entities, false throws
     * a JumpBomb when mob griefing is allowed.
     */
    public boolean Breaking = true;
    
    public Klee(EntityType type, Level worldIn) {
        super(type, worldIn);
        this.f_21364_ = 15;
        // Path costs: UNPASSABLE_RAIL gets 0 and WATER gets -1.
        this.m_21441_(BlockPathTypes.UNPASSABLE_RAIL, 0.0F);
        this.m_21441_(BlockPathTypes.WATER, -1.0F);
    }

    
    /**
     * Adds KleeAttackGoal with number 2 before super runs, then the float, look, stroll and
     * targeting goals. Player and IronGolem are the classes targeted by
     * NearestAttackableTargetGoal.
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(2, new Klee.KleeAttackGoal(this, 1.0D));
        super.m_8099_();
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this, new Class[0]));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this, new Class[0]));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Player.class, true));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, IronGolem.class, true));
    }

    /**
     * Builds on the Monster defaults with six overrides. The f_22277_ value of 20 is also the
     * range KleeAttackGoal compares against, and f_22281_ at 10 is the base of every melee and
     * ground-shock hit.
     */
    public static AttributeSupplier.Builder prepareAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22277_, 20D)
                .m_22268_(Attributes.f_22279_, 0.28F)
                .m_22268_(Attributes.f_22281_, 10D)
                .m_22268_(Attributes.f_22276_, 200)
                .m_22268_(Attributes.f_22284_,6)
                .m_22268_(Attributes.f_22278_,1.0D);
    }

    /**
     * Entity filter for the state-3 shockwave: only entities passing m_6084_ that are not another
     * Klee.
     */
    public static final Predicate<Entity> PIGEON_AREA = (entity) -> {
        return entity.m_6084_() && !(entity instanceof Klee);
    };

    /**
     * Returns the given air value unchanged.
     */
    protected int m_7302_(int air) {
        return air;
    }

    /**
     * Always returns false, whatever the distance or multiplier.
     */
    public boolean onLivingFall(float distance, float damageMultiplier) {
        return false;
    }

    /**
     * Turns a draw of 0 to 3 into an attack state, so state 3 comes from two cases and default.
     * Each of states 1 and 2 has a 1 in 4 chance, and state 3 has 2 in 4.
     */
    private static int getRandomAttack(RandomSource rand){
        switch(rand.m_188503_(4)){
            case 0: return 1;
            case 1: return 2;
            case 2: return 3;
            case 3: return 3;
            default: return 3;
        }
    }

    /**
     * Scales incoming damage before super handles it. It halves damage while in state 4 or asleep
     * unless the source passes both checks, rejects any hit whose calculateRange is over 16, and
     * halves it again for AbstractGolem sources. It zeroes damage from Bomb, EntityHonghong and
     * JumpBomb, and cuts it to a tenth for living sources with m_20206_ over 1.5. Example: 20 in
     * state 4 from such a golem gives 20×0.5×0.5×0.1 = 0.5.
     */
    @Override
    public boolean m_6469_(DamageSource source, float damage) {
        if ((getAttckingState()==4||!getIsAwaken())&&!(source.m_19390_() && source.m_276093_(DamageTypes.f_268515_))) {
            damage*=0.5D;
        }
        double range = calculateRange(source);
        // Returning false here skips super entirely, so the hit has no effect at all.
        if (range > 16) return false;
        Entity entity = source.m_7640_();
        if (entity instanceof AbstractGolem) damage*=0.5D;
        if(entity instanceof Bomb || entity instanceof EntityHonghong || entity instanceof JumpBomb){
                // These are the projectile types this class spawns, so its own bombs never hurt
                // it.
                damage = 0;
        }
        if(entity instanceof LivingEntity){
            if(entity.m_20206_()>1.5f || entity.m_20206_()>=2.4f){
                damage*=0.1D;
            }
        }

        return super.m_6469_(source, damage);
    }


    /**
     * Registers both synchronised values with defaults, so a new Klee starts asleep in state 0.
     */
    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(IS_AWAKEN, false);
        this.f_19804_.m_135372_(STATE, 0);
    }

    /**
     * Only is_Awaken is saved; STATE is not written, so a reloaded Klee starts in state 0.
     */
    @Override
    public void m_7380_(CompoundTag compound){
        super.m_7380_(compound);
        compound.m_128379_("is_Awaken", getIsAwaken());
    }

    @Override
    public void m_7378_(CompoundTag compound){
        super.m_7378_(compound);
        setIsAwaken(compound.m_128471_("is_Awaken"));
    }

    public void setIsAwaken(boolean isAwaken) {
        this.f_19804_.m_135381_(IS_AWAKEN, isAwaken);
    }
    public boolean getIsAwaken() {
        return this.f_19804_.m_135370_(IS_AWAKEN);
    }

    public int getAttckingState() {
        return this.f_19804_.m_135370_(STATE);
    }

    /**
     * Stores the attack state code, not a time, despite the parameter name.
     */
    public void setAttackingState(int time) {
        this.f_19804_.m_135381_(STATE, time);
    }

    /*
    Animation Event
     */
    private <E extends GeoAnimatable> PlayState predicate(AnimationState<E> event) {
        // Movement clip: while moving, state 2 loops "run", doubles speed from the f_22279_
        // attribute's m_22082_ value and calls m_5634_(1f); any other state loops "walk" at that
        // base speed. If not moving, it loops "idle".
        if (event.isMoving()) {
            if(getAttckingState() == 2){
                event.setAndContinue(RawAnimation.begin().thenLoop("run"));
                this.m_7910_((float)(Attributes.f_22279_.m_22082_() * (double)2.0F));
                this.m_5634_(1f);
            }else{
                event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
                this.m_7910_((float)Attributes.f_22279_.m_22082_());
            }
            return PlayState.CONTINUE;
        }
        event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
        return PlayState.CONTINUE;
    }

    private <E extends GeoAnimatable> PlayState predicate1(AnimationState<E> event) {
        // Each state from 1 to 4 plays its clip once, but only while f_20890_ is unset, health is
        // at least 0.01 and m_21224_ is false. State 0 or a dying entity returns STOP.
        if ((this.f_19804_.m_135370_(STATE)) == 1 && !this.f_20890_ && !(this.m_21223_() < 0.01D) && !this.m_21224_()) {
            event.setAndContinue(RawAnimation.begin().thenPlay("riptide"));
            return PlayState.CONTINUE;
        }
        if ((this.f_19804_.m_135370_(STATE)) == 2 && !this.f_20890_ && !(this.m_21223_() < 0.01D) && !this.m_21224_()) {
            event.setAndContinue(RawAnimation.begin().thenPlay("swing_hand"));
            return PlayState.CONTINUE;
        }
        if ((this.f_19804_.m_135370_(STATE)) == 3 && !this.f_20890_ && !(this.m_21223_() < 0.01D) && !this.m_21224_()) {
            event.setAndContinue(RawAnimation.begin().thenPlay("climb"));
            return PlayState.CONTINUE;
        }
        if ((this.f_19804_.m_135370_(STATE)) == 4 && !this.f_20890_ && !(this.m_21223_() < 0.01D) && !this.m_21224_()) {
            event.setAndContinue(RawAnimation.begin().thenPlay("fly"));
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {

        // Two controllers with no transition time: "controller" for movement loops and
        // "controller1" for the attack clips, so an attack clip can play over walking.
        data.add(new AnimationController[]{new AnimationController(this, "controller", 0, this::predicate)});
        data.add(new AnimationController[]{new AnimationController(this, "controller1", 0, this::predicate1)});

    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return factory;
    }

    public void m_8119_() {
        super.m_8119_();

        // Random signs for drift: fx is +1 with chance 0.35 and fz +1 with chance 0.55, otherwise
        // -1. Both are reused by the HongHong push below.
        float fx = this.f_19796_.m_188501_() < 0.35f ? 1 : -1;
        float fz = this.f_19796_.m_188501_() < 0.55f ? 1 : -1;
        // While airborne in the fly state, motion is replaced by a small random sideways drift of
        // up to 0.02 and a steady fall of 0.05.
        if (!this.m_20096_() && this.getAttckingState() == 4) {
            this.m_20334_(fx * this.f_19796_.m_188501_() * 0.02, -0.05, fz * this.f_19796_.m_188501_() * 0.02);
        }
        this.repelEntities(0.3f, 0.6f, 0.3f, 0.5f);
        LivingEntity target = this.m_5448_();
        this.prevdeactivateProgress = this.deactivateProgress;
        // Re-sets the awake flag every 60 counts, so even after the 400-count timeout below clears
        // it, it is back within 60 counts.
        if (this.f_19797_ % 60 == 0 && !getIsAwaken()) {
            setIsAwaken(true);
        }
        if (!this.getIsAwaken() && this.f_19797_ % 30 == 0) {
            m_5634_(2f);
        }

        if (this.m_6084_()) {
            // Every 200 counts, if health is under one twentieth of m_21233_ (10 for a 200
            // maximum), it throws four Bombs toward the four diagonals at 0.7 sideways and about
            // 0.5 up.
            if(f_19797_%200==0) {
                double throwSpeed = 0.7d;
                for(int i=0;i<4;i++) {
                    if(m_21223_()<m_21233_()/20F) {
                        Bomb bomb = EntityInit.BOMB.get().m_20615_(this.m_9236_());
                        assert bomb != null;
                        bomb.m_6034_(m_20185_(), m_20186_()+0.25, m_20189_());
                        bomb.setOwner(this);
                        if(i==0)
                            bomb.m_20334_(-throwSpeed,0.5, -throwSpeed);
                        else if(i==1)
                            bomb.m_20334_(-throwSpeed,0.5, throwSpeed);
                        else if(i==2)
                            bomb.m_20334_(throwSpeed,0.5, -throwSpeed);
                        else
                            bomb.m_20334_(throwSpeed,0.53, throwSpeed);
                        m_9236_().m_7967_(bomb);
                    }
                }
            }
            if (target != null && target.m_6084_()) {
                // By operator precedence the chance part reads as (1 in 45 and m_20280_ below 4)
                // or (1 in 24 and m_20280_ below 10). Cooldown, not being in state 4 and the
                // target passing m_20096_ must all hold as well.
                if ((this.void_rune_attack_cooldown <= 0 && (this.getAttckingState()!=4) && target.m_20096_() &&
                        (this.f_19796_.m_188503_(45) == 0 && this.m_20280_(target) < 4.0D
                        || this.f_19796_.m_188503_(24) == 0 && this.m_20280_(target) < 10D))) {
                    this.void_rune_attack_cooldown = FLY_ATTACK_COOLDOWN;
                    //HongHongAttack
                    float skill = this.f_19796_.m_188501_();
                    if (skill < 0.4D) {
                        if (this.f_19796_.m_188501_() < 0.4D) {
                            m_5496_(SoundInit.ENTITY_KLEE_HONGHONG.get(), 1.0F, 1.0F);
                        } else {
                            m_5496_(SoundInit.ENTITY_KLEE_HONGHONG2.get(), 1.0F, 1.0F);
                        }
                        // Launches upward at 1 to 2 with random positive sideways speed, enters
                        // the fly state and spawns an EntityHonghong at its own position aimed at
                        // the current target.
                        this.m_20334_(this.f_19796_.m_188501_(), 1.0d + this.f_19796_.m_188500_(), this.f_19796_.m_188501_());
                        this.setAttackingState(4);
                        EntityHonghong enderBomb = new EntityHonghong((EntityType) EntityInit.FIRE_ENTITY.get(), this.m_9236_());
                        enderBomb.m_146884_(this.m_20182_());
                        enderBomb.m_6710_(this.m_5448_());
                        enderBomb.setAttackType(0);
                        this.m_9236_().m_7967_(enderBomb);
                        // Adds a push of at least 0.3 on each axis, with the random part signed by
                        // fx and fz, then applies effect f_19591_ for 80.
                        this.m_5997_(0.3d + this.f_19796_.m_188501_() * fx, 0, 0.3d + this.f_19796_.m_188501_() * fz);
                        this.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 80));
                    } else if (skill > 0.8D) {
                        double throwSpeed = 0.15d;

                        if (this.f_19796_.m_188501_() < 0.5D) {
                            m_5496_(SoundInit.ENTITY_KLEE_BENGBENG.get(), 1.0F, 1.0F);
                        } else {
                            m_5496_(SoundInit.ENTITY_KLEE_BENGBENG2.get(), 1.0F, 1.0F);
                        }
                        // The loop runs once, so only the i == 0 throw (-0.15, 0.3, -0.15) is
                        // used. The bomb is skipped when health is at or below one twentieth of
                        // m_21233_.
                        for (int i = 0; i < 1; i++) {
                            if (m_21223_() > m_21233_()/20F) {
                                JumpBomb jumpBomb = EntityInit.JUMPBOMB.get().m_20615_(this.m_9236_());
                                assert jumpBomb != null;
                                jumpBomb.m_6034_(this.m_20185_(), this.m_20186_() + 0.25D, this.m_20189_());
                                if(this.m_5448_()!=null){
                                    jumpBomb.m_6710_(this.m_5448_());
                                }

                                jumpBomb.setOwner(this);
                                if (i == 0) {
                                    jumpBomb.m_20334_(-throwSpeed, 0.3D, -throwSpeed);
                                } else if (i == 1) {
                                    jumpBomb.m_20334_(-throwSpeed, 0.3D, throwSpeed);
                                } else if (i == 2) {
                                    jumpBomb.m_20334_(throwSpeed, 0.3D, -throwSpeed);
                                } else {
                                    jumpBomb.m_20334_(throwSpeed, 0.3D, throwSpeed);
                                }
                                this.m_9236_().m_7967_(jumpBomb);
                            }
                        }
                    } else {
                        this.setAttackingState(2);
                        this.m_21573_().m_5624_(target, 0.30000001192092896D);
                    }
                } else if (this.m_20280_(target) < 4.0D && this.getAttckingState() == 0) {
                    int animation = getRandomAttack(this.f_19796_);
                    this.setAttackingState(animation);
                }
            }

            // The climb state repeats every 6 counts: a 5-block ground shock with up to 5 extra
            // damage, particles, then one of the two branches chosen by Breaking.
            if (getAttckingState() == 3 && this.f_19797_ % 6 == 0) {
                EarthQuake(5f, 6);
                EarthQuakeParticle();
                if (Breaking) {
                    for (LivingEntity entity : this.m_9236_().m_6443_(LivingEntity.class, m_20191_().m_82400_(6f), PIGEON_AREA)) {
                        double dx = entity.m_20185_() - this.m_20185_();
                        double dz = entity.m_20189_() - this.m_20189_();
                        // dis is the squared horizontal distance, floored at 0.001 to avoid
                        // dividing by zero, so pushback shrinks with distance. Example: dx 2, dz 0
                        // gives dis 4 and a push of 2; dx 1 gives a push of 4.
                        double dis = Math.max(dx * dx + dz * dz, 0.001D);
                        float f = 4;
                        entity.m_5997_(dx / dis * f, 0.2, dz / dis * f);
                        // Each hit deals a tenth of the victim's m_21233_ plus its m_21230_.
                        entity.m_6469_(this.m_269291_().m_269333_(this),entity.m_21233_()*0.1f+entity.m_21230_());
                    }

                } else if (ForgeEventFactory.getMobGriefingEvent(this.m_9236_(), this)) {
                    m_5496_(SoundInit.ENTITY_KLEE_BENGBENG.get(), 1.0F, 1.0F);

                    // The state is reset before the throw, so this branch fires once per climb
                    // state.
                    this.setAttackingState(0);
                    double throwSpeed = 0.15d;
                    for (int i = 0; i < 1; i++) {
                        if (this.m_21223_() > this.m_21233_()/20F) {
                            JumpBomb jumpBomb = EntityInit.JUMPBOMB.get().m_20615_(this.m_9236_());
                            assert jumpBomb != null;
                            jumpBomb.m_6034_(this.m_20185_(), this.m_20186_() + 0.25D, this.m_20189_());
                            if(this.m_5448_()!=null){
                                jumpBomb.m_6710_(this.m_5448_());
                            }

                            jumpBomb.setOwner(this);
                            if (i == 0) {

                                jumpBomb.m_20334_(-throwSpeed, 0.3D, -throwSpeed);
                            } else if (i == 1) {
                                jumpBomb.m_20334_(-throwSpeed, 0.3D, throwSpeed);
                            } else if (i == 2) {
                                jumpBomb.m_20334_(throwSpeed, 0.3D, -throwSpeed);
                            } else {
                                jumpBomb.m_20334_(throwSpeed, 0.3D, throwSpeed);
                            }
                            this.m_9236_().m_7967_(jumpBomb);
                        }
                    }
                }
            }

            // States 1 and 2 act every 13 counts; state 2 plays its attack sound even with no
            // target.
            if ((this.getAttckingState() == 1 || this.getAttckingState() == 2) && this.f_19797_ % 13 == 0) {
                if (this.getAttckingState() == 2) {
                    m_5496_(SoundInit.ENTITY_KLEE_ATTACK1.get(), 1.0F, 1.0F);
                }
                if (target != null){
                    if (this.getAttckingState() == 1) {
                        m_5496_(SoundInit.ENTITY_KLEE_ATTACK2.get(), 1.0F, 1.0F);
                        float yaw = this.m_146908_();
                        float pitch = this.m_146909_();
                        float motionX = -Mth.m_14031_(yaw * 0.017453292F) * Mth.m_14089_(pitch * 0.017453292F);
                        float motionY = -Mth.m_14031_(pitch * 0.017453292F);
                        float motionZ = Mth.m_14089_(yaw * 0.017453292F) * Mth.m_14089_(pitch * 0.017453292F);
                        float length = Mth.m_14116_(motionX * motionX + motionY * motionY + motionZ * motionZ);
                        float speed = 0.4F;
                        motionX *= speed / length;
                        motionY *= speed / length;
                        motionZ *= speed / length;
                        // Jumps along the look direction's x and z with 1 upward and, if on the
                        // ground, moves up 0.1. The state is then reset to 0, so the state 2 check
                        // below cannot also run on this call.
                        m_5997_(this.m_20154_().f_82479_, 1D, this.m_20154_().f_82481_);
                        if (this.m_20096_()) {
                            float jumpSpeed = 1.1999999F;
                            this.m_6478_(MoverType.SELF, new Vec3(0.0D, 0.1D, 0.0D));
                        }
                        setAttackingState(0);
                    }
                    if (getAttckingState() == 2) {
                        EarthQuake(4.25f, 4);
                        EarthQuakeParticle();

                        // The charge re-paths toward the target at 1.5 times m_6113_ on each
                        // pulse.
                        this.m_21573_().m_5624_(target, 1.5D * this.m_6113_());

                    }
                    // The melee hit lands only within m_20280_ 4.75. Its damage is f_22281_ (10)
                    // plus the target's m_21230_, and it then calls m_5634_ with a random 0 to 3.
                    if (target != null && m_20280_(target) < 4.75D) {
                        target.m_6469_(m_269291_().m_269333_(this), (float) m_21133_(Attributes.f_22281_) + target.m_21230_());
                        this.m_5634_((float)this.f_19796_.m_188503_(4));
                    }
                }
            }
            if(getAttckingState()==4) {
                if (f_19797_ % 3==0 && !m_9236_().f_46443_ && !Breaking) {
                    if (ForgeEventFactory.getMobGriefingEvent(this.m_9236_(), this)) {
                    }
                }
                // In the fly state VoidRuneAttack runs every 7 counts.
                if (f_19797_ % 7==0) {
                    VoidRuneAttack();
                }
            }
        }

        // Decremented outside the m_6084_ check, so the cooldown also counts down while m_6084_ is
        // false.
        if (this.void_rune_attack_cooldown > 0) {
            this.void_rune_attack_cooldown--;
        }

        // The awake timeout only runs where the level's f_46443_ flag is false; the synchronised
        // flag then carries the result to the other side.
        if (!this.m_9236_().f_46443_) {
            ++this.timeWithoutTarget;
            if (target != null) {
                this.timeWithoutTarget = 0;
                if (!this.getIsAwaken()) {
                    this.setIsAwaken(true);
                }
            }
            // Example: after 401 calls with no target, the counter resets and Klee sleeps until a
            // target appears or the 60-count wake fires.
            if (this.timeWithoutTarget > 400 && this.getIsAwaken() && target == null) {
                this.timeWithoutTarget = 0;
                this.setIsAwaken(false);
            }
        }
        // Ends every attack state on multiples of 30 counts, so a state never outlasts 30 calls of
        // m_8119_.
        if (f_19797_ % 30 == 0) {
            this.setAttackingState(0);
        }
    }

    /*
        检测必定破坏方块
     */
    private void BlockBreaking(int x,int y, int z) {
        int MthX = Mth.m_14107_(this.m_20185_());
        int MthY = Mth.m_14107_(this.m_20186_());
        int MthZ = Mth.m_14107_(this.m_20189_());
        boolean flag = false;
        if (!this.m_9236_().f_46443_) {
            for(int dx = -x; dx <= x; ++dx) {
                for(int dz = -z; dz <= z; ++dz) {
                    for(int dy = 0; dy<= y; ++dy) {
                        int blockX = MthX + dx;
                        int blockY = MthY + dy;
                        int blockZ = MthZ + dz;
                        BlockPos blockpos = new BlockPos(blockX, blockY, blockZ);
                        BlockState blockstate = this.m_9236_().m_8055_(blockpos);
                        Block block = blockstate.m_60734_();
                        if (block != (Blocks.f_50016_) && block != Blocks.f_50752_&&blockstate.canEntityDestroy(this.m_9236_(), blockpos, this)) {
                            if (net.minecraftforge.event.ForgeEventFactory.onEntityDestroyBlock(this, blockpos, blockstate)) {
                                flag = this.m_9236_().m_46953_(blockpos, true, this) || flag;
                            }
                        }
                    }
                }
            }
        }
    }

    /*
    震地粒子
    */
    private void EarthQuakeParticle() {
        // Draws only where f_46443_ is set: 20 to 31 block particles copied from the block under
        // its feet. They are placed on a radius-4 circle starting from f_20896_ in degrees and
        // stepping one radian per particle, each with small Gaussian motion.
        if (this.m_9236_().f_46443_) {
            BlockState block = this.m_9236_().m_8055_(m_20097_().m_7495_());
            for (int i = 0; i < 20 + this.f_19796_.m_188503_(12); i++) {
                double motionX = this.f_19796_.m_188583_() * 0.07D;
                double motionY = this.f_19796_.m_188583_() * 0.07D;
                double motionZ = this.f_19796_.m_188583_() * 0.07D;
                float angle = (0.017453292F * this.f_20896_) + i;
                double extraX = 4.0F * Mth.m_14031_((float) (Math.PI + angle));
                double extraY = 0.30000001192092896D;
                double extraZ = 4.0F * Mth.m_14089_(angle);
                this.m_9236_().m_7106_(new BlockParticleOption(ParticleTypes.f_123794_, block), this.m_20185_() + extraX, this.m_20186_() + extraY, this.m_20189_() + extraZ, motionX, motionY, motionZ);
            }
        }
    }

    /*
    震地攻击
     */
    private void EarthQuake(float f, int damange) {
        // Hurts every LivingEntity in the bounding box grown by f, except teammates, other Klee
        // and itself. Damage is f_22281_ plus a random 0 to damange−1, so EarthQuake(5f, 6) deals
        // 10 to 15.
        for (LivingEntity entity : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_((double)f))) {
            if (!this.isOnSameTeam(entity) && !(entity instanceof Klee) && entity!=this)
                entity.m_6469_(m_269291_().m_269425_(), (float) m_21133_(Attributes.f_22281_)+ this.f_19796_.m_188503_(damange));
        }
    }

    /*
    怨恨符波
     */
    private void VoidRuneAttack() {
        // Does nothing without a target. Otherwise it covers the height span from the lower of the
        // two feet to one above the higher, using the angle toward the target taken from the z and
        // x differences.
        LivingEntity target = this.m_5448_();
        if (target != null) {
            double minY = Math.min(target.m_20186_(), this.m_20186_());
            double maxY = Math.max(target.m_20186_(), this.m_20186_()) + 1;
            float angle = (float) Mth.m_14136_(target.m_20189_() - this.m_20189_(), target.m_20185_() - this.m_20185_());
            // Sideways offset of radius 2 from f_20885_, used to build two parallel lines of
            // fangs.
            float offsetX = Mth.m_14089_(this.f_20885_*0.017453292F)*2;
            float offsetZ = Mth.m_14031_(this.f_20885_*0.017453292F)*2;

            int i;
            float fangAngle;
                for(i = 0; i < 10; ++i) {
                    double dis = (1.5D * (double)(i + 1));
                    // Delays grow with distance: int(1.25×i) gives 0, 1, 2, 3, 5, 6, 7, 8, 10, 11
                    // for the ten steps, spaced 1.5 to 15 blocks out.
                    int delay = (int)(1.25F * (float)i);
                    this.spawnFangs(this.m_20185_() + offsetX+ (double)Mth.m_14089_(angle) * dis, this.m_20189_() + offsetZ + (double)Mth.m_14031_(angle) * dis, minY, maxY, angle, delay);
                    this.spawnFangs(this.m_20185_() - offsetX+ (double)Mth.m_14089_(angle) * dis, this.m_20189_() - offsetZ  + (double)Mth.m_14031_(angle) * dis, minY, maxY, angle, delay);
                }
                for(i = 0; i < 6; ++i) {
                    // Six points on a 2.5-block ring, 60 degrees apart, starting 0.838 radians
                    // past the target angle, all with delay 5.
                    fangAngle = angle + (float)i * 3.1415927F * 2.0F / 6.0F + 0.83775806F;
                    this.spawnFangs(this.m_20185_() + (double)Mth.m_14089_(fangAngle) * 2.5D, this.m_20189_() + (double)Mth.m_14031_(fangAngle) * 2.5D, minY, maxY, offsetX, 5);
                }
                for(int j = 0;j<8;j++ ){
                    // Eight more points scattered by a Gaussian of spread 4.5 around it, all with
                    // delay 15.
                    this.spawnFangs(this.m_20185_() + this.f_19796_.m_188583_()*4.5d,this.m_20189_() + this.f_19796_.m_188583_()*4.5d,minY,maxY,offsetZ,15);
                }

        }
    }

    /*
    扇形攻击怨恨符波剑的攻击
     */
    private void spawnFangs(double x, double z, double y, double y2, float f, int delay) {
        BlockPos blockpos = new BlockPos(Mth.m_14107_(x), Mth.m_14107_(y2), Mth.m_14107_(z));
        boolean flag = false;
        double height = 0.0D;

        do {
            BlockPos blockpos1 = blockpos.m_7495_();
            BlockState blockstate = this.m_9236_().m_8055_(blockpos1);
            if (blockstate.m_60783_(this.m_9236_(), blockpos1, Direction.UP)) {
                if (this.m_9236_().m_46859_(blockpos)) {
                } else {
                    BlockState blockstate1 = this.m_9236_().m_8055_(blockpos);
                    VoxelShape voxelshape = blockstate1.m_60812_(this.m_9236_(), blockpos);
                    if (!voxelshape.m_83281_()) {
                    }
                }

                flag = true;
                break;
            }

            blockpos = blockpos.m_7495_();
        } while(blockpos.m_123342_() >= Mth.m_14107_(y) - 1);

    }

    private void launch(Entity e, boolean huge) {
        double dx = e.m_20185_() - this.m_20185_();
        double dz = e.m_20189_() - this.m_20189_();
        double dis = Math.max(dx * dx + dz * dz, 0.001D);
        float f = huge ? 2f : 0.5f;
        e.m_5997_(dx / dis * f, huge ? 0.1d : 0.2f, dz / dis * f);
    }



    public boolean isOnSameTeam(Entity entityIn) {
        // Another Klee counts as a teammate only when both return null from m_5647_; if this one
        // has a non-null m_5647_ it is never a teammate. Non-Klee entities are never teammates,
        // which lets EarthQuake hit them.
        if (entityIn == this) {
            return true;
        } else if (entityIn instanceof Klee) {
            return this.m_5647_() != null ? false : entityIn.m_5647_() == null;
        }
        return false;
    }


    protected void onDeathAIUpdate() {
        super.onDeathAIUpdate();
        // Keeps the vertical motion but zeroes horizontal motion while dying.
        m_20334_(0,m_20184_().f_82480_,0);
        if(this.f_20919_ == 40){

        }
    }

    protected void repelEntities(float x, float y, float z, float radius) {
        super.repelEntities(x, y, z, radius);
    }

    /**
     * Always refuses pushes from other entities.
     */
    @Override
    public boolean canBePushedByEntity(Entity entityIn) {
        return false;
    }

    /**
     * No death animation is supplied; null is returned.
     */
    @Nullable
    public Animation getDeathAnimation() {
        return null;
    }

    /*
    走路声音
     */
    protected void m_7355_(BlockPos pos, BlockState blockIn) {
        // Plays the same fixed sound for every step, whatever block is under it.
        m_5496_(SoundEvents.f_12345_, 1.0F, 1.0F);
    }

    protected SoundEvent getAmbientSound(@Nullable DamageSource damageSourceIn) {
        // 40% chance of SoundEvents.f_12386_, otherwise the Klee hurt sound; m_7975_ uses the same
        // split.
        if (f_19796_.m_188501_() < 0.4D) return SoundEvents.f_12386_;
        return SoundInit.ENTITY_KLEE_HURT.get();
    }

    /*
    其他声音
     */
    protected SoundEvent m_7515_() {
        // A fresh java.util.Random each call picks one of three sounds with equal odds. case 0
        // shares its return with default, which a bound of 3 never reaches.
        final Random random = new Random();
        switch (random.nextInt(3)) {
            case 0:
            default:
                return SoundInit.ENTITY_KLEE_AMBIENT2.get();
            case 1:
                return SoundInit.ENTITY_KLEE_AMBIENT1.get();
            case 2:
                return SoundInit.ENTITY_KLEE_ATTACK2.get();
        }
    }

    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        if (f_19796_.m_188501_() < 0.4D) return SoundEvents.f_12386_;
        return SoundInit.ENTITY_KLEE_HURT.get();
    }

    protected SoundEvent m_5592_() {
        // The two death sounds are an even split.
        if (f_19796_.m_188501_() < 0.5D) return SoundInit.ENTITY_KLEE_DEATH1.get();
        else
            return SoundInit.ENTITY_KLEE_DEATH2.get();
    }

    /**
     * Chases the current target. The goal holds while the target is alive, and path requests are
     * spaced out by a random delay.
     */
    class KleeAttackGoal extends MeleeAttackGoal {
        private LivingEntity target;
        private int delayCounter;
        protected final double moveSpeed;

        public KleeAttackGoal(PathfinderMob creatureEntity, double moveSpeed) {
            super(creatureEntity, moveSpeed, true);
            this.moveSpeed = moveSpeed;
        }

        /**
         * Caches the target in the field; the goal starts only for a non-null target that passes
         * m_6084_.
         */
        public boolean m_8036_() {
            this.target = this.f_25540_.m_5448_();
            return this.target != null && this.target.m_6084_();
        }


        /**
         * Always stops navigation when the goal ends; if no target is left it also calls
         * m_21561_(false).
         */
        public void m_8041_() {
            this.f_25540_.m_21573_().m_26573_();
            if(this.f_25540_.m_5448_() == null){
                this.f_25540_.m_21561_(false);
                this.f_25540_.m_21573_().m_26573_();

            }
        }

        public void m_8037_() {
            LivingEntity target = this.f_25540_.m_5448_();
            if (target != null) {
                this.f_25540_.m_21563_().m_24960_(target, 30.0f, 30.0f);
                // Squared distance to the target's feet, since f_82289_ is the bottom of its
                // bounding box, compared against a squared range below.
                double distanceToEntitySq = this.f_25540_.m_20275_(target.m_20185_(), target.m_20191_().f_82289_, target.m_20189_());
                this.delayCounter--;
                if (this.delayCounter <= 0) {
                    // Re-paths every 4 to 10 calls. A failed long-range path adds 5 more, giving 9
                    // to 15 before the next try.
                    this.delayCounter = 4 + this.f_25540_.m_217043_().m_188503_(7);

                    // Beyond the f_22277_ range (20, so a squared distance of 400) it paths at 1.0
                    // unless m_21691_ is true; within range it paths at moveSpeed, which m_8099_
                    // also sets to 1.0.
                    if (distanceToEntitySq > Math.pow(this.f_25540_.m_21051_(Attributes.f_22277_).m_22135_(), 2.0)) {
                        if (!this.f_25540_.m_21691_()) {
                            if (!this.f_25540_.m_21573_().m_5624_(target, 1.0)) {
                                this.delayCounter += 5;
                            }
                        }
                    } else {
                        this.f_25540_.m_21573_().m_5624_(target, this.moveSpeed);
                    }
                }
            }
        }

    }

}
