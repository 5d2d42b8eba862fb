/*
 * Defines an EntityVex subtype with extra AI tasks, four attribute values and a long list of
 * target classes. Its hit can add field_76433_i for a time scaled by func_180168_b at its
 * position. The second constructor places a new instance at a given point and angle and records a
 * caster. Each update runs the parent first, then calls func_189654_d(true). Once limitedLifespan
 * is on and limitedLifeTicks runs down, it applies 5 damage every 20 calls.
 */
package com.lorvario.rejoymod.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityVex;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootTableList;

public class EntitySamca extends EntityVex {
	private int warmupDelayTicks;
	private boolean limitedLifespan;
	private int limitedLifeTicks;
	private EntityLivingBase caster;
	private UUID casterUuid;
	
    public EntitySamca(World worldIn){
    	super(worldIn);
        this.func_70105_a(0.6F, 2.4F);
        this.field_70728_aV = 10;
    }

    /**
     * The angle argument is converted from radians to degrees for field_70177_z, so pi/2 becomes
     * 90. setCaster runs before the position is set.
     */
    public EntitySamca(World worldIn, double x, double y, double z, float p_i47276_8_, int p_i47276_9_, EntityLivingBase casterIn)
    {
        this(worldIn);
        this.warmupDelayTicks = p_i47276_9_;
        this.setCaster(casterIn);
        this.field_70177_z = p_i47276_8_ * (180F / (float)Math.PI);
        this.func_70107_b(x, y, z);
    }
    
    @Override
    protected void func_184651_r() {
    	// The parent's setup runs first, so these tasks are added alongside it rather than
    	// replacing it. EntityAISwimming at 0 outranks everything added here.
    	super.func_184651_r();
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));

    	this.field_70714_bg.func_75776_a(9, new EntityAIWatchClosest(this, EntityPlayer.class, 3.0F, 1.0F));
        this.field_70714_bg.func_75776_a(10, new EntityAIWatchClosest(this, EntityLiving.class, 8.0F));
        // Players at priority 3 outrank the classes listed at 4, 5 and 6, and entries that share a
        // number stand level.
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[] {EntityVex.class}));
        this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
        this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityEthan.class, true));
        this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityChris.class, true));
        this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntitySWAT.class, true));
        this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityFlyTiger.class, true));
        this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityJiuShi.class, true));
        this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityLaoBa.class, true));
        this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityDSM.class, true));
        this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityTiga.class, true));
        this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityDyna.class, true));
        this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityGaia.class, true));
        this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityAgul.class, true));
    }
    
    @Override
    public void func_70091_d(MoverType type, double x, double y, double z)
    {
        // The parent's move runs first, so func_145775_I sees the position after the move.
        super.func_70091_d(type, x, y, z);
        this.func_145775_I();
    }
    
    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(35.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.28D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8.5D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.15D);
    }
    
    public boolean func_70652_k(Entity entityIn)
    {
    	// The effect is added only when the parent hit succeeded, func_184614_ca() is
    	// func_190926_b, and the target is an EntityLivingBase. The parent's result is returned
    	// either way.
    	boolean flag = super.func_70652_k(entityIn);

        if (flag && this.func_184614_ca().func_190926_b() && entityIn instanceof EntityLivingBase)
        {
            // Duration is 20 times the truncated float: f = 2.7 gives 40 ticks, and any f below
            // 1.0 gives 0.
            float f = this.field_70170_p.func_175649_E(new BlockPos(this)).func_180168_b();
            ((EntityLivingBase)entityIn).func_70690_d(new PotionEffect(MobEffects.field_76433_i, 20 * (int)f));
        }

        return flag;
    }
    
    @Nullable
    protected ResourceLocation func_184647_J()
    {
        // Always returns this fixed library table, never null, despite the @Nullable.
        return LootTableList.field_191182_ar;
    }

    public void func_70071_h_()
    {
        super.func_70071_h_();
        this.func_189654_d(true);

        // The && short-circuits, so limitedLifeTicks only counts down while limitedLifespan is
        // true. When it reaches 0 it is reset to 20, so after expiry the entity takes 5 damage
        // from DamageSource.field_76366_f once every 20 calls.
        if (this.limitedLifespan && --this.limitedLifeTicks <= 0)
        {
            this.limitedLifeTicks = 20;
            this.func_70097_a(DamageSource.field_76366_f, 5.0F);
        }
    }
    
    public void setCaster(@Nullable EntityLivingBase p_190549_1_)
    {
        this.caster = p_190549_1_;
        // Null clears both fields. Otherwise casterUuid comes from func_110124_au of the same
        // entity, so the two fields always refer to one entity.
        this.casterUuid = p_190549_1_ == null ? null : p_190549_1_.func_110124_au();
    }
}
