/*
 * Defines a shield with a fixed maximum damage of 108 and modifiers that depend on the slot. The
 * off hand gets two modifiers, the main hand gets one, and every other slot gets an empty map.
 */
package com.lorvario.re8joymod.items;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;

public class ItemZealotShield extends ItemShield {

	@Override
	public int getMaxDamage(ItemStack stack)
	{
		return 108;
	}

	@Override
	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot equipmentSlot, ItemStack stack) {
		// A new multimap is built on each call, so the modifiers for one slot never carry over
		// into another call.
		Multimap<Attribute, AttributeModifier> multimap = HashMultimap.create();
		if (equipmentSlot == EquipmentSlot.OFFHAND) {
			// Operation.m_22236_(0) selects operation 0 for every modifier here. Both hands attach
			// f_22284_ under the same MAIN_HAND_MODIFIER key with the same value of 1.0.
			multimap.put(Attributes.f_22278_, new AttributeModifier(OFF_HAND_MODIFIER, "Weapon modifier", 0.1, AttributeModifier.Operation.m_22236_(0)));
			multimap.put(Attributes.f_22284_, new AttributeModifier(MAIN_HAND_MODIFIER, "Weapon modifier", 1.0D, AttributeModifier.Operation.m_22236_(0)));
		}
		if (equipmentSlot == EquipmentSlot.MAINHAND) {
			multimap.put(Attributes.f_22284_, new AttributeModifier(MAIN_HAND_MODIFIER, "Weapon modifier", 1.0D, AttributeModifier.Operation.m_22236_(0)));
		}
		return multimap;
	}
}
