/*
 * A knife that adds its own damage on every hit and supplies fixed attribute modifiers for both
 * hands. Hits deal extra damage credited to the attacker and put EffectInit.BURN on an
 * EntityRegenerator target. They wear the stack only when a player attacks.
 */
package com.lorvario.re8joymod.common.items;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.lorvario.re8joymod.entity.EntityRegenerator;
import com.lorvario.re8joymod.init.EffectInit;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;

public class ItemKKnife extends ItemCombatKnife {

    @Override
	public boolean func_77644_a(final ItemStack itemstack, final LivingEntity target, final LivingEntity attacker)
    {
		// Deals 6 plus a random float from the attacker's generator, so from 6 up to just under 7,
		// as mob damage from the attacker.
		target.func_70097_a(DamageSource.func_76358_a(attacker), 6F + attacker.func_70681_au().nextFloat());
		if (target instanceof EntityRegenerator) {
			// BURN for 30 at amplifier 6, with both flags false.
			target.func_195064_c(new EffectInstance((Effect) EffectInit.BURN.get(), 30, 6, false, false));
		}
		// Non-player attackers never wear the stack. Every hit returns true.
		if (attacker instanceof PlayerEntity) {
            final PlayerEntity playerIn = (PlayerEntity) attacker;
             itemstack.func_222118_a(1, (PlayerEntity) playerIn, (user) -> {
                  user.func_213334_d(playerIn.func_184600_cs());
              });
          }

		return true;
    }

	/**
	 * Builds a new map on each call that holds only these entries, so nothing from the parent's
	 * method is included. Slots other than the two hands get an empty map.
	 */
	@Override
	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(final EquipmentSlotType equipmentSlot, final ItemStack stack) {
		final Multimap<Attribute, AttributeModifier> multimap = HashMultimap.create();
		if (equipmentSlot == EquipmentSlotType.OFFHAND ) {
			// Both off-hand entries use operation 0. The second reuses the MAIN_HAND_MODIFIER id,
			// the same id as the main-hand entry below.
			multimap.put(Attributes.field_233820_c_, new AttributeModifier(OFF_HAND_MODIFIER, "Weapon modifier", (double)(0.2), AttributeModifier.Operation.func_220372_a(0)));
			multimap.put(Attributes.field_233826_i_, new AttributeModifier(MAIN_HAND_MODIFIER, "Weapon modifier", (double)(3), AttributeModifier.Operation.func_220372_a(0)));
		}
		if (equipmentSlot == EquipmentSlotType.MAINHAND) {
			// In the main hand only field_233826_i_ changes, by 2 rather than the off hand's 3.
			multimap.put(Attributes.field_233826_i_, new AttributeModifier(MAIN_HAND_MODIFIER, "Weapon modifier", (double)(2), AttributeModifier.Operation.func_220372_a(0)));
		}
		return multimap;
	}
	
}
