/*
 * Defines a large EntityIronGolem subtype with a purple progress-style BossInfoServer bar, its own
 * task and target lists, a melee hit of random strength and randomly chosen sounds. The bar's
 * value is recomputed in func_70619_bc. func_184178_b passes players to the bar and func_184203_c
 * passes them back off, so the bar's audience follows the inherited callbacks. func_70636_d may
 * top up the value read from func_110143_aJ in two bands before the parent's update runs.
 */
package com.lorvario.rejoymod.entity;

import com.google.common.base.Predicate;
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
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;

public class EntityTiga extends EntityIronGolem {

	/**
	 * Built at field initialisation from func_145748_c_(), with func_186741_a(false) applied
	 * before the cast; every hook below shares this one instance.
	 */
	private final BossInfoServer bossInfo = (BossInfoServer)(new BossInfoServer(this.func_145748_c_(), BossInfo.Color.PURPLE, BossInfo.Overlay.PROGRESS)).func_186741_a(false);
	/**
	 * Set to 20 by this class on each attack.
	 */
	private int attackTimer;

	public EntityTiga(World worldIn) {
		super(worldIn);
		this.func_70105_a(2.0F, 20.0F);
		this.field_70728_aV = 1500;
	}
	
	@Override
	protected void func_110147_ax()
    {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(3000.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.32D);
    }
	
	@Override
	protected void func_184651_r()
	{
		// Lower numbers win: the melee task at 1 and movement toward the target at 2 outrank the
		// village, wandering and looking tasks up to 8.
		this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.0D, true));
        this.field_70714_bg.func_75776_a(2, new EntityAIMoveTowardsTarget(this, 0.9D, 32.0F));
        this.field_70714_bg.func_75776_a(3, new EntityAIMoveThroughVillage(this, 0.6D, true));
        this.field_70714_bg.func_75776_a(4, new EntityAIMoveTowardsRestriction(this, 1.0D));
        this.field_70714_bg.func_75776_a(5, new EntityAILookAtVillager(this));
        this.field_70714_bg.func_75776_a(6, new EntityAIWanderAvoidWater(this, 0.6D));
        this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
        this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIDefendVillage(this));
        this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false, new Class[0]));
        // Targets any non-null EntityLiving that IMob.field_175450_e accepts, except an
        // EntityCreeper; 10 is the chance argument, and the two flags are passed as false and
        // true.
        this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityLiving.class, 10, false, true, new Predicate<EntityLiving>()
        {
            public boolean apply(@Nullable EntityLiving p_apply_1_)
            {
                return p_apply_1_ != null && IMob.field_175450_e.apply(p_apply_1_) && !(p_apply_1_ instanceof EntityCreeper);
            }
        }));
	}
	
	@Override
	public boolean func_70652_k(Entity entityIn)
	{
		this.attackTimer = 20;
        // Byte 4 goes out through func_72960_a before any damage is dealt.
        this.field_70170_p.func_72960_a(this, (byte)4);
        // Damage is 10 plus nextInt(25), so 10 to 34; flag records whether func_70097_a accepted
        // it.
        boolean flag = entityIn.func_70097_a(DamageSource.func_76358_a(this), (float)(10+this.field_70146_Z.nextInt(25)));

        if (flag)
        {
            // Only a landed hit adds 0.4 to the target's field_70181_x and applies func_174815_a;
            // the attack sound below plays either way.
            entityIn.field_70181_x += 0.4000000059604645D;
            this.func_174815_a(this, entityIn);
        }

        this.func_184185_a(SoundsHandler.ENTITY_TIGA_ATTACK, 1.0F, 1.0F);
        return flag;
	}
	
	@Override
	public void func_70636_d()
    {
		Random ran = new Random();
		
		// In the inclusive 100 to 200 band, only i from 246 to 249 heals: four calls of up to 1.0
		// each, under 4.0 per call of this method.
		if ((this.func_110143_aJ() >= 100f) && (this.func_110143_aJ() <= 200f))
        {
			for(int i = 0; i < 500; i++)
            {
				if ((i < 250) && (i > 245))
					this.func_70691_i(1.0F*ran.nextFloat());
            }
        }
		// In the 60 to 65 band each of five calls draws a fresh random, so the total is up to 25;
		// draws averaging 0.5 give 12.5.
		if ((this.func_110143_aJ() >= 60f) && (this.func_110143_aJ() <= 65f))
        {
			for(int i = 0; i < 5; i++)
            {
	            this.func_70691_i(5f*ran.nextFloat());
            }
        }
		super.func_70636_d();
	}
	
	@Override
	protected void func_70619_bc()
    {
        super.func_70619_bc();
        // The bar value is func_110143_aJ() divided by func_110138_aP(); 1500 of 3000 gives 0.5.
        this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
    }
	
	@Override
    public boolean func_184222_aU()
    {
        return false;
    }
	
	@Override
    public void func_184178_b(EntityPlayerMP player)
    {
        super.func_184178_b(player);
        // This must stay paired with func_186761_b in func_184203_c, or players passed in here are
        // never passed back out.
        this.bossInfo.func_186760_a(player);
    }

	@Override
    public void func_184203_c(EntityPlayerMP player)
    {
        super.func_184203_c(player);
        this.bossInfo.func_186761_b(player);
    }
	
	@Override
	protected SoundEvent func_184639_G()
    {
		Random ran = new Random();
		// Each of the three sounds has a one in three chance; choice 1 returns ENTITY_GAIA_AMBIENT
		// rather than a Tiga sound.
		int choice = ran.nextInt(3);
		if(choice==0)
			return SoundsHandler.ENTITY_TIGA_AMBIENT1;
		else if(choice==1)
			return SoundsHandler.ENTITY_GAIA_AMBIENT;
		else
			return SoundsHandler.ENTITY_TIGA_AMBIENT2;
	}

    @Override
	protected SoundEvent func_184601_bQ(DamageSource source)
    {
    	Random ran = new Random();
		// Two hurt sounds at even odds, whatever the damage source.
		int choice = ran.nextInt(2);
		if(choice==0)
			return SoundsHandler.ENTITY_TIGA_HURT1;
		else
			return SoundsHandler.ENTITY_TIGA_HURT2;
    }

    @Override
	protected SoundEvent func_184615_bR()
    {
        return SoundsHandler.ENTITY_TIGA_DEATH;
    }
}
