/*
 * Declares an ItemAxe subclass that passes its tier, damage, speed and properties unchanged to the
 * parent constructor.
 */
package com.lorvario.re8joymod.common.items;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;

public class ItemUrias extends ItemAxe {
public ItemUrias(IItemTier toolMaterial, float attackDamage, float attackSpeed, Item.Properties itemProperties) {
		super(toolMaterial, attackDamage, attackSpeed, itemProperties);
	}
}
