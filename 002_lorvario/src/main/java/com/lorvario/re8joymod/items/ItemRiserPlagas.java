/*
 * Spawns a boss entity when this pickaxe-type item is used against one of four specific blocks,
 * with each block mapped to one boss type. The boss is built in the player's level, placed at the
 * block's coordinates with the player's rotation values, given two 60-tick effects at amplifier 5,
 * and added to the world. Around each spawn the code calls CommonFunctions.spawnFireFlame on the
 * new entity and plays one sound at the player's position. For three of the blocks it also makes
 * five spawnHexAround calls. No state is kept between calls.
 */
package com.lorvario.re8joymod.items;

import com.lorvario.re8joymod.entity.EntityKrauser;
import com.lorvario.re8joymod.entity.EntitySaddler;
import com.lorvario.re8joymod.entity.EntitySalazar;
import com.lorvario.re8joymod.entity.EntityVerdugo;
import com.lorvario.re8joymod.init.BlockInit;
import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.ParticleInit;
import com.lorvario.re8joymod.util.CommonFunctions;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class ItemRiserPlagas extends PickaxeItem  {
	 double sq3 = 1.732;
	 
	/**
	 * Every argument goes unchanged to PickaxeItem, so tier, damage and speed handling all come
	 * from the parent class.
	 */
	public ItemRiserPlagas(Tier toolMaterial, int attackDamage, float attackSpeed,Item.Properties itemProperties) {
       super(toolMaterial, attackDamage, attackSpeed, itemProperties);

       
	}
	// Hitting one of the summoning blocks spawns the matching boss at that block and consumes the item
	@Override
	public boolean m_6777_(BlockState blockstate, Level level, BlockPos blockpos, Player playerIn) {
		// The stack is read once before branching, so whichever branch runs decrements this same
		// stack object.
		ItemStack itemstack = playerIn.m_21205_();
		Random rand = new Random();

		// The branches are tested in order and only the first match runs. A block that matches
		// none of them spawns nothing, plays no sound and leaves the stack untouched.
		if (blockstate.m_60713_(Blocks.f_50680_)) {
			// A step of 0.5 is exact in float arithmetic, so i takes the values 1, 1.5, 2, 2.5 and
			// 3. That gives five calls, and the loop includes the end value 3.
			for(float i=1;i<=3;i+=0.5) {
				CommonFunctions.spawnHexAround(ParticleTypes.f_123811_, level, blockpos, i);
			}
			EntitySalazar e = new EntitySalazar((EntityType<? extends EntitySalazar>) EntityInit.SALAZAR.get(), playerIn.m_9236_());	        
			e.m_7678_(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_(), playerIn.m_146908_(), playerIn.m_146909_());
			// Both effects last 60 ticks, which is about three seconds at the standard 20 ticks
			// per second, and both use amplifier 5.
			e.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 5, false, false));
			e.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 5, false, false));	        
			// The entity joins the world only after its position and effects are set, so it
			// appears already configured.
			playerIn.m_9236_().m_7967_(e);  	
			// The volume is fixed at 1.4 while the pitch varies with m_188501_. For example, a
			// value of 0.5 gives a denominator of 0.5*0.4+1.2 = 1.4, so the pitch is 1.4/1.4+0.5 =
			// 1.5.
			level.m_6263_((Player)null, playerIn.m_20185_(), playerIn.m_20186_(), playerIn.m_20189_(), SoundEvents.f_11887_, SoundSource.PLAYERS, 1.4F, 1.4F / (playerIn.m_217043_().m_188501_() * 0.4F + 1.2F) + 0.5F);
			CommonFunctions.spawnFireFlame(e, (ParticleOptions)ParticleInit.FLAME_PARTICLE.get());
			// The count drops by one only when m_7500_ returns false. Otherwise the stack keeps
			// its size.
			if (!playerIn.m_7500_()) {
				itemstack.m_41774_(1);
			}
		}else if (blockstate.m_60713_(Blocks.f_50730_)) {
			// This follows the same steps as the first branch, but uses the f_123783_ particle
			// type for the five spawnHexAround calls.
			for(float i=1;i<=3;i+=0.5) {
				CommonFunctions.spawnHexAround(ParticleTypes.f_123783_, level, blockpos, i);
			}
			EntityVerdugo e = new EntityVerdugo((EntityType<? extends EntityVerdugo>) EntityInit.VERDUGO.get(), playerIn.m_9236_());	        
			e.m_7678_(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_(), playerIn.m_146908_(), playerIn.m_146909_());
			e.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 5, false, false));
			e.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 5, false, false));	        
			playerIn.m_9236_().m_7967_(e);  	

			CommonFunctions.spawnFireFlame(e, (ParticleOptions)ParticleInit.FLAME_PARTICLE.get());
			level.m_6263_((Player)null, playerIn.m_20185_(), playerIn.m_20186_(), playerIn.m_20189_(), SoundEvents.f_11887_, SoundSource.PLAYERS, 1.4F, 1.4F / (playerIn.m_217043_().m_188501_() * 0.4F + 1.2F) + 0.5F);
			if (!playerIn.m_7500_()) {
				itemstack.m_41774_(1);
			}
		}
		else if (blockstate.m_60713_((Block) BlockInit.FACTW_BLOCK.get())) {
			for(float i=1;i<=3;i+=0.5) {
				CommonFunctions.spawnHexAround(ParticleTypes.f_123783_, level, blockpos, i);
			}
			EntityKrauser e = new EntityKrauser((EntityType<? extends EntityKrauser>) EntityInit.KRAUSER.get(), playerIn.m_9236_());	        
			e.m_7678_(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_(), playerIn.m_146908_(), playerIn.m_146909_());
			e.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 5, false, false));
			e.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 5, false, false));	        
			playerIn.m_9236_().m_7967_(e);  	
			CommonFunctions.spawnFireFlame(e, (ParticleOptions)ParticleInit.FLAME_PARTICLE.get());
			level.m_6263_((Player)null, playerIn.m_20185_(), playerIn.m_20186_(), playerIn.m_20189_(), SoundEvents.f_11887_, SoundSource.PLAYERS, 1.4F, 1.4F / (playerIn.m_217043_().m_188501_() * 0.4F + 1.2F) + 0.5F);
			if (!playerIn.m_7500_()) {
				itemstack.m_41774_(1);
			}
		}
		else if (blockstate.m_60713_((Block) BlockInit.FANTOM_BLOCK.get())) {
			// This branch makes no spawnHexAround calls. It also calls spawnFireFlame before the
			// entity is positioned or added to the world.
			EntitySaddler e = new EntitySaddler((EntityType<? extends EntitySaddler>) EntityInit.SADDLER.get(), playerIn.m_9236_());
			CommonFunctions.spawnFireFlame(e, (ParticleOptions)ParticleInit.FLAME_PARTICLE.get());
			e.m_7678_(blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_(), playerIn.m_146908_(), playerIn.m_146909_());
			e.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 5, false, false));
			e.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 5, false, false));	        
			playerIn.m_9236_().m_7967_(e);  	
			level.m_6263_((Player)null, playerIn.m_20185_(), playerIn.m_20186_(), playerIn.m_20189_(), SoundEvents.f_11887_, SoundSource.PLAYERS, 1.4F, 1.4F / (playerIn.m_217043_().m_188501_() * 0.4F + 1.2F) + 0.5F);
			if (!playerIn.m_7500_()) {
				itemstack.m_41774_(1);
			}
		}
		// The method returns true for every block, including blocks that triggered no spawn.
		return true;
	}

}
