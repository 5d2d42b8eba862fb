/*
 * Shield variant built on ItemShield with a maximum damage of 108. In the offhand it adds 0.1
 * knockback resistance and 1 armor; in the main hand it adds only 1 armor. Any other slot gets no
 * modifiers.
 */
package com.lorvario.re8joymod.common.items;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

public class ItemZealotShield extends ItemShield {

	@Override
	public int getMaxDamage(ItemStack stack) {
		return 108;
	}

	@Override
	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlotType equipmentSlot, ItemStack stack)

	{
		// A new multimap is built on each call with only these entries, and the parent's modifiers
		// are not added.
		Multimap<Attribute, AttributeModifier> multimap = HashMultimap.create();

		if (equipmentSlot == EquipmentSlotType.OFFHAND) {
			// Operation id 0 is addition, so the flat 0.1 is added to knockback resistance.
			multimap.put(Attributes.field_233820_c_, new AttributeModifier(OFF_HAND_MODIFIER, "Weapon modifier", (double) 0.1, AttributeModifier.Operation.func_220372_a(0)));
			multimap.put(Attributes.field_233826_i_, new AttributeModifier(MAIN_HAND_MODIFIER, "Weapon modifier", (double) 1, AttributeModifier.Operation.func_220372_a(0)));
		}
		// The main hand gets the armor bonus but not the knockback resistance.
		if (equipmentSlot == EquipmentSlotType.MAINHAND) {

			multimap.put(Attributes.field_233826_i_, new AttributeModifier(MAIN_HAND_MODIFIER, "Weapon modifier", (double) 1, AttributeModifier.Operation.func_220372_a(0)));
		}

		return multimap;
	}
}
