/*
 * Summons or punishes by block type when this pickaxe attacks one of four mod blocks, and each
 * branch draws five hex particle rings around the block. The first two blocks flip a coin: on 1 a
 * mod entity spawns at the block, otherwise the player gets an effect or an explosion goes off at
 * the player. The other two blocks always spawn an entity. Any match takes one item from the
 * main-hand stack unless m_7500_ is true, whatever the coin showed. The method always returns
 * true.
 */
package com.lorvario.re8joymod.items;

import com.lorvario.re8joymod.entity.EntityAxeman;
import com.lorvario.re8joymod.entity.EntityHeisen;
import com.lorvario.re8joymod.entity.EntityMoreau;
import com.lorvario.re8joymod.entity.EntityUriass;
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ItemRiser2 extends PickaxeItem {
	
	double sq3 = 1.732;

	public ItemRiser2(Tier toolMaterial, int attackDamage, float attackSpeed,
			Properties itemProperties) {
		super(toolMaterial, attackDamage, attackSpeed, itemProperties);
	}

	/**
	 * Only the first matching block branch runs; other block states leave the level and the stack
	 * untouched.
	 */
	@Override
	public boolean m_6777_(BlockState blockstate, Level level, BlockPos blockpos, Player playerIn) {
        ItemStack itemstack = playerIn.m_21205_();

        Random ran = new Random();
		if(blockstate.m_60713_(BlockInit.MUCUS_BLOCK.get()))
		{
			for (float radius = 1; radius <= 3; radius += 0.5)
		    {
		    	CommonFunctions.spawnHexAround(ParticleTypes.f_123753_, level, blockpos, radius);
		    }
			// nextInt(2) yields 0 or 1 with equal chance, so the entity appears on about half of
			// the attacks.
			int co = ran.nextInt(2);
			if(co == 1) {
				EntityMoreau e = new EntityMoreau(EntityInit.MOREAU.get(), playerIn.f_19853_);
				
	            // Placed at the block's corner coordinates, facing the player's yaw and pitch.
	            e.m_7678_(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_(), playerIn.m_146908_(), playerIn.m_146909_());
				e.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 5, false, false));
				e.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 5, false, false));
	            // This particle is offset by up to ±2.5 player widths in x and ±2 in z.
	            playerIn.f_19853_.m_7106_(ParticleTypes.f_123770_, 
	            playerIn.m_20185_() + 5*(ran.nextDouble() - 0.5) * playerIn.m_20205_(), playerIn.m_20186_() + 0.1, playerIn.m_20189_() + 4*(ran.nextDouble() - 0.5) * playerIn.m_20205_(), 
	            playerIn.m_20182_().f_82479_ * -0.2, 0.1, playerIn.m_20182_().f_82481_ * -0.2);
	
				playerIn.f_19853_.m_7967_(e);
				level.m_6263_((Player)null, playerIn.m_20185_(), playerIn.m_20186_(), playerIn.m_20189_(), SoundEvents.f_11887_, SoundSource.PLAYERS, 1.4F, 1.4F / (playerIn.m_217043_().m_188501_() * 0.4F + 1.2F) + 0.5F);
			}
			else {
				// On 0 nothing spawns, and the player instead gets this effect for 1000 ticks at
				// the default amplifier.
				playerIn.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 1000));
			}
			
			
			// Consumed on both coin outcomes.
			if (!playerIn.m_7500_())
            {
                itemstack.m_41774_(1);
            }
			
		}
		else if(blockstate.m_60713_(BlockInit.FACTW_BLOCK.get()))
		{
			for (float radius = 1; radius <= 3; radius += 0.5)
		    {
		    	CommonFunctions.spawnHexAround(ParticleTypes.f_123744_, level, blockpos, radius);
		    }
			int co = ran.nextInt(2);
			if(co == 1) {
				EntityHeisen e = new EntityHeisen(EntityInit.HEISEN.get(), playerIn.f_19853_);
				
	            e.m_7678_(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_(), playerIn.m_146908_(), playerIn.m_146909_());
				e.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 5, false, false));
				e.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 5, false, false));

				playerIn.f_19853_.m_7967_(e);
				// Emitted at the player's position, with the player's current velocity as its
				// motion values.
				playerIn.f_19853_.m_7106_(ParticleTypes.f_123755_, playerIn.m_20185_(), playerIn.m_20186_(), playerIn.m_20189_(), playerIn.m_20182_().f_82479_, playerIn.m_20182_().f_82480_, playerIn.m_20182_().f_82481_);
				level.m_6263_((Player)null, playerIn.m_20185_(), playerIn.m_20186_(), playerIn.m_20189_(), SoundEvents.f_11887_, SoundSource.PLAYERS, 1.4F, 1.4F / (playerIn.m_217043_().m_188501_() * 0.4F + 1.2F) + 0.5F);
			}
			else {
		        // On 0 an explosion of power 1 with the fire flag set goes off at the player with
		        // no source entity, and BlockInteraction.NONE leaves blocks unbroken.
		        playerIn.f_19853_.m_46518_((Entity)null, playerIn.m_20185_(), playerIn.m_20186_(), playerIn.m_20189_(), 1.0F, true, Explosion.BlockInteraction.NONE);
			}
					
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
			// Always summons EntityUriass here; there is no coin flip in this branch.
			EntityUriass e = new EntityUriass(EntityInit.URIASS.get(), playerIn.f_19853_);
			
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
		else if(blockstate.m_60713_(BlockInit.DUNGEON_BLOCK.get()))
		{
			for (float radius = 1; radius <= 3; radius += 0.5)
		    {
		    	CommonFunctions.spawnHexAround(ParticleTypes.f_123802_, level, blockpos, radius);
		    }
			// Always summons EntityAxeman, with no extra particle near the player.
			EntityAxeman e = new EntityAxeman(EntityInit.AXEMAN.get(), playerIn.f_19853_);
			
            e.m_7678_(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_(), playerIn.m_146908_(), playerIn.m_146909_());
			e.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 5, false, false));
			e.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 5, false, false));
			playerIn.f_19853_.m_7967_(e);
			level.m_6263_((Player)null, playerIn.m_20185_(), playerIn.m_20186_(), playerIn.m_20189_(), SoundEvents.f_11887_, SoundSource.PLAYERS, 1.4F, 1.4F / (playerIn.m_217043_().m_188501_() * 0.4F + 1.2F) + 0.5F);
			// Consumes one item unless m_7500_ is true, as in every other branch.
			if (!playerIn.m_7500_())
            {
                itemstack.m_41774_(1);
            }
			
		}
		
        
		return true;
	}

}
