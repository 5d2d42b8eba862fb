/*
 * Ammo item for ItemGM79: createArrow builds an EntityGM79B from the level and shooter, ignoring
 * the stack, and isInfinite decides whether a shot spends it.
 */
package com.lorvario.re8joymod.items;

import com.lorvario.re8joymod.Main;
import com.lorvario.re8joymod.entity.EntityGM79B;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

public class ItemGM79B extends Item {

	public ItemGM79B(Properties name) {
		super(name);
	}

	public ItemGM79B() {
		// Default ammo item in Main.TUTORIAL_TAB, with m_41487_ set to 8.
		super(new Properties().m_41491_(Main.TUTORIAL_TAB).m_41487_(8));
	}

	public EntityGM79B createArrow(Level level, ItemStack stack, LivingEntity entityIn) {
		EntityGM79B arrowentity = new EntityGM79B(level, entityIn);
		return arrowentity;
	}

	/**
	 * True only when the weapon has enchantment f_44952_ and this object is exactly ItemGM79B, so
	 * a subclass gets false.
	 */
	public boolean isInfinite(ItemStack stack, ItemStack bow, Player player) {
		int enchant = EnchantmentHelper.m_44843_(Enchantments.f_44952_, bow);
		if (enchant <= 0)
			return false;
		return this.getClass() == ItemGM79B.class;
	}
}
