/*
 * Defines the fourth form, a large wither skeleton with 360 health and heavy armor. It has no
 * phase swap of its own in its update. The extra effects on its melee hits depend on world
 * difficulty: there are none unless the difficulty is normal or hard, and durations are scaled by
 * 7 on normal and 15 on hard. Its boss bar, tracking hooks, sounds and MIRANDA1 loot table work as
 * in the earlier forms.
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
import net.minecraft.entity.monster.EntityWitherSkeleton;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntityMiranda4 extends EntityWitherSkeleton
{
	private final BossInfoServer bossInfo = (BossInfoServer)(new BossInfoServer(this.func_145748_c_(), BossInfo.Color.PURPLE, BossInfo.Overlay.PROGRESS)).func_186741_a(true);	

	public EntityMiranda4(World worldIn) 
	{
		super(worldIn);
		// Sets a 2.8 by 4.0 hitbox, much wider than the earlier forms, and an experience reward of
		// 600.
		this.func_70105_a(2.8F, 4.0F);
		this.field_70728_aV = 600;
	}
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Follow range is not set here, so it keeps its inherited value. The 50 armor toughness is
        // the highest of the four forms.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(360.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.270000011920929D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(30.0D);
        this.func_110148_a(SharedMonsterAttributes.field_189429_h).func_111128_a(50.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10.5D);
    }
    public boolean func_70652_k(Entity entityIn)
    {
    	if(!super.func_70652_k(entityIn))
    	{
    		return false;
    	}
    	else
    	{
    		if(entityIn instanceof EntityLivingBase)
    		{
	    		// i is a duration scale: 7 on normal, 15 on hard and 0 otherwise. A value of 0
	    		// skips every extra effect.
	    		int i=0;
	    		Random ran = new Random();
	    		// co is rolled before the difficulty check and is uniform over 0 to 6.
	    		int co = ran.nextInt(7);
	    		if(this.field_70170_p.func_175659_aa()==EnumDifficulty.NORMAL)
	    		{
	    			i=7;
	    		}
	    		else
	    		{
	    			if(this.field_70170_p.func_175659_aa()==EnumDifficulty.HARD)
	    			{
	    				i=15;
	    			}
	    		}
	    		if(i>0)
	    		{
	    			// Rolls 0 and 1 (2 in 7) give the target i*10 ticks of one effect and i*5
	    			// ticks of DEADLY at amplifier 2, plus a halo. For example, on hard that is
	    			// 150 and 75 ticks.
	    			if(co==0||co==1)
	    			{
		    			((EntityLivingBase)entityIn).func_70690_d(new PotionEffect(MobEffects.field_76436_u,i*10,0));
		    			((EntityLivingBase)entityIn).func_70690_d(new PotionEffect(ModPotions.DEADLY,i*5,2));
		    			EntityUtil.spawnHaloParticleAround(((EntityLivingBase)entityIn), ModParticles.Mutype1, 1.0F);
	    			}
	    			else
	    			{
	    				// Rolls 2 to 4 (3 in 7) give the target one effect lasting i*4 ticks,
	    				// which is 28 ticks on normal and 60 on hard.
	    				if(co==2||co==3||co==4)
	    				{
	    					((EntityLivingBase)entityIn).func_70690_d(new PotionEffect(MobEffects.field_76440_q,i*4,0));
	    				}
	    				else 
	    				{
	    					if(co==5)
	    					{
	    						// Roll 5 sets off a strength-2 explosion at the target's position
	    						// with the fire and block-damage flags set, then puts a one-tick
	    						// effect on this entity.
	    						this.field_70170_p.func_72885_a((Entity)null, entityIn.field_70165_t, entityIn.field_70163_u, entityIn.field_70161_v, 2.0F, true, true);
	    		                this.func_70690_d(new PotionEffect(MobEffects.field_76433_i,1,0));
	    					}
	    					else
	    					{
	    						// Roll 6 puts two 40-tick effects on this entity, calls one more
	    						// method on itself and spawns a wide 3.0-radius halo around
	    						// itself.
	    						this.func_70690_d(new PotionEffect(MobEffects.field_76420_g,40,2));
	    						this.func_70690_d(new PotionEffect(MobEffects.field_76424_c,40,0));
	    						this.func_174830_Y();
	    						EntityUtil.spawnHaloParticleAround(this, EnumParticleTypes.SPELL_MOB, 3.0F);
	    					}
	    				}
	    			}
	    		}
    		}
			// Returns true once the inherited attack lands, whether or not any rolled effect
			// applied.
			return true;
	    }
    }
    protected void func_70619_bc()
    {
        super.func_70619_bc();
        // The fill is health over max health, so 90 of 360 gives 0.25.
        this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
    }
    public boolean func_184222_aU()
    {
    	// Returning false makes this mob count as a boss.
    	return false;
    }
    public void func_184178_b(EntityPlayerMP player)
    {
        super.func_184178_b(player);
        // Tracking players are on the bar only while they track this entity.
        this.bossInfo.func_186760_a(player);
    }
    public void func_184203_c(EntityPlayerMP player)
    {
        super.func_184203_c(player);
        this.bossInfo.func_186761_b(player);
    }
    protected ResourceLocation func_184647_J()
    {
        // Uses the same MIRANDA1 table as the third form.
        return LootTableHandler.MIRANDA1;
    }

	@Override
    protected SoundEvent func_184639_G()
    {
    	Random ran = new Random();
    	// Each ambient sound has a one-in-three chance.
    	int co = ran.nextInt(3);
    	if(co ==0)
    	{
            return SoundsHandler.ENTITY_MIRANDA_AMBIENT1;
    	}
    	else if(co ==1)
    	{
            return SoundsHandler.ENTITY_MIRANDA_AMBIENT2;
    	}
    	else
    	{
            return SoundsHandler.ENTITY_MIRANDA_AMBIENT3;
    	}
    }
    
    protected SoundEvent func_184601_bQ(DamageSource source)
    {
    	Random ran = new Random();
    	int co = ran.nextInt(3);
    	// HURT1 plays one time in three, and HURT2 plays otherwise.
    	if(co ==1)
    	{
            return SoundsHandler.ENTITY_MIRANDA_HURT1;
    	}
    	else
    	{
            return SoundsHandler.ENTITY_MIRANDA_HURT2;
    	}
    }
    
    protected SoundEvent func_184615_bR()
    {
    	Random ran = new Random();
    	// The two death sounds have even odds.
    	int co = ran.nextInt(2);
    	if(co ==1)
    	{
            return SoundsHandler.ENTITY_MIRANDA_DEATH1;
    	}
    	else
    	{
            return SoundsHandler.ENTITY_MIRANDA_DEATH2;
    	}
    }
}
