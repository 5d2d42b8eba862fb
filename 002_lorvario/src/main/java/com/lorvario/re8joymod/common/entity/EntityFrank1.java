package com.lorvario.re8joymod.common.entity;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.MoveThroughVillageGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.merchant.villager.AbstractVillagerEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.ZombifiedPiglinEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Base of the Frank family. EntityFrank2 and EntityFrank3 extend it, so every override here also
 * runs for them through their super calls.
 */
public class EntityFrank1 extends MonsterEntity
{
    public EntityFrank1(EntityType<? extends MonsterEntity> type, World worldIn) {
        super(type, worldIn);
        // Subclasses overwrite this in their own constructors after this one runs, so their values
        // win.
        this.field_70728_aV = 10;
    }

    @Override
    protected void func_184651_r() {
        // Both look goals share priority 8, below the behaviour goals registered next.
        this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
        this.addBehaviourGoals();
    }

    /**
     * Kept apart from func_184651_r so the movement and targeting goals can be swapped without
     * touching the look goals.
     */
    protected void addBehaviourGoals() {
        this.field_70714_bg.func_75776_a(2, new FrankAttackGoal(this, 1.0D, false));
        // this::canBreakDoors is always true here, so the door condition of this goal never blocks
        // it.
        this.field_70714_bg.func_75776_a(6, new MoveThroughVillageGoal(this, 1.0D, true, 4, this::canBreakDoors));
        this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        // Hurt-by retaliation sits at priority 1, ahead of every nearest-target search below.
        this.field_70715_bh.func_75776_a(1, (new HurtByTargetGoal(this)).func_220794_a(ZombifiedPiglinEntity.class));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        // Villagers are the only target registered with false where the others use true, so that
        // search runs under different settings.
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, AbstractVillagerEntity.class, false));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, IronGolemEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, EntityEthan.class, true));
    }

    /**
     * The 30.0 registered first must match the 29.99 to 30 window in func_70619_bc. Change both
     * together.
     */
    public static AttributeModifierMap.MutableAttribute setAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 30.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.23D)
                .func_233815_a_(Attributes.field_233823_f_, 6.6D);
    }

    @Override
    public boolean func_70652_k(Entity entityIn){
        // The effect is added only when the parent hit returned true, the main hand stack is
        // empty, and the target is a LivingEntity.
        boolean flag = super.func_70652_k(entityIn);
        if (flag && this.func_184614_ca().func_190926_b() && entityIn instanceof LivingEntity) {
            // The (int) cast truncates f before it is multiplied. For example, f = 2.7 gives 40 *
            // 2 = 80, and any f below 1 gives a duration of 0.
            float f = this.field_70170_p.func_175649_E(this.func_233580_cy_()).func_180168_b();
            ((LivingEntity)entityIn).func_195064_c(new EffectInstance(Effects.field_76437_t, 40 * (int)f));
        }

        return flag;
    }

    /**
     * Always false here, so the whole block in func_70636_d never runs unless a subclass overrides
     * this.
     */
    protected boolean isSunSensitive() {
        return false;
    }

    @Override
    public void func_70636_d() {
        if (this.func_70089_S()) {
            // Both conditions must hold. isSunSensitive() is checked first, so func_204609_dp is
            // skipped when it is false.
            boolean flag = this.isSunSensitive() && this.func_204609_dp();
            if (flag) {
                ItemStack itemstack = this.func_184582_a(EquipmentSlotType.HEAD);
                if (!itemstack.func_190926_b()) {
                    if (itemstack.func_77984_f()) {
                        // The damage grows by 0 or 1 per call, because nextInt(2) returns only 0
                        // or 1.
                        itemstack.func_196085_b(itemstack.func_77952_i() + this.field_70146_Z.nextInt(2));
                        // Once the damage reaches the maximum, the head slot is emptied.
                        if (itemstack.func_77952_i() >= itemstack.func_77958_k()) {
                            this.func_213361_c(EquipmentSlotType.HEAD);
                            this.func_184201_a(EquipmentSlotType.HEAD, ItemStack.field_190927_a);
                        }
                    }
                    // A non-empty head stack always cancels the func_70015_d call below, even when
                    // the stack is not damageable.
                    flag = false;
                }

                if (flag) {
                    this.func_70015_d(8);
                }
            }
        }

        // The parent update runs on every tick, whatever the flag result.
        super.func_70636_d();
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
    protected SoundEvent func_184639_G() {
        return SoundEvents.field_219643_fc;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_219647_fg;
    }

    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_219646_ff;
    }

    protected void func_180429_a(BlockPos pos, BlockState blockIn)
    {
        this.func_184185_a(SoundEvents.field_219648_fh, 0.15F, 1.0F);
    }
    @Override
    protected void func_70619_bc() {
        // The parent logic runs before the removal checks. In subclasses that call super, these
        // 30-point checks run first.
        super.func_70619_bc();

        // Removed while still at full health if standing in water or with air below it
        BlockPos blockpos = new BlockPos(this.func_213303_ch().field_72450_a, this.func_213303_ch().field_72448_b, this.func_213303_ch().field_72449_c);
        // The position is built from the entity's exact coordinates, so the fluid and block reads
        // are for the block it occupies.
        FluidState fluidstate = field_70170_p.func_204610_c(blockpos);
        BlockState blockBelow = field_70170_p.func_180495_p(blockpos.func_177977_b());
        // Four func_177977_b steps from the entity's block. Only the block one step down and this
        // one are tested; the blocks between are ignored.
        BlockState blockFarBelow = field_70170_p.func_180495_p(blockpos.func_177977_b().func_177977_b().func_177977_b().func_177977_b());
        // Removal needs full health. The window 29.99 to 30 allows for float rounding, so any
        // damage at all leaves the entity in place.
        if (fluidstate.func_206884_a(FluidTags.field_206959_a) && this.func_110143_aJ() >= 29.99f && this.func_110143_aJ() <= 30f) {
            this.func_70106_y();
        }
        // Both sampled blocks must be air. Air at only one of them is not enough.
        if (blockBelow.func_203425_a(Blocks.field_150350_a) && blockFarBelow.func_203425_a(Blocks.field_150350_a) && this.func_110143_aJ() >= 29.99f && this.func_110143_aJ() <= 30f) {
            this.func_70106_y();
        }
    }
}
