/*
 * Defines an EntitySheep subtype with its own size, loot table and sounds, and leaves every other
 * behaviour to the parent.
 */
package com.lorvario.rejoymod.entity;

import com.lorvario.rejoymod.init.LootTableHandler;
import com.lorvario.rejoymod.util.SoundsHandler;

import java.util.Random;

import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class EntityTangDou extends EntitySheep
{
    public EntityTangDou(World worldIn)
    {
        super(worldIn);
        this.func_70105_a(0.9F, 1.3F);
    }
    
    @Override
    protected ResourceLocation func_184647_J()
    {
        return LootTableHandler.TANGDOU;
    }
    
    protected SoundEvent func_184639_G()
    {
    	// A new Random on each call picks one of two ambient sounds with equal odds. The hurt and
    	// death methods always return one fixed sound, whatever the damage source.
    	Random ran = new Random();
        int co = ran.nextInt(2);
    	
        if(co == 0)
    	return SoundsHandler.ENTITY_TD_AMBIENT1;
        else
    	return SoundsHandler.ENTITY_TD_AMBIENT2;
    }
    
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
        return SoundsHandler.ENTITY_TD_HURT;
    }

    protected SoundEvent func_184615_bR()
    {
        return SoundsHandler.ENTITY_TD_DEATH;
    }
}
