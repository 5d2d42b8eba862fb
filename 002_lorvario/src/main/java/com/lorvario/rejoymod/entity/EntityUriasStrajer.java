/*
 * Extends EntityUrias with higher attribute values, a field_70728_aV of 120, spell particles, an
 * EROSION effect on living targets that are hit, and the URIASS loot table. The attack first calls
 * EntityUrias's version, so that version's potion effect and smoke halo run before the steps here.
 */
package com.lorvario.rejoymod.entity;

import com.lorvario.rejoymod.init.LootTableHandler;
import com.lorvario.rejoymod.potion.ModPotions;
import com.lorvario.rejoymod.util.EntityUtil;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityUriasStrajer extends EntityUrias {

	public EntityUriasStrajer(World worldIn) {
		super(worldIn);
		
		this.field_70728_aV = 120;
	}
	
	@Override
	protected void func_110147_ax()
	{
        super.func_110147_ax();
        // The parent sets its values first and each line here overwrites the same attribute, so
        // these values hold.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(120.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(12.0f);
        this.func_110148_a(SharedMonsterAttributes.field_189429_h).func_111128_a(30f);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(24.0D);
	}
	
	@Override
	public boolean func_70652_k(Entity entityIn)
	{
		// The parent call deals the hit, may add field_76437_t and spawns SMOKE_LARGE particles;
		// flag is its result.
		boolean flag = super.func_70652_k(entityIn);
		// This uses the same condition and duration rule as EntityUrias, so an empty-handed hit on
		// a living target gets field_76437_t applied twice with the same length.
		if (flag && this.func_184614_ca().func_190926_b() && entityIn instanceof EntityLivingBase)
        {
            float f = this.field_70170_p.func_175649_E(new BlockPos(this)).func_180168_b();
            ((EntityLivingBase)entityIn).func_70690_d(new PotionEffect(MobEffects.field_76437_t, 200 * (int)f));
        }
		
		// SPELL_MOB particles are added on every attempt, on top of the parent's smoke.
		EntityUtil.spawnHaloParticleAround(this, EnumParticleTypes.SPELL_MOB, 2.0f);
		// This cast runs only for a living target that was hit.
		if (flag && entityIn instanceof EntityLivingBase)
		{
			// EROSION lasts 200 whatever func_184614_ca() holds and whatever the difficulty.
			EntityLivingBase entity = (EntityLivingBase)entityIn;
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(ModPotions.EROSION, 200));
		}
		
		return flag;
	}
	
	@Override
    protected ResourceLocation func_184647_J()
    {
        return LootTableHandler.URIASS;
    }

}
