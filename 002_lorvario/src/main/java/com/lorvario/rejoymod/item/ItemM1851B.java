/*
 * Ammo item that stacks to 8. Its isInfinite is true only when the weapon stack has a positive
 * field_185312_x level and this object's class is exactly ItemM1851B.
 */
package com.lorvario.rejoymod.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.item.ItemStack;

public class ItemM1851B extends ItemBase {
	public ItemM1851B(String name, CreativeTabs tab) {
		super(name, tab);
		this.field_77777_bU = 8;
	}

	/**
	 * Checks if the item can be used as infinite ammo
	 */
	public boolean isInfinite(ItemStack stack, ItemStack bow, EntityPlayer player)
	{
		int enchant = EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, bow);
		// The exact-class comparison means a subclass is never infinite, even on an enchanted
		// weapon.
		return enchant <= 0 ? false : this.getClass() == ItemM1851B.class;
	}
}
