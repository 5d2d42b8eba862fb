/*
 * Builds a boss-style mob on EntityWitherSkeleton with fixed attribute values, its own AI tasks,
 * random sounds and random potion effects on each successful hit. func_70636_d checks
 * func_110143_aJ against fixed bands. In two bands it feeds random amounts to func_70691_i, and in
 * the lowest it swaps in an EntityDimi2. func_70619_bc sets bossInfo's progress to that value's
 * ratio to func_110138_aP, and the two player hooks pass players on to bossInfo.
 */
package com.lorvario.rejoymod.entity;

import com.lorvario.rejoymod.init.LootTableHandler;
import com.lorvario.rejoymod.init.ModParticles;
import com.lorvario.rejoymod.potion.ModPotions;
import com.lorvario.rejoymod.util.EntityUtil;
import com.lorvario.rejoymod.util.SoundsHandler;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIFleeSun;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIRestrictSun;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntityWitherSkeleton;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;

public class EntityRE8Dimi extends EntityWitherSkeleton {
	/**
	 * One instance per entity, made from func_145748_c_ as it stands when field initializers run.
	 * The progress and player updates below all go through it.
	 */
	private final BossInfoServer bossInfo = (BossInfoServer)(new BossInfoServer(this.func_145748_c_(), BossInfo.Color.PURPLE, BossInfo.Overlay.PROGRESS)).func_186741_a(true);

    public EntityRE8Dimi(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.8F, 3.0F);
		// Set after super, so 250 replaces the parent constructor's value.
		this.field_70728_aV = 250;
	}
    
    public boolean func_70652_k(Entity entityIn)
	{
    	// A failed parent hit skips all effects and returns false.
    	if (!super.func_70652_k(entityIn))
        {
            return false;
        }
        else
        {
            if (entityIn instanceof EntityLivingBase)
            {
                Random ran = new Random();
                // nextInt(7) gives 0 to 6 with equal odds. A 1 (1 in 7) gives this entity
                // field_76433_i, 2 to 4 (3 in 7) give it field_76420_g, and 0, 5 or 6 (3 in 7) go
                // to the else branch. The target gets field_76433_i for 6 ticks on every roll.
                int co = ran.nextInt(7);
                
                ((EntityLivingBase)entityIn).func_70690_d(new PotionEffect(MobEffects.field_76433_i, 6));
                
                // Example: co = 5 reaches the else branch, so the target also gets
                // ModPotions.DEADLY for 100 ticks and this entity gets field_76422_e for 20.
                if(co == 1) {this.func_70690_d(new PotionEffect(MobEffects.field_76433_i, 6));}
                else if(co == 2 || co == 3 || co == 4) {this.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 20));}
                else {((EntityLivingBase)entityIn).func_70690_d(new PotionEffect(ModPotions.DEADLY, 100));
                this.func_70690_d(new PotionEffect(MobEffects.field_76422_e, 20));}
            }
            
            // True even when the target was not an EntityLivingBase and got no effect.
            return true;
        }
	}
    
    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // super runs first, so these seven values win over any the parent writes for the same
        // attributes.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(120.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.28D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(48.0D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(7.0D);
        this.func_110148_a(SharedMonsterAttributes.field_189429_h).func_111128_a(10.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(9.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.85D);
    }
    
    @Override
    protected void func_184651_r() {
          // The parent's version is not called, so these are the only tasks this method adds.
          // Lower numbers win when tasks compete, and equal numbers (6 here, and 2 for players and
          // villagers below) stand level.
          this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
          this.field_70714_bg.func_75776_a(2, new EntityAIRestrictSun(this));
          this.field_70714_bg.func_75776_a(3, new EntityAIFleeSun(this, 1.0D));
          this.field_70714_bg.func_75776_a(5, new EntityAIWanderAvoidWater(this, 1.0D));
          this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
          this.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
          this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
          this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
          this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityIronGolem.class, true));
          this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityVillager.class, true));
       }
    
    public float func_70047_e()
    {
        return 2.3F;
    }
    
    protected SoundEvent func_184639_G()
    {
    	// A new Random on each call picks one of two sounds with equal odds. The hurt and death
    	// methods below do the same.
    	Random ran = new Random();
        int co = ran.nextInt(2);
    	
        if(co == 0)
    	return SoundsHandler.ENTITY_DIMI_AMBIENT1;
        else
    	return SoundsHandler.ENTITY_DIMI_AMBIENT2;
    }
    
    protected SoundEvent func_184601_bQ(DamageSource source)
    {
    	Random ran = new Random();
        int co = ran.nextInt(2);
    	
        if(co == 0)
    	return SoundsHandler.ENTITY_DIMI_HURT1;
        else
    	return SoundsHandler.ENTITY_DIMI_HURT2;
    }
    
    protected SoundEvent func_184615_bR()
    {
    	Random ran = new Random();
        int co = ran.nextInt(2);
    	
        if(co == 0)
    	return SoundsHandler.ENTITY_DIMI_DEATH1;
        else
    	return SoundsHandler.ENTITY_DIMI_DEATH2;
    }
    
    @Override
   	public void func_70636_d()
    {
    	Random ran = new Random();
   		
    	// Both ends of each band are included, so 30 passes and 30.5 does not. Inside 20 to 30,
    	// five nextFloat() draws go to func_70691_i, totalling under 5.0 and about 2.5 on average
    	// per call.
    	if (this.func_110143_aJ() >= 20 && this.func_110143_aJ() <= 30)
        {
    		for(int i = 0; i < 5; i++) {
    		this.func_70691_i((float) (1.0f * ran.nextFloat()));
    		}
    	}
    	// Four draws scaled by 1.5 each, under 6.0 in total and about 3.0 on average.
    	if (this.func_110143_aJ() >= 60 && this.func_110143_aJ() <= 65)
        {
    		for(int i = 0; i < 4; i++) {
    		this.func_70691_i((float) (1.5f * ran.nextFloat()));
    		}
    	}
    	//evolution
    	if (!this.field_70170_p.field_72995_K && (this.func_110143_aJ() >= 0.1F && this.func_110143_aJ() <= 10 ))
        {	
    	    // Reached only when field_72995_K is false and the value is from 0.1 to 10, so exactly
    	    // 0 never triggers it. e copies this entity through func_82149_j before this entity
    	    // goes to func_72900_e and e goes to func_72838_d.
    	    EntityDimi2 e = new EntityDimi2(this.field_70170_p);
	 	 	e.func_82149_j(this);
	 	 	this.field_70170_p.func_72900_e(this);
	 	 	this.field_70170_p.func_72838_d(e);
	 	 	field_70170_p.func_180498_a((EntityPlayer)null, 1026, new BlockPos(this), 0);
        }
    	
    	// There is no early return after the swap, so the particles and the parent update still
    	// run in that call.
    	EntityUtil.spawnHaloParticleAround(this, ModParticles.Deadash, 1.0f);
    	
   		super.func_70636_d();
   	}
    
    @Override
    protected ResourceLocation func_184647_J()
    {
        return LootTableHandler.DIMI0;
    }
    
    @Override
    protected void func_70619_bc()
    {
        super.func_70619_bc();
        // Recomputed on every call; for example, 60 over 120 gives 0.5.
        this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
    }
    
    public boolean func_184222_aU()
    {
        return false;
    }
    
    public void func_184178_b(EntityPlayerMP player)
    {
        super.func_184178_b(player);
        // Parent first, then bossInfo; func_184203_c below mirrors this with func_186761_b.
        this.bossInfo.func_186760_a(player);
    }
    
    public void func_184203_c(EntityPlayerMP player)
    {
        super.func_184203_c(player);
        this.bossInfo.func_186761_b(player);
    }

}
