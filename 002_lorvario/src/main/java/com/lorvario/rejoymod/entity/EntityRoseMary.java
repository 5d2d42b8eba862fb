/*
 * Defines an EntityEthan subtype with its own size, three attribute values, a self-contained melee
 * hit that lifts the target and plays a sound, and randomly chosen ambient and death sounds.
 */
package com.lorvario.rejoymod.entity;

import com.lorvario.rejoymod.util.SoundsHandler;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class EntityRoseMary extends EntityEthan {
	   private int attackTimer;
    public EntityRoseMary(World worldIn) {
        super(worldIn);
        this.func_70105_a(1.0F, 2.0F);
        this.field_70728_aV = 100;
    }
    
    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(45.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.30D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.45D);
    }
    
    /**
     * Does not call the parent's version, so this body alone decides the hit. Damage is 5 +
     * nextInt(4), from 5 to 8. Only a successful hit adds 0.4 to the target's field_70181_x and
     * calls func_174815_a.
     */
    public boolean func_70652_k(Entity entityIn)
    {
    	this.attackTimer = 10;
        this.field_70170_p.func_72960_a(this, (byte)4);

        boolean flag = entityIn.func_70097_a(DamageSource.func_76358_a(this), (float)(5 + this.field_70146_Z.nextInt(4)));

        if (flag)
        {
            entityIn.field_70181_x += 0.4000000059604645D;
            this.func_174815_a(this, entityIn);
        }

        // Plays ENTITY_TD_HURT whether or not the hit landed.
        this.func_184185_a(SoundsHandler.ENTITY_TD_HURT, 1.0F, 1.0F);
        return flag;
    }
    
    @Override
    protected SoundEvent func_184639_G()
    {
    	Random ran = new Random();
        // nextInt(3) picks with equal odds: 0 gives ENTITY_ROSE_AMBIENT1, 1 gives
        // ENTITY_ROSE_DEATH1 and 2 gives ENTITY_ROSE_AMBIENT2.
        int co = ran.nextInt(3);
    	
    	if(co == 0)
        return SoundsHandler.ENTITY_ROSE_AMBIENT1;
    	else if(co == 1)
    	return SoundsHandler.ENTITY_ROSE_DEATH1;
    	else
    	return SoundsHandler.ENTITY_ROSE_AMBIENT2;
    }
    
    @Override
    protected SoundEvent func_184601_bQ(DamageSource source)
    {
        return SoundsHandler.ENTITY_ROSE_HURT;
    }
    
    @Override
    protected SoundEvent func_184615_bR()
    {
    	Random ran = new Random();
        // Equal odds: 1 gives DEATH1 and 0 gives DEATH2.
        int co = ran.nextInt(2);
    	
    	if(co == 1)
        return SoundsHandler.ENTITY_ROSE_DEATH1;
    	else
    	return SoundsHandler.ENTITY_ROSE_DEATH2;
    }

}
