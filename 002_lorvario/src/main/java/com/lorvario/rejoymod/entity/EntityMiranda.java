/*
 * Defines the first form of a boss-style mob built on the wither skeleton. It raises its
 * attributes, puts effects on what its landed melee hits strike, heals in bursts at low-mid health
 * and shows its health on a purple boss bar. Each living update heals first. Then, on the server
 * only, it swaps itself for an EntityMiranda2 at the same spot once health is between 1 and 6, and
 * only after that does the base update run. The bar is filled during AI updates and is shown only
 * to players who are tracking the entity.
 */
package com.lorvario.rejoymod.entity;

import com.lorvario.rejoymod.init.LootTableHandler;
import com.lorvario.rejoymod.potion.ModPotions;
import com.lorvario.rejoymod.util.EntityUtil;
import com.lorvario.rejoymod.util.SoundsHandler;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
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

public class EntityMiranda extends EntityWitherSkeleton
{
	/**
	 * One bar is shared by all tracking players. The chained call sets its sky-darkening flag and
	 * returns the base bar type, which is why the result is cast back to BossInfoServer.
	 */
	private final BossInfoServer bossInfo = (BossInfoServer)(new BossInfoServer(this.func_145748_c_(), BossInfo.Color.PURPLE, BossInfo.Overlay.PROGRESS)).func_186741_a(true);
	
	public EntityMiranda(World worldIn) 
	{
		super(worldIn);
		// Sets a 0.8 by 2.8 hitbox and an experience reward of 280.
		this.func_70105_a(0.8F, 2.8F);
		this.field_70728_aV = 280;
	}

    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // These are set after the base call so they replace the inherited defaults. The 200 max
        // health is what the boss bar divides by.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.32D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(28.0D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(5.0D);
        this.func_110148_a(SharedMonsterAttributes.field_189429_h).func_111128_a(5.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8.5D);
    }

    public boolean func_70652_k(Entity entityIn)
    {
    	// Extra effects are applied only when the inherited attack lands. A failed hit returns
    	// false with no side effects.
    	if(!super.func_70652_k(entityIn))
    	{
    		return false;
    	}
    	else
    	{
    		// Only a living target gets the 60-tick effect at amplifier 1 and 100 ticks of the
    		// mod's DEADLY. Any other target goes straight to the self effect.
    		if(entityIn instanceof EntityLivingBase)
    		{
    			((EntityLivingBase)entityIn).func_70690_d(new PotionEffect(MobEffects.field_76421_d,60,1,true,true));
    			((EntityLivingBase)entityIn).func_70690_d(new PotionEffect(ModPotions.DEADLY,100));
    		}
    		// Every landed hit gives this entity a 40-tick effect at amplifier 2, whatever the
    		// target was.
    		this.func_70690_d(new PotionEffect(MobEffects.field_76428_l,40,2,true,true));
    	}
    	return true;
    }
    
    public void func_70636_d()
    {
    	Random ran = new Random();
    	// Between 10 and 18 health, each tick applies five heals of under 2 each. For example, at
    	// 12 health it ends below 22. This band sits well above the 1 to 6 swap range.
    	if(this.func_110143_aJ()>=10.0F&&this.func_110143_aJ()<=18.0F)
    	{
    		for(int i=0;i<5;i++)
    		{
    			this.func_70691_i(2.0F*ran.nextFloat());
    			
    		}
    	}
    	// Near death: replaced by the next phase
    	if(!this.field_70170_p.field_72995_K&&this.func_110143_aJ()>=1.0F&&this.func_110143_aJ()<=6.0F)
    	{
    		// The next form starts from its own attributes, and only its position and facing are
    		// copied from this one. Only health from 1 to 6 triggers the swap, so a hit taking
    		// health from 9 straight to 0.5 skips it.
    		EntityMiranda2 e = new EntityMiranda2(this.field_70170_p);
    		e.func_82149_j(this);
    		// This entity is removed before the replacement spawns and is also marked dead. The
    		// base update below still runs for it this tick.
    		this.field_70170_p.func_72900_e(this);
    		this.field_70170_p.func_72838_d(e);
    		// Plays world event 1026 at this position with no source player.
    		this.field_70170_p.func_180498_a((EntityPlayer)null, 1026, new BlockPos(this), 0);
    		this.func_70106_y();
    	}
    		
    	// Sits outside the server-only check, so the 0.8-radius halo particles are spawned every
    	// tick on both sides.
    	EntityUtil.spawnHaloParticleAround(this, EnumParticleTypes.SPELL_MOB, 0.8);
    	super.func_70636_d();
    }
    protected void func_70619_bc()
    {
        super.func_70619_bc();
        // The fill is current health over max health, so 50 of 200 shows 0.25.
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
        // Players are added to the bar when they start tracking this entity and removed in the
        // method below when they stop.
        this.bossInfo.func_186760_a(player);
    }
    public void func_184203_c(EntityPlayerMP player)
    {
        super.func_184203_c(player);
        this.bossInfo.func_186761_b(player);
    }
    protected ResourceLocation func_184647_J()
    {
        // Shares the MIRANDA loot table with EntityMiranda2.
        return LootTableHandler.MIRANDA;
    }

	@Override
    protected SoundEvent func_184639_G()
    {
    	Random ran = new Random();
    	// The roll gives each of the three ambient sounds a one-in-three chance.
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
    	// Only a roll of 1 picks HURT1, so it plays one time in three and HURT2 plays two times in
    	// three.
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
    	// A two-way roll, so each death sound plays half the time.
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
