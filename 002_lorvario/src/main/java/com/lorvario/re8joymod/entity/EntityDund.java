/*
 * Defines a hostile GeckoLib-animated mob whose attack animation follows an integer kept in the
 * synced STATE entry. AttackGoal counts ticks while a target is visible, chases it, and writes 0,
 * 1 or 2 through setAttackingState. On the animation side, predicate1 reads that value back
 * through getAttckingState, while predicate picks the walk or idle clip. A successful hit through
 * m_7327_ applies a MobEffectInstance whose length scales with the local difficulty value. Each
 * m_8024_ call also reads the fluid and blocks at and below the mob, and may call m_146870_ while
 * its health sits at the 30.0 attribute value.
 */
package com.lorvario.re8joymod.entity;

import java.util.Random;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreakDoorGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveThroughVillageGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.util.GoalUtils;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class EntityDund extends Monster implements IAnimatable
{
    private AnimationFactory factory = new AnimationFactory(this);
    private boolean canBreakDoors;
    public boolean playAttackAnimation = false;
    public int attackTick = 1;

    public EntityDund(EntityType<? extends Monster> type, Level worldIn)
    {
        super(type, worldIn);
        this.f_21364_ = 10;
    }

    /**
     * Adds the two look goals at priority 8, then calls addBehaviourGoals, which EntityDund2
     * overrides, so a subclass swaps the combat and targeting goals without repeating these two.
     */
    @Override
    protected void m_8099_()
    {
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        addBehaviourGoals();
    }

    /**
     * Priorities on f_21345_ run from 1 (AttackGoal) to 7 (wandering); on f_21346_
     * HurtByTargetGoal sits at 1, players at 2, and villagers and iron golems share 3.
     * MoveThroughVillageGoal gets this::canBreakDoors rather than a fixed value, so it reads the
     * flag as setCanBreakDoors changes it.
     */
    protected void addBehaviourGoals()
    {
        this.f_21345_.m_25352_(1, new AttackGoal(this));
        this.f_21345_.m_25352_(2, new DundAttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(6, new MoveThroughVillageGoal(this, 1.0D, true, 4, this::canBreakDoors));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this, new Class[0])).m_26044_(new Class[]{ZombifiedPiglin.class}));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
    }

    public static AttributeSupplier.Builder prepareAttributes()
    {
        // EntityDund2 declares its own static prepareAttributes with 35.0, 0.25 and 5.0, which
        // hides this one rather than overriding it.
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 30.0D).m_22268_(Attributes.f_22279_, 0.32D).m_22268_(Attributes.f_22281_, 5.5D);
    }

    @Override
    public boolean m_7327_(Entity entityIn)
    {
        // When the parent's hit fails, the flag is cleared and no effect is applied, so
        // playAttackAnimation reflects only the latest attempt.
        if (!super.m_7327_(entityIn)) {
            playAttackAnimation = false;
            return false;
        }
        if (entityIn instanceof LivingEntity) {
            // The float from m_6436_ at the mob's position is truncated by the (int) cast before
            // multiplying, so 2.7 gives 100 * 2 = 200 and anything below 1.0 gives a duration of
            // 0. Non-living targets get no effect, but the method still returns true.
            float difficulty = this.f_19853_.m_6436_(this.m_142538_()).m_19056_();
            ((LivingEntity)entityIn).m_7292_(new MobEffectInstance(MobEffects.f_19615_, 100 * (int) difficulty, 0, true, true));
        }
        playAttackAnimation = true;
        return true;
    }

    /**
     * Drives the base controller: a looped walk clip while event.isMoving() holds, a looped idle
     * clip otherwise; it never returns STOP.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
            if(event.isMoving()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dund.walk", true));
                return PlayState.CONTINUE;
            }
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dund.idle", true));
            return PlayState.CONTINUE;
    }
    /**
     * Only state 1, on a mob not flagged by f_20890_, with at least 0.01 health and failing
     * m_21224_, loops the attack clip; states 0 and 2 return STOP, including the single tick in
     * which AttackGoal writes 2.
     */
    private <E extends IAnimatable> PlayState predicate1(AnimationEvent<E> event) {
        if(this.getAttckingState() == 1 && !this.f_20890_ && !(this.m_21223_() < 0.01) && !this.m_21224_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.dund.attack", true));
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // Two controllers with a transition length of 0 run side by side, so the clip from
        // predicate1 plays over the walk or idle clip from predicate.
        data.addAnimationController(new AnimationController(this, "controller",0,  this::predicate));
        data.addAnimationController(new AnimationController(this, "controller1",0,  this::predicate1));

    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    @Nullable
    protected SoundEvent m_7515_()
    {
        return SoundEvents.f_12356_;
    }

    protected SoundEvent m_7975_(DamageSource damageSourceIn)
    {
        return SoundEvents.f_12360_;
    }

    protected SoundEvent m_5592_()
    {
        return SoundEvents.f_12359_;
    }

    protected void m_7355_(BlockPos pos, BlockState blockIn)
    {
        this.m_5496_(SoundEvents.f_12361_, 0.15F, 1.0F);
    }


    static class DundAttackGoal extends MeleeAttackGoal
    {
        private final EntityDund zombie;

        public DundAttackGoal(EntityDund zombieIn, double speedIn, boolean longMemoryIn)
        {
            super(zombieIn, speedIn, longMemoryIn);
            this.zombie = zombieIn;
        }
    }

    public boolean canBreakDoors()
    {
        return this.canBreakDoors;
    }

    protected boolean supportsBreakDoorGoal()
    {
        return true;
    }

    /**
     * The goal is added or removed only when the requested value differs from the current flag, so
     * repeated calls with the same value never add it twice, and the navigation gets the new value
     * through m_26477_ in the same step. When the mob does not qualify, a true flag is forced back
     * to false and the goal is removed; a false flag is left alone.
     */
    public void setCanBreakDoors(boolean p_146070_)
    {
        if (this.supportsBreakDoorGoal() && GoalUtils.m_26894_(this)) {
            if (this.canBreakDoors != p_146070_) {
                this.canBreakDoors = p_146070_;
                ((GroundPathNavigation)this.m_21573_()).m_26477_(p_146070_);
                if (p_146070_) {
                    this.f_21345_.m_25352_(1, this.breakDoorGoal);
                } else {
                    this.f_21345_.m_25363_(this.breakDoorGoal);
                }
            }
        } else if (this.canBreakDoors) {
            this.f_21345_.m_25363_(this.breakDoorGoal);
            this.canBreakDoors = false;
        }

    }

    /**
     * One instance is kept so the same object goes to both m_25352_ and m_25363_;
     * DOOR_BREAKING_PREDICATE is static, so it is set before this field even though it is declared
     * below it.
     */
    private final BreakDoorGoal breakDoorGoal = new BreakDoorGoal(this, DOOR_BREAKING_PREDICATE);
    private static final Predicate<Difficulty> DOOR_BREAKING_PREDICATE = (p_34034_) -> {
        return p_34034_ == Difficulty.HARD || p_34034_ == Difficulty.NORMAL;
    };


    /**
     * Holds the attack phase shared between AttackGoal on the writing side and predicate1 on the
     * reading side.
     */
    public static final EntityDataAccessor<Integer> STATE =
            SynchedEntityData.m_135353_(EntityDund.class,EntityDataSerializers.f_135028_);

    public int getAttckingState() {
        return this.f_19804_.m_135370_(STATE).intValue();
    }
    public void setAttackingState(int time) {
        this.f_19804_.m_135381_(STATE,time);
    }
    @Override
    protected void m_8097_() {
        super.m_8097_();
        // The default 0 is defined after the parent's entries, before getAttckingState or
        // setAttackingState can read or write STATE.
        this.f_19804_.m_135372_(STATE,0);
    }

    static class AttackGoal extends Goal {
        // The entity that this goal belongs to
        private final EntityDund parentEntity;
        // Ticks elapsed in the current attack cycle
        protected int attackTimer = 0;

        public AttackGoal(EntityDund mob) {
            this.parentEntity = mob;
        }

        public boolean m_8036_() {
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
            this.attackTimer = -1;
        }

        public void m_8037_() {
            LivingEntity target = this.parentEntity.m_5448_();
            // The cycle advances only while m_142582_ holds for the target; otherwise a positive
            // timer counts down by one per tick.
            if (target != null && this.parentEntity.m_142582_(target)) {
                Level world = this.parentEntity.f_19853_;
                this.attackTimer++;
                Random rand = new Random();
                Vec3 vector3d = this.parentEntity.m_20252_(1 / 1.0F);
                double yOffset = Math.min(target.m_20186_(), target.m_20186_());
                double dif = Math.max(target.m_20186_(), target.m_20186_()) + 1;
                double a = target.m_20185_() - (parentEntity.m_20185_() + vector3d.f_82479_ * 2);
                double b = target.m_20227_(0.5D) - (0.5D + parentEntity.m_20227_(0.5D));
                double c = target.m_20189_() - (parentEntity.m_20189_() + vector3d.f_82481_ * 2);
                float rotation = (float) (Mth.m_14136_(target.m_20189_() - parentEntity.m_20189_(), target.m_20185_() - parentEntity.m_20185_()));
                this.parentEntity.m_21573_().m_5624_(target, 1.5D);
                // Trace from a fresh start: ticks 1–14 write 1, tick 15 writes 2, ticks 16–29
                // write 1, and tick 30 writes 1, then 0, then drops the timer to -5, so later
                // cycles run from -4 to 30, 35 ticks.
                if (this.attackTimer == 15) {
                    this.parentEntity.setAttackingState(2);
                } else {
                    this.parentEntity.setAttackingState(1);
                }
                if (this.attackTimer == 30) {
                    this.parentEntity.setAttackingState(0);
                    this.attackTimer = -5;
                }
            } else if (this.attackTimer > 0) {
                this.attackTimer--;
            }
            if (target != null) {
                this.parentEntity.m_21391_(target,30.0F, 30.0F);
            }
        }
    }
    @Override
    protected void m_8024_()
    {
        super.m_8024_();
        // Removes a still full-health mob standing in the tagged fluid or above empty blocks
        BlockPos pos = new BlockPos(this.m_20182_().f_82479_, this.m_20182_().f_82480_, this.m_20182_().f_82481_);
        FluidState fluidState = this.f_19853_.m_6425_(pos);
        BlockState acidState = this.f_19853_.m_8055_(pos.m_7495_());
        BlockState aciddState = this.f_19853_.m_8055_(pos.m_7495_().m_7495_().m_7495_().m_7495_());
        // The 29.99–30.0 window matches the 30.0 given for Attributes.f_22276_ in
        // prepareAttributes. The two numbers have to change together. EntityDund2 checks its own.
        if (fluidState.m_205070_(FluidTags.f_13131_) && this.m_21223_() >= 29.99f && this.m_21223_() <= 30.0f && !(this instanceof EntityDund2)) {
            this.m_146870_();
        }
        if (acidState.m_60713_(Blocks.f_50016_) && aciddState.m_60713_(Blocks.f_50016_) && this.m_21223_() >= 29.99f && this.m_21223_() <= 30.0f && !(this instanceof EntityDund2)) {
            this.m_146870_();
        }
    }
}
