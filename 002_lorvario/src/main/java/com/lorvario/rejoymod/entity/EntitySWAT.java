/*
 * Defines an EntityIronGolem subtype with its own task lists, two attribute values, a melee hit
 * that rolls 5 to 11 damage, a custom loot table and custom sounds. Its target list picks nearby
 * entities accepted by IMob.field_175450_e and leaves creepers alone. Its task list moves it
 * toward targets, through villages and back toward its restriction area.
 */
package com.lorvario.rejoymod.entity;

import com.google.common.base.Predicate;
import com.lorvario.rejoymod.init.LootTableHandler;
import com.lorvario.rejoymod.util.SoundsHandler;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIDefendVillage;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookAtVillager;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveThroughVillage;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAIMoveTowardsTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class EntitySWAT extends EntityIronGolem {
	private int attackTimer;
	public EntitySWAT(World worldIn) {
		super(worldIn);
		this.func_70105_a(1.0F, 2.0F);
		// Assigned after super, so 2 replaces the parent constructor's field_70728_aV.
		this.field_70728_aV = 2;
	}
    
    @Override
    protected void func_184651_r() {
        // super is not called, so this setup replaces the parent's entirely. Lower priority
        // numbers win when tasks compete.
        this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.0D, true));
        this.field_70714_bg.func_75776_a(2, new EntityAIMoveTowardsTarget(this, 1.2D, 32.0F));
        this.field_70714_bg.func_75776_a(3, new EntityAIMoveThroughVillage(this, 0.6D, true));
        this.field_70714_bg.func_75776_a(4, new EntityAIMoveTowardsRestriction(this, 1.0D));
        this.field_70714_bg.func_75776_a(5, new EntityAILookAtVillager(this));
		this.field_70714_bg.func_75776_a(6, new EntityAIWanderAvoidWater(this, 0.6D));
		this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 6F));
		this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIDefendVillage(this));
		this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false, new Class[0]));
		// The predicate rejects null, anything that fails IMob.field_175450_e, and every
		// EntityCreeper. So a creeper is never chosen by this task, whatever the first check says.
		this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityLiving.class, 10, false, true, new Predicate<EntityLiving>(){
            public boolean apply(@Nullable EntityLiving p_apply_1_)
            {
            	return p_apply_1_ != null && IMob.field_175450_e.apply(p_apply_1_) && !(p_apply_1_ instanceof EntityCreeper);
            }
        }));
    }
    
    @Override
    protected void func_110147_ax() {
    	super.func_110147_ax();
        // super runs first, so these two values are the last ones written.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(35.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
    }
    
    public boolean func_70652_k(Entity entityIn) {
    	// The timer reset and the func_72960_a call with byte 4 both happen before damage is
    	// rolled, so they run even when the hit fails.
    	this.attackTimer = 10;
        this.field_70170_p.func_72960_a(this, (byte)4);

        // Damage is 5 + nextInt(7), from 5 to 11. Only on success does the target get +0.4 on
        // field_70181_x and the func_174815_a call.
        boolean flag = entityIn.func_70097_a(DamageSource.func_76358_a(this), (float)(5 + this.field_70146_Z.nextInt(7)));

        if (flag) {
            entityIn.field_70181_x += 0.4000000059604645D;
            this.func_174815_a(this, entityIn);
        }

        // The sound plays on every call, hit or miss, and flag is returned unchanged.
        this.func_184185_a(SoundEvents.field_187596_cD, 1.0F, 1.0F);
        return flag;
    }
    
    protected ResourceLocation func_184647_J() {
        return LootTableHandler.SWAT;
    }
    
    @Override
    protected SoundEvent func_184639_G() {
    	Random ran = new Random();
        // Equal odds between the two ambient sounds. The hurt and death methods below each return
        // one fixed sound.
        int co = ran.nextInt(2);
    	
        if(co == 0)
    	return SoundsHandler.ENTITY_SWAT_AMBIENT1;
        else
    	return SoundsHandler.ENTITY_SWAT_AMBIENT2;
    }
    
    @Override
    protected SoundEvent func_184601_bQ(DamageSource source) {
        return SoundsHandler.ENTITY_SWAT_HURT;
    }
    
    @Override
    protected SoundEvent func_184615_bR() {
        return SoundsHandler.ENTITY_SWAT_DEATH;
    }
}
