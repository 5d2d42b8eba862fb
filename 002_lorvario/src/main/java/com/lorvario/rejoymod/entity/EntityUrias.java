/*
 * Defines a taller EntityHusk subtype with higher attribute values, the URIAS loot table, and a
 * melee hit that can add a potion effect scaled by local difficulty, with large smoke particles on
 * every attack attempt.
 */
package com.lorvario.rejoymod.entity;

import com.lorvario.rejoymod.init.LootTableHandler;
import com.lorvario.rejoymod.util.EntityUtil;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityHusk;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityUrias extends EntityHusk {

	public EntityUrias(World worldIn) {
		super(worldIn);
		
		this.func_70105_a(0.9F, 3.1F);
	}
	
	@Override
	protected void func_110147_ax()
	{
        super.func_110147_ax();
        // These five base values are set after the parent's defaults, so they replace them.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10f);
        this.func_110148_a(SharedMonsterAttributes.field_189429_h).func_111128_a(25f);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(19.0D);
	}
    
    @Override
	public boolean func_70652_k(Entity entityIn)
	{
		boolean flag = super.func_70652_k(entityIn);
		// The effect applies only when the hit landed, func_184614_ca() is empty and the target is
		// an EntityLivingBase.
		if (flag && this.func_184614_ca().func_190926_b() && entityIn instanceof EntityLivingBase)
        {
            // The duration is 200 times f cut to an int: an f of 2.7 gives 400, and any f under 1
            // gives 0.
            float f = this.field_70170_p.func_175649_E(new BlockPos(this)).func_180168_b();
            ((EntityLivingBase)entityIn).func_70690_d(new PotionEffect(MobEffects.field_76437_t, 200 * (int)f));
        }
		
		// This runs whether or not the hit landed.
		EntityUtil.spawnHaloParticleAround(this, EnumParticleTypes.SMOKE_LARGE, 2.0f);
		
		return flag;
	}
	
	@Override
    protected ResourceLocation func_184647_J()
    {
        return LootTableHandler.URIAS;
    }

}
