/*
 * Defines the third form as a wither rather than a skeleton. Its flight, attacks and boss bar come
 * from the base wither, and only its attributes, experience, loot, sounds and phase swap are
 * changed here. On each server-side living update, health from 2 to 8 replaces it with an
 * EntityMiranda4 at the same place before the base update runs.
 */
package com.lorvario.rejoymod.entity;

import com.lorvario.rejoymod.init.LootTableHandler;
import com.lorvario.rejoymod.util.SoundsHandler;

import java.util.Random;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityMiranda3 extends EntityWither
{

	public EntityMiranda3(World worldIn) 
	{
		super(worldIn);
		// Sets a 0.8 by 3.0 hitbox and an experience reward of 400.
		this.func_70105_a(0.8F, 3.0F);
		this.field_70728_aV = 400;
	}
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // These are set after the base call so they replace the wither's own values, here 300
        // health, 30 follow range and 15 armor.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(300.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.650000023841858D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(30.0D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(15.0D);
    }
    public void func_70636_d()
    {
    	// Near death: replaced by the next phase
    	if(!this.field_70170_p.field_72995_K&&this.func_110143_aJ()>=2.0F&&this.func_110143_aJ()<=8.0F)
    	{
    		// The swap range here is 2 to 8 rather than starting at 1. The copy takes position and
    		// facing, and the event and removal follow the same order as in the earlier forms.
    		EntityMiranda4 e = new EntityMiranda4(this.field_70170_p);
    		e.func_82149_j(this);
    		this.field_70170_p.func_72900_e(this);
    		this.field_70170_p.func_72838_d(e);
    		this.field_70170_p.func_180498_a((EntityPlayer)null, 1026, new BlockPos(this), 0);
    		this.func_70106_y();
    	}
    	// The base wither update still runs for the removed entity this tick.
    	super.func_70636_d();
    }
    protected ResourceLocation func_184647_J()
    {
        // Uses MIRANDA1, which it shares with the final form.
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
