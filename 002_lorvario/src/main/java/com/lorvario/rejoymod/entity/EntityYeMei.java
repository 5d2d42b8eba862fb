/*
 * Defines an EntityLingHu subtype sized 1.0 by 2.0 with a field_70728_aV of 2 and its own sounds:
 * three ambient sounds and two hurt sounds, each picked with equal odds, and one death sound.
 */
package com.lorvario.rejoymod.entity;

import com.lorvario.rejoymod.util.SoundsHandler;

import java.util.Random;

import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class EntityYeMei extends EntityLingHu{

	public EntityYeMei(World worldIn) {
		super(worldIn);
		this.func_70105_a(1.0F, 2.0F);
		this.field_70728_aV = 2;
	}
	
	protected SoundEvent func_184639_G()
    {
		Random ran = new Random();
		// Each ambient sound has a one in three chance per call, from a fresh Random.
		int choice = ran.nextInt(3);
		if(choice==0)
			return SoundsHandler.ENTITY_LH_AMBIENT1;
		else if(choice==1)
			return SoundsHandler.ENTITY_LH_AMBIENT2;
		else
			return SoundsHandler.ENTITY_LH_AMBIENT3;
	}

    @Override
	protected SoundEvent func_184601_bQ(DamageSource source)
    {
    	Random ran = new Random();
		// The damage source does not affect which hurt sound is chosen.
		int choice = ran.nextInt(2);
		if(choice==0)
			return SoundsHandler.ENTITY_LH_HURT1;
		else
			return SoundsHandler.ENTITY_LH_HURT2;
    }

    @Override
	protected SoundEvent func_184615_bR()
    {
        return SoundsHandler.ENTITY_LH_DEATH;
    }

}
