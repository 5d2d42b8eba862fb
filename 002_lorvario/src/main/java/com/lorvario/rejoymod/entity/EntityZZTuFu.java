/*
 * Defines an EntityZombie subtype sized 0.8 by 2.34 with a task list built without the parent's,
 * five attribute values set over the parent's defaults, a fixed func_70047_e of 2.0 and the ZZTF
 * loot table.
 */
package com.lorvario.rejoymod.entity;

import com.lorvario.rejoymod.init.LootTableHandler;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.ai.EntityAIZombieAttack;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityZZTuFu extends EntityZombie{
	
	public EntityZZTuFu(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.8F, 2.34F);
	}
	
	@Override
	protected void func_184651_r()
    {
        // The parent's func_184651_r is not called, so only these six tasks are added here, with
        // swimming at priority 0.
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(2, new EntityAIZombieAttack(this, 1.0D, false));
        this.field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 1.0D));
        this.field_70714_bg.func_75776_a(7, new EntityAIWanderAvoidWater(this, 1.0D));
        this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
        // This runs after the tasks are in place.
        this.func_175456_n();
    }
	
	@Override
	protected void func_110147_ax()
    {
		super.func_110147_ax();
		// The parent's func_110147_ax runs first, so these values overwrite what it set.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.21D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(6.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.4D);
    }
	
	@Override
	public float func_70047_e()
    {
        // Fixed at 2.0, whatever size the constructor set.
        return 2.0F;
    }
	
	@Override
	protected ResourceLocation func_184647_J()
    {
        return LootTableHandler.ZZTF;
    }

}
