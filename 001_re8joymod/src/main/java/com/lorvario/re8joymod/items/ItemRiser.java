/*
 * Turns this pickaxe into a summoning tool. When the player attacks one of three mod blocks, the
 * block type chooses which mod entity appears at that position. The summon comes with five hex
 * particle rings and a sound. One item is taken from the main-hand stack unless m_7500_ is true.
 * Each summoned entity gets two 60-tick effects at amplifier 5 before it is added to the level.
 * Any other block triggers nothing.
 */
package com.lorvario.re8joymod.items;

import com.lorvario.re8joymod.entity.EntityBei;
import com.lorvario.re8joymod.entity.EntityRe8Dimi;
import com.lorvario.re8joymod.entity.EntityUrias;
import com.lorvario.re8joymod.init.BlockInit;
import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.util.CommonFunctions;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ItemRiser extends PickaxeItem {
	
	double sq3 = 1.732;

	public ItemRiser(Tier toolMaterial, int attackDamage, float attackSpeed,
			Properties itemProperties) {
		super(toolMaterial, attackDamage, attackSpeed, itemProperties);
	}

	/**
	 * Only the first matching block branch runs, and the method returns true whichever branch, if
	 * any, ran.
	 */
	@Override
	public boolean m_6777_(BlockState blockstate, Level level, BlockPos blockpos, Player playerIn) {
        ItemStack itemstack = playerIn.m_21205_();

        // This random source only jitters particle positions.
        Random ran = new Random();
		if(blockstate.m_60713_(BlockInit.PALEW_BLOCK.get()))
		{
			// The float radius steps through 1, 1.5, 2, 2.5 and 3, giving five rings. Steps of 0.5
			// are exact in float, so 3 is reached.
			for (float radius = 1; radius <= 3; radius += 0.5)
		    {
		    	CommonFunctions.spawnHexAround(ParticleTypes.f_123811_, level, blockpos, radius);
		    }
			EntityRe8Dimi e = new EntityRe8Dimi(EntityInit.RE8DIMI.get(), playerIn.f_19853_);
			
            // Placed at the block's integer coordinates, the block corner rather than its centre,
            // and facing the player's yaw and pitch.
            e.m_7678_(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_(), playerIn.m_146908_(), playerIn.m_146909_());
			e.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 5, false, false));
			e.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 5, false, false));
            // nextDouble in [0,1) offsets this particle by up to ±2.5 player widths in x and ±2 in
            // z, just above the player's feet.
            playerIn.f_19853_.m_7106_(ParticleTypes.f_123770_, 
            playerIn.m_20185_() + 5*(ran.nextDouble() - 0.5) * playerIn.m_20205_(), playerIn.m_20186_() + 0.1, playerIn.m_20189_() + 4*(ran.nextDouble() - 0.5) * playerIn.m_20205_(), 
            playerIn.m_20182_().f_82479_ * -0.2, 0.1, playerIn.m_20182_().f_82481_ * -0.2);

			playerIn.f_19853_.m_7967_(e);
			// With random r in [0,1), pitch is 1.4/(0.4r+1.2)+0.5, from about 1.67 at r=0 down
			// toward 1.375.
			level.m_6263_((Player)null, playerIn.m_20185_(), playerIn.m_20186_(), playerIn.m_20189_(), SoundEvents.f_11887_, SoundSource.PLAYERS, 1.4F, 1.4F / (playerIn.m_217043_().m_188501_() * 0.4F + 1.2F) + 0.5F);
			
			// The held stack is consumed only when m_7500_ is false.
			if (!playerIn.m_7500_())
            {
                itemstack.m_41774_(1);
            }
			
		}
		else if(blockstate.m_60713_(BlockInit.DUNGEON_BLOCK.get()))
		{
			for (float radius = 1; radius <= 3; radius += 0.5)
		    {
		    	CommonFunctions.spawnHexAround(ParticleTypes.f_123755_, level, blockpos, radius);
		    }
			// Same steps as the first branch but summons EntityBei and skips the particle near the
			// player.
			EntityBei e = new EntityBei(EntityInit.BEI.get(), playerIn.f_19853_);
			
            e.m_7678_(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_(), playerIn.m_146908_(), playerIn.m_146909_());
			e.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 5, false, false));
			e.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 5, false, false));

			playerIn.f_19853_.m_7967_(e);
			level.m_6263_((Player)null, playerIn.m_20185_(), playerIn.m_20186_(), playerIn.m_20189_(), SoundEvents.f_11887_, SoundSource.PLAYERS, 1.4F, 1.4F / (playerIn.m_217043_().m_188501_() * 0.4F + 1.2F) + 0.5F);
			
			if (!playerIn.m_7500_())
            {
                itemstack.m_41774_(1);
            }
			
		}
		else if(blockstate.m_60713_(BlockInit.DEYE_BLOCK.get()))
		{
			for (float radius = 1; radius <= 3; radius += 0.5)
		    {
		    	CommonFunctions.spawnHexAround(ParticleTypes.f_123777_, level, blockpos, radius);
		    }
			// Same steps again, summoning EntityUrias.
			EntityUrias e = new EntityUrias(EntityInit.URIAS.get(), playerIn.f_19853_);
			
            e.m_7678_(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_(), playerIn.m_146908_(), playerIn.m_146909_());
			e.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 5, false, false));
			e.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 5, false, false));

			playerIn.f_19853_.m_7967_(e);
			level.m_6263_((Player)null, playerIn.m_20185_(), playerIn.m_20186_(), playerIn.m_20189_(), SoundEvents.f_11887_, SoundSource.PLAYERS, 1.4F, 1.4F / (playerIn.m_217043_().m_188501_() * 0.4F + 1.2F) + 0.5F);
			
			if (!playerIn.m_7500_())
            {
                itemstack.m_41774_(1);
            }
			
		}
		
        
		return true;
	}

}
