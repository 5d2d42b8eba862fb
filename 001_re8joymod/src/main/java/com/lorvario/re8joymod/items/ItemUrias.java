/*
 * Defines an axe whose hit hook damages every living non-player entity found by a range-8 query
 * around the attacker, playing a sound once per entity and then reporting true.
 */
package com.lorvario.re8joymod.items;

import java.util.function.Predicate;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;

public class ItemUrias extends AxeItem {
	
	public ItemUrias(Tier toolMaterial, float attackDamage, float attackSpeed, Item.Properties itemProperties) {
		super(toolMaterial, attackDamage, attackSpeed, itemProperties);
	}
	
	private static final Predicate<Entity> US_AREA = (entity) -> {
	      return entity.m_6084_() && !(entity instanceof Player);
	   };
	
	@Override
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
	      // True for this class and its subclasses, so the else branch runs only when the stack
	      // holds some other item.
	      if (stack.m_41720_() instanceof ItemUrias) {
	    	
	    	  // The target gets no special handling and is hit here only if the query and US_AREA
	    	  // both include it. The damage is CustomItemTier.TOOL_XUANFENG.m_6631_() whatever
	    	  // tier this axe was built with.
	    	  for(LivingEntity livingentity : attacker.f_19853_.m_6443_(LivingEntity.class, attacker.m_20191_().m_82400_((double) 8), US_AREA)) {
		      attacker.m_5496_(SoundEvents.f_12064_, 3.0F, 1.0F);
	    	  livingentity.m_6469_(DamageSource.m_19370_(attacker), CustomItemTier.TOOL_XUANFENG.m_6631_());
	    	  }
	    	  
	         return true;
	      } else {
	    	  return super.m_7579_(stack, target, attacker);
	      }
	   }
}
