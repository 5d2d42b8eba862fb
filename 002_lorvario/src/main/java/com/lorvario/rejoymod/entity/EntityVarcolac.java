/*
 * Defines an EntityLycan subtype sized 0.6 by 2.8, with two raised attribute values and a task
 * list of its own. Its melee hit adds the DEADLY effect for 100 when it lands empty-handed on a
 * living target.
 */
package com.lorvario.rejoymod.entity;

import com.lorvario.rejoymod.potion.ModPotions;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.ai.EntityAIZombieAttack;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityVarcolac extends EntityLycan {

	public EntityVarcolac(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.6F, 2.8F);
	}
	
	@Override
	protected void func_110147_ax()
    {
        super.func_110147_ax();
        // These are applied after the parent's values, so 100 and 0.24 replace them.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.24D);
    }
	
	@Override
	protected void func_184651_r()
	{
		
		// The parent's func_184651_r is not called, so these are the tasks this method registers;
		// swimming at 0 outranks the attack at 2 and the leap at 3.
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(2, new EntityAIZombieAttack(this, 1.0D, false));
        this.field_70714_bg.func_75776_a(3, new EntityAILeapAtTarget(this, 0.5F));
        this.field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 3.1D));
        this.field_70714_bg.func_75776_a(7, new EntityAIWanderAvoidWater(this, 1.0D));
        this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        // Watching and idle looking share priority 8.
        this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
        // This is called after all tasks are added.
        this.func_175456_n();
	}
	
	@Override
	public boolean func_70652_k(Entity entityIn)
	{
		boolean flag = super.func_70652_k(entityIn);
		
		// All three must hold: a landed hit, an empty func_184614_ca() and an EntityLivingBase
		// target.
		if (flag && this.func_184614_ca().func_190926_b() && entityIn instanceof EntityLivingBase)
        {
            float f = this.field_70170_p.func_175649_E(new BlockPos(this)).func_180168_b();
            EntityLivingBase entity = (EntityLivingBase) entityIn;
            
            // The duration is a fixed 100, whatever the difficulty.
            entity.func_70690_d(new PotionEffect(ModPotions.DEADLY, 100));
        }
		
		return flag;
	}
	
}
