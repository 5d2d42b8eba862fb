/*
 * Sword-based item with two constructors. One passes the tier, damage, speed and properties
 * straight to SwordItem. The other fixes damage at 3 and speed at -2.8 and uses TUTORIAL_TAB.
 */
package com.lorvario.re8joymod.common.items;

import com.google.common.collect.Multimap;
import com.lorvario.re8joymod.Main;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;

public class ItemSpear extends SwordItem {
	public ItemSpear(IItemTier tier, int dmg, float speed, Properties properties) {
		super(tier, dmg, speed, properties);
	}
	
	private Multimap<Attribute, AttributeModifier> defaultModifiers;

	public ItemSpear(IItemTier tier) {
		// The 3 and -2.8 go to SwordItem as damage and speed modifiers alongside the tier's
		// values.
		super(tier, 3, -2.8F, new Item.Properties().func_200916_a(Main.TUTORIAL_TAB));
	}
}
