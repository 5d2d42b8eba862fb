/*
 * Defines an ammunition item, with 16 as its properties value, that creates EntitySniperAmmo
 * projectiles and reports whether a given bow makes it infinite.
 */
package com.lorvario.re8joymod.items;

import com.lorvario.re8joymod.Main;
import com.lorvario.re8joymod.entity.EntitySniperAmmo;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

public class ItemSniperAmmo extends Item {
	
	public ItemSniperAmmo() {
	   super(new Item.Properties().m_41491_(Main.TUTORIAL_TAB).m_41487_(16));
	}
	
	/**
	 * The stack argument is ignored, so each call returns a fresh entity built only from the level
	 * and the shooter.
	 */
	public EntitySniperAmmo createArrow(Level level, ItemStack stack, LivingEntity shooter) {
		EntitySniperAmmo arrowentity = new EntitySniperAmmo(level, shooter);
		return arrowentity;
	}
	
		
	/**
	 * Infinite only when the bow's Enchantments.f_44952_ level is above zero and the class is
	 * exactly ItemSniperAmmo. For example, a subclass instance with level 1 still yields false.
	 */
	public boolean isInfinite(ItemStack stack, ItemStack bow, Player player) {
		int enchant = EnchantmentHelper.m_44843_(Enchantments.f_44952_, bow);
		return enchant <= 0 ? false : this.getClass() == ItemSniperAmmo.class;
	}
	
}
