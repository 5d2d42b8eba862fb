/*
 * Extends ItemUrias with an area ability in m_7203_ and a random effect on hit. While the cooldown
 * tracker does not report this item, each living non-player entity found by a query with range 6
 * is damaged and pushed relative to its direction from the player. The item then goes on a
 * cooldown of 100. The hit hook here does not call super, so ItemUrias' area damage does not run
 * for this item.
 */
package com.lorvario.re8joymod.items;

import com.lorvario.re8joymod.init.EffectInit;

import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ItemTenta extends ItemUrias {

	
	public ItemTenta(Tier toolMaterial, float attackDamage, float attackSpeed, Item.Properties itemProperties) {
		super(toolMaterial, attackDamage, attackSpeed, itemProperties);
	}
	
	/**
	 * Matches entities for which m_6084_ is true and that are not players, so the user and other
	 * players are never hit.
	 */
	private static final Predicate<Entity> PIGEON_AREA = (entity) -> {
		      return entity.m_6084_() && !(entity instanceof Player);
		   };
	
	 public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {

		 	ItemStack itemstack = player.m_21120_(hand);
            if(!player.m_36335_().m_41519_(this)) {
               List<LivingEntity> list = player.f_19853_.m_6443_(LivingEntity.class, player.m_20191_().m_82400_(6), PIGEON_AREA);

               for(LivingEntity livingentity : list) {
					// The origin is the player's position raised by 1.6 on y. vec31 is the offset
					// from there to the entity's m_146892_ point, and vec32, taken from vec31
					// through m_82541_, sets the push direction below.
					Vec3 vec3 = player.m_20182_().m_82520_(0, (double)1.6F, 0);
					Vec3 vec31 = livingentity.m_146892_().m_82546_(vec3);
					Vec3 vec32 = vec31.m_82541_();
                  for(int i = 1; i < Mth.m_14107_(vec31.m_82553_()) + 7; ++i) {
                     vec3.m_82549_(vec32.m_82490_((double)i));
                  }

                  player.m_5496_(SoundEvents.f_12404_, 3.0F, 1.0F);
					// Iron golems lose a quarter of their m_21223_ value, so one at 100 takes 25;
					// every other entity takes a flat 5.
					if(livingentity instanceof IronGolem) {
						livingentity.m_6469_(DamageSource.m_19370_(player), livingentity.m_21223_() * 0.25f);
					} else {
						livingentity.m_6469_(DamageSource.m_19370_(player), 5f);
					}
					// Both factors shrink as the target's f_22278_ value rises. At 0 the
					// horizontal factor is 1.5 and the vertical 0.25, at 0.5 they fall to 0.75 and
					// 0.125, and at 1 both are 0.
					double d1 = 0.25D * (1 - livingentity.m_21133_(Attributes.f_22278_));
					double d0 = 1.5D * (1 - livingentity.m_21133_(Attributes.f_22278_));
					// The x and z parts are negated and y is not, so the horizontal push runs
					// against vec32 while the vertical one runs along it.
					livingentity.m_5997_(-vec32.m_7096_() * d0, vec32.m_7098_() * d1, -vec32.m_7094_() * d0);
               }

               // Set once after the loop, even when the list is empty, so any use that passes the
               // check starts the 100 cooldown.
               player.m_36335_().m_41524_(this, 100);
            }

	      return InteractionResultHolder.m_19092_(itemstack, level.m_5776_());
	   }
	 
	 
	 @Override
	 public boolean m_7579_(ItemStack itemStack, LivingEntity target, LivingEntity attacker) {
		 // A new Random on each hit. nextInt(5) gives 0 to 4, so matching 1 is a one in five
		 // chance of applying PLAGAS with duration 300 and amplifier 0.
		 Random ran = new Random();
		 if(ran.nextInt(5) == 1) {
			 target.m_7292_(new MobEffectInstance(EffectInit.PLAGAS.get(), 300, 0, true, true));
		 }
		 return true;
	 }
}
