package com.lorvario.re8joymod.entity;

import javax.annotation.Nullable;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveThroughVillageGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

/**
 * Base of the Frank family. EntityFrank2 and EntityFrank3 extend it, so every override here also
 * runs for them through their super calls.
 */
public class EntityFrank1 extends Monster
{
    public EntityFrank1(EntityType<? extends Monster> type, Level worldIn) {
        super(type, worldIn);
        // Subclasses overwrite this in their own constructors after this one runs, so their values
        // win.
        this.f_21364_ = 10;
    }

    /**
     * Attack phase read by the GeckoLib controllers of subclasses such as EntityFrank6: 0 means
     * no attack animation, 1 plays "attack", 2 plays "attack2".
     */
    public static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(EntityFrank1.class, EntityDataSerializers.f_135028_);

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Registers STATE with default 0 so reads before any attack return idle.
        this.f_19804_.m_135372_(STATE, 0);
    }

    @Override
    protected void m_8099_() {
        // Both look goals share priority 8, below the behaviour goals registered next.
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        this.addBehaviourGoals();
    }

    /**
     * Kept apart from m_8099_ so the movement and targeting goals can be swapped without
     * touching the look goals.
     */
    protected void addBehaviourGoals() {
        this.f_21345_.m_25352_(2, new FrankAttackGoal(this, 1.0D, false));
        // this::canBreakDoors is always true here, so the door condition of this goal never blocks
        // it.
        this.f_21345_.m_25352_(6, new MoveThroughVillageGoal(this, 1.0D, true, 4, this::canBreakDoors));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        // Hurt-by retaliation sits at priority 1, ahead of every nearest-target search below.
        this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this)).m_26044_(ZombifiedPiglin.class));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        // Villagers are the only target registered with false where the others use true, so that
        // search runs under different settings.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, EntityEthan.class, true));
    }

    /**
     * The 30.0 registered first must match the 29.99 to 30 window in m_8024_. Change both
     * together.
     */
    public static AttributeSupplier.Builder prepareAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 30.0D)
                .m_22268_(Attributes.f_22279_, 0.23D)
                .m_22268_(Attributes.f_22281_, 6.6D);
    }

    @Override
    public boolean m_7327_(Entity entityIn){
        // The effect is added only when the parent hit returned true, the main hand stack is
        // empty, and the target is a LivingEntity.
        boolean flag = super.m_7327_(entityIn);
        if (flag && this.m_21205_().m_41619_() && entityIn instanceof LivingEntity) {
            // The (int) cast truncates f before it is multiplied. For example, f = 2.7 gives 40 *
            // 2 = 80, and any f below 1 gives a duration of 0.
            float f = this.f_19853_.m_6436_(this.m_20183_()).m_19056_();
            ((LivingEntity)entityIn).m_7292_(new MobEffectInstance(MobEffects.f_19613_, 40 * (int)f));
        }

        return flag;
    }

    /**
     * Always false here, so the whole block in m_8107_ never runs unless a subclass overrides
     * this.
     */
    protected boolean isSunSensitive() {
        return false;
    }

    @Override
    public void m_8107_() {
        if (this.m_6084_()) {
            // Both conditions must hold. isSunSensitive() is checked first, so m_21527_ is
            // skipped when it is false.
            boolean flag = this.isSunSensitive() && this.m_21527_();
            if (flag) {
                ItemStack itemstack = this.m_6844_(EquipmentSlot.HEAD);
                if (!itemstack.m_41619_()) {
                    if (itemstack.m_41763_()) {
                        // The damage grows by 0 or 1 per call, because nextInt(2) returns only 0
                        // or 1.
                        itemstack.m_41721_(itemstack.m_41773_() + this.f_19796_.m_188503_(2));
                        // Once the damage reaches the maximum, the head slot is emptied.
                        if (itemstack.m_41773_() >= itemstack.m_41776_()) {
                            this.m_21166_(EquipmentSlot.HEAD);
                            this.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
                        }
                    }
                    // A non-empty head stack always cancels the m_20254_ call below, even when
                    // the stack is not damageable.
                    flag = false;
                }

                if (flag) {
                    this.m_20254_(8);
                }
            }
        }

        // The parent update runs on every tick, whatever the flag result.
        super.m_8107_();
    }

    public boolean canBreakDoors() {
        return true;
    }

    /**
     * Adds nothing to MeleeAttackGoal. The zombie field is stored but never read in the code
     * shown.
     */
    static class FrankAttackGoal extends MeleeAttackGoal {
        private final EntityFrank1 zombie;

        public FrankAttackGoal(EntityFrank1 entity, double p_i45830_2_, boolean p_i45830_4_) {
            super(entity, p_i45830_2_, p_i45830_4_);
            this.zombie = entity;
        }
    }
    @Nullable
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12356_;
    }

    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        return SoundEvents.f_12360_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_12359_;
    }

    protected void m_7355_(BlockPos pos, BlockState blockIn)
    {
        this.m_5496_(SoundEvents.f_12361_, 0.15F, 1.0F);
    }
    @Override
    protected void m_8024_() {
        // The parent logic runs before the removal checks. In subclasses that call super, these
        // 30-point checks run first.
        super.m_8024_();

        // Removed while still at full health if standing in water or with air below it
        BlockPos blockpos = new BlockPos(this.m_20182_().f_82479_, this.m_20182_().f_82480_, this.m_20182_().f_82481_);
        // The position is built from the entity's exact coordinates, so the fluid and block reads
        // are for the block it occupies.
        FluidState fluidstate = f_19853_.m_6425_(blockpos);
        BlockState blockBelow = f_19853_.m_8055_(blockpos.m_7495_());
        // Four m_7495_ steps from the entity's block. Only the block one step down and this
        // one are tested; the blocks between are ignored.
        BlockState blockFarBelow = f_19853_.m_8055_(blockpos.m_7495_().m_7495_().m_7495_().m_7495_());
        // Removal needs full health. The window 29.99 to 30 allows for float rounding, so any
        // damage at all leaves the entity in place.
        if (fluidstate.m_205070_(FluidTags.f_13131_) && this.m_21223_() >= 29.99f && this.m_21223_() <= 30f) {
            this.m_146870_();
        }
        // Both sampled blocks must be air. Air at only one of them is not enough.
        if (blockBelow.m_60713_(Blocks.f_50016_) && blockFarBelow.m_60713_(Blocks.f_50016_) && this.m_21223_() >= 29.99f && this.m_21223_() <= 30f) {
            this.m_146870_();
        }
    }
}
