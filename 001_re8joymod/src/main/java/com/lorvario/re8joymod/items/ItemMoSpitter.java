package com.lorvario.re8joymod.items;

import com.lorvario.re8joymod.Main;
import com.lorvario.re8joymod.entity.EntityMoSpitter;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

/**
 * Spit ammo for ItemMoreauHead, up to 64 per stack.
 */
public class ItemMoSpitter extends Item {

	public ItemMoSpitter() {
		// The stack size passed here is 64, four times that of the shotgun and rifle ammo.
		super(new Item.Properties().m_41491_(Main.TUTORIAL_TAB).m_41487_(64));
	}

	/**
	 * Built from level and shooter only, and the stack is not read.
	 */
	public EntityMoSpitter createArrow(Level level, ItemStack stack, LivingEntity shooter) {
		EntityMoSpitter arrowentity = new EntityMoSpitter(level, shooter);
		return arrowentity;
	}

	/**
	 * Needs f_44952_ on the weapon, and only the exact class counts, not subclasses.
	 */
	public boolean isInfinite(ItemStack stack, ItemStack bow, Player player) {
		// Only bow, the weapon's stack, is checked for the level; stack and player play no part.
		int enchant = EnchantmentHelper.m_44843_(Enchantments.f_44952_, bow);
		// With no level on the weapon this returns false without looking at the class.
		return enchant <= 0 ? false : this.getClass() == ItemMoSpitter.class;
	}
}
