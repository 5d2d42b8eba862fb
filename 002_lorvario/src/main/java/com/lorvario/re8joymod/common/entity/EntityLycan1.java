/*
 * Defines a tougher lycan variant whose static attribute builder sets 75 max health, 0.28 movement
 * speed, 8 armor, 10 armor toughness and 10.5 attack damage. Its goal setup layers swimming,
 * looking, leaping and target selection on top of the parent's goals. Each server AI step runs the
 * parent step first, then discards the entity when it is at full health and either stands in water
 * or has air both one and four blocks below it.
 */
package com.lorvario.re8joymod.common.entity;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.JumpGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.merchant.villager.AbstractVillagerEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityLycan1 extends EntityLycan {

    public EntityLycan1(EntityType<? extends EntityLycan> type, World worldIn) {
        super(type, worldIn);
        // Experience dropped on death; it overrides whatever the parent constructor left in this
        // field, so it must stay after the super call.
        this.field_70728_aV = 20;
    }

    public static AttributeModifierMap.MutableAttribute setAttributes() {
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 75.00D)
                .func_233815_a_(Attributes.field_233821_d_,0.28D).func_233815_a_(Attributes.field_233826_i_, 8.0D)
                .func_233815_a_(Attributes.field_233827_j_, 10.0D).func_233815_a_(Attributes.field_233823_f_, 10.5D);
    }
    
    @Override
    protected void func_184651_r() {
        super.func_184651_r();
        this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(2, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
        this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
        // Anonymous JumpGoal whose start check always returns false, so it never runs even though
        // it holds priority 3.
        this.field_70714_bg.func_75776_a(3, new JumpGoal(){ public boolean func_75250_a() { return false; } });
        this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, 0.5F));
        // Called after the parent and local goals, so the target goals it adds are registered
        // last.
        this.addBehaviourGoals();
    }
    
    @Override
    protected void addBehaviourGoals() {
    	this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<PlayerEntity>(this, PlayerEntity.class, true));
        // Villagers are targeted with the sight flag set to false, unlike the other target goals
        // here, which pass true.
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<AbstractVillagerEntity>(this, AbstractVillagerEntity.class, false));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<IronGolemEntity>(this, IronGolemEntity.class, true));
        this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal<EntityEthan>(this, EntityEthan.class, true));
    }
    
    @Override
    protected void func_70619_bc() {
        super.func_70619_bc();
        
        // Block at the entity's current coordinates: the fluid check uses this block, and the air
        // checks use the blocks one and four below it.
        BlockPos blockpos = new BlockPos(this.func_213303_ch().field_72450_a, this.func_213303_ch().field_72448_b, this.func_213303_ch().field_72449_c);
        FluidState fluidstate = this.field_70170_p.func_204610_c(blockpos);
        BlockState blockstate0 = this.field_70170_p.func_180495_p(blockpos.func_177977_b());
		BlockState blockstate = this.field_70170_p.func_180495_p(blockpos.func_177977_b().func_177977_b().func_177977_b().func_177977_b());
        
        // The 74.99 to 75.0 window tests for full health against the 75 set in setAttributes, so a
        // lycan that has lost more than 0.01 health is never discarded here.
        if (fluidstate.func_206884_a(FluidTags.field_206959_a) && this.func_110143_aJ() >= 74.99F && this.func_110143_aJ() <= 75.0F) {
           this.func_70106_y();
        }
        
        // Example: at 75 health while dropping through open air, both checked blocks are air and
        // it is removed; at 70 health the same position keeps it.
        if (blockstate0.func_203425_a(Blocks.field_150350_a) && blockstate.func_203425_a(Blocks.field_150350_a) && this.func_110143_aJ() >= 74.99F && this.func_110143_aJ() <= 75.0F) {
            this.func_70106_y();
         }
    }
}
