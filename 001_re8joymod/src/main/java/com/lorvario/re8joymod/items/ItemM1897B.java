package com.lorvario.re8joymod.items;

import com.lorvario.re8joymod.Main;
import com.lorvario.re8joymod.entity.EntityM1897B;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

/**
 * Shotgun shells for ItemM1897, up to 16 per stack.
 */
public class ItemM1897B extends Item {

	public ItemM1897B() {
		// Both builder calls chain on one Properties, so the stack size of 16 and the tab both
		// reach super.
		super(new Item.Properties().m_41491_(Main.TUTORIAL_TAB).m_41487_(16));
	}

	/**
	 * Only the level and shooter are used; the stack does not affect the entity.
	 */
	public EntityM1897B createArrow(Level level, ItemStack stack, LivingEntity shooter) {
		EntityM1897B arrowentity = new EntityM1897B(level, shooter);
		return arrowentity;
	}

	/**
	 * Needs f_44952_ on the weapon, and only ItemM1897B itself counts, not subclasses.
	 */
	public boolean isInfinite(ItemStack stack, ItemStack bow, Player player) {
		// The level is read from bow, the weapon's stack; the ammo stack and the player are never
		// consulted.
		int enchant = EnchantmentHelper.m_44843_(Enchantments.f_44952_, bow);
		// A level of zero or less returns false before the class check is reached.
		return enchant <= 0 ? false : this.getClass() == ItemM1897B.class;
	}
}
