/*
 * Defines the second form, which EntityMiranda turns into and which in turn becomes
 * EntityMiranda3. It is a wither skeleton with 280 health and high knockback resistance, and it
 * reports immunity to explosions. Each landed melee hit rolls one of seven outcomes. Some outcomes
 * buff this entity or set off an explosion at the target, but only when the target is a player, an
 * iron golem or one of five listed mod mobs. Each living update heals within three separate health
 * bands, then on the server swaps to the next form once health reaches 1 to 7.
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
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntityWitherSkeleton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;

public class EntityMiranda2 extends EntityWitherSkeleton
{
	private final BossInfoServer bossInfo = (BossInfoServer)(new BossInfoServer(this.func_145748_c_(), BossInfo.Color.PURPLE, BossInfo.Overlay.PROGRESS)).func_186741_a(true);
	/**
	 * The explosion strength used on a roll of 4. It is read again on each such hit.
	 */
	public int explosionPower = 1;

	public EntityMiranda2(World worldIn) 
	{
		super(worldIn);
		this.func_70105_a(0.8F, 3.0F);
		this.field_70728_aV = 350;
	}

    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(280D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.29D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(28.0D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10.0D);
        this.func_110148_a(SharedMonsterAttributes.field_189429_h).func_111128_a(8.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8.0D);
        // A knockback resistance of 0.99 leaves almost no knockback. The other values replace the
        // inherited defaults, with more health and armor than the first form.
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.99D);
    }
    
    public boolean func_70652_k(Entity entityIn)
    {
    	if(!super.func_70652_k(entityIn))
    	{
    		return false;
    	}
    	else
    	{
    		Random ran = new Random();
    		// co is uniform over 0 to 6. Rolls 1 to 3 (3 in 7) and roll 4 (1 in 7) give the
    		// stronger outcomes, while rolls 5, 0 and 6 each put one effect on the target.
    		int co = ran.nextInt(7);
    		if(co==1||co==2||co==3)
    		{
    			if(entityIn instanceof EntityLivingBase)
    			{
        			((EntityLivingBase)entityIn).func_70690_d(new PotionEffect(MobEffects.field_76440_q,100,1,true,true));
    			}
    			// The self buffs and DEADLY apply only against players, iron golems and the five
    			// listed mod mobs. The first self effect's amplifier is 2*co, so rolls 1, 2 and 3
    			// give 2, 4 and 6.
    			if(entityIn instanceof EntityPlayer||entityIn instanceof EntityIronGolem||entityIn instanceof EntityEthan||entityIn instanceof EntityChris||entityIn instanceof EntityMia||entityIn instanceof EntityDSM||entityIn instanceof EntityLaoBa)
    			{
    	    		this.func_70690_d(new PotionEffect(MobEffects.field_76420_g,20,2*co,false,true));
    	    		this.func_70690_d(new PotionEffect(MobEffects.field_76441_p,60,1,true,true));
    				((EntityLivingBase)entityIn).func_70690_d(new PotionEffect(ModPotions.DEADLY,60,2));

    			}
    		}
    		else
    		{
    			if(co==4)
    			{
        			if(entityIn instanceof EntityPlayer||entityIn instanceof EntityIronGolem||entityIn instanceof EntityEthan||entityIn instanceof EntityChris||entityIn instanceof EntityMia||entityIn instanceof EntityDSM||entityIn instanceof EntityLaoBa)
        			{
        				this.func_70690_d(new PotionEffect(MobEffects.field_76430_j,20,2,true,true));
    					// For a listed target, the explosion goes off at the target's position
    					// rather than this entity's, with no causing entity and with the fire and
    					// block-damage flags set.
    					this.field_70170_p.func_72885_a((Entity)null, entityIn.field_70165_t, entityIn.field_70163_u, entityIn.field_70161_v, explosionPower, true, true);
        			}
    	            ((EntityLivingBase)entityIn).func_70690_d(new PotionEffect(ModPotions.BURN,100));
        			// BURN and the 1.5-radius halo reach every target on a roll of 4, whether or
        			// not it is one of the listed types.
        			EntityUtil.spawnHaloParticleAround(((EntityLivingBase)entityIn), ModParticles.Mutype1, 1.5D);
    			}
    			else
    			{
    				if(co==5)
    				{
    		            ((EntityLivingBase)entityIn).func_70690_d(new PotionEffect(MobEffects.field_188424_y,40,1,false,true));  					
    				}
    				else
    				{
    					// Roll 0 gives a 60-tick effect at amplifier 3. Only roll 6 reaches the
    					// final branch, which gives a different 60-tick effect at amplifier 1.
    					if(co==0)
    					{
    						((EntityLivingBase)entityIn).func_70690_d(new PotionEffect(MobEffects.field_76421_d,60,3,false,true));
    					}
    					else
    					{
    						((EntityLivingBase)entityIn).func_70690_d(new PotionEffect(MobEffects.field_76437_t,60,1,false,true));
    					}
    				}
    			}
    		}
			
    	}
    	// Once the inherited attack has landed, the result is true whatever the roll.
    	return true;
    	
    }
    
    public void func_70636_d()
    {
    	Random ran = new Random();
    	// There are three bands, each giving five random heals per tick: under 3 each at 10–18,
    	// under 2 each at 50–58 and under 1 each at 100–110. They cannot chain within one tick,
    	// because 18 plus under 15 stays below 50 and 58 plus under 10 stays below 100.
    	if(this.func_110143_aJ()>=10.0F&&this.func_110143_aJ()<=18.0F)
    	{
    		for(int i=0;i<5;i++)
    		{
    			this.func_70691_i(3.0F*ran.nextFloat());
    		}
    	}
    	if(this.func_110143_aJ()>=50.0F&&this.func_110143_aJ()<=58.0F)
    	{
    		for(int i=0;i<5;i++)
    		{
    			this.func_70691_i(2.0F*ran.nextFloat());
    		}
    	}
    	if(this.func_110143_aJ()>=100.0F&&this.func_110143_aJ()<=110.0F)
    	{
    		for(int i=0;i<5;i++)
    		{
    			this.func_70691_i(1.0F*ran.nextFloat());
    		}
    	}
    	// Near death: replaced by the next phase
    	if(!this.field_70170_p.field_72995_K&&this.func_110143_aJ()>=1.0F&&this.func_110143_aJ()<=7.0F)
    	{
    		// This is the same swap as in the first form, but into EntityMiranda3 and over a 1 to
    		// 7 health range. Only position and facing are carried over.
    		EntityMiranda3 e = new EntityMiranda3(this.field_70170_p);
    		e.func_82149_j(this);
    		this.field_70170_p.func_72900_e(this);
    		this.field_70170_p.func_72838_d(e);
    		this.field_70170_p.func_180498_a((EntityPlayer)null, 1026, new BlockPos(this), 0);
    		this.func_70106_y();
    	}
    	// Particles are spawned every tick on both sides, after any swap.
    	EntityUtil.spawnHaloParticleAround(this, EnumParticleTypes.SPELL_MOB, 0.8);
    	super.func_70636_d();
    }
    public boolean func_180427_aV()
    {
    	// Reports immunity to explosions, so the explosions this entity sets off at its targets do
    	// not hurt it.
    	return true;
    }
    protected void func_70619_bc()
    {
        super.func_70619_bc();
        // The fill is health over max health, so 140 of 280 gives 0.5.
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
        // Bar membership follows entity tracking, the same as in the first form.
        this.bossInfo.func_186760_a(player);
    }
    public void func_184203_c(EntityPlayerMP player)
    {
        super.func_184203_c(player);
        this.bossInfo.func_186761_b(player);
    }
    protected ResourceLocation func_184647_J()
    {
        // Uses the same MIRANDA table as the first form, while the later forms use MIRANDA1.
        return LootTableHandler.MIRANDA;
    }

	@Override
    protected SoundEvent func_184639_G()
    {
    	Random ran = new Random();
    	// Each of the three ambient sounds is picked with equal chance.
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
    	// HURT1 plays only on a roll of 1, which is one time in three.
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
