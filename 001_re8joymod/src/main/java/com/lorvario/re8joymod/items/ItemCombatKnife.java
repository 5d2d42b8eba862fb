/*
 * Knife built on ItemShield with a durability of 960. A hit from a player costs one point. Each
 * m_7579_ call deals a fixed 6.0 damage and adds BURN to EntityRegenerator targets.
 * getAttributeModifiers builds a new map per call: two modifiers in the off hand, one in the main
 * hand and none in any other slot.
 */
package com.lorvario.re8joymod.items;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.lorvario.re8joymod.entity.EntityRegenerator;
import com.lorvario.re8joymod.init.EffectInit;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemCombatKnife extends ItemShield {
    //How long a Shield item can hold
    @Override
    public int getMaxDamage(ItemStack stack) {
        return 960;
    }
    //Doing damage
    @SuppressWarnings("deprecation")
    @Override
    public boolean m_7579_(ItemStack itemstack, LivingEntity target, LivingEntity attacker) {
            // Deals 6.0 through m_6469_ with a source built from the attacker. Because of that,
            // this hit happens on every call, whoever attacks.
            target.m_6469_(DamageSource.m_19370_(attacker), 6.0F);
            if (target instanceof EntityRegenerator) {
                // 30 ticks at amplifier 4, with both flags false.
                target.m_7292_(new MobEffectInstance(EffectInit.BURN.get(),30, 4, false, false));
            }
            if (attacker instanceof Player playerIn) {
                // Only players wear the knife down, by one point per hit. The callback hands
                // m_21190_ the player's m_7655_ hand.
                itemstack.m_41622_(1, playerIn, entity -> entity.m_21190_(playerIn.m_7655_()));
            }
        // Always returns true, whatever the target or attacker.
        return true;
    }
    //Attribute modifiers applied when held in the off hand or main hand
    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot equipmentSlot, ItemStack stack) {
        // A fresh map on each call, so callers share no state, and other slots get it empty.
        Multimap<Attribute, AttributeModifier> multimap = HashMultimap.create();
        if (equipmentSlot == EquipmentSlot.OFFHAND) {
            // The 0.1 bonus on f_22278_, filed under OFF_HAND_MODIFIER, applies only in the off
            // hand.
            multimap.put(Attributes.f_22278_, new AttributeModifier(OFF_HAND_MODIFIER, "Weapon modifier", (double)0.1, AttributeModifier.Operation.m_22236_(0)));
            // The off hand also gets the 2.0 bonus under MAIN_HAND_MODIFIER, so both hands grant
            // it, each with operation index 0.
            multimap.put(Attributes.f_22284_, new AttributeModifier(MAIN_HAND_MODIFIER, "Weapon modifier", (double)2.0, AttributeModifier.Operation.m_22236_(0)));
        }
        if (equipmentSlot == EquipmentSlot.MAINHAND) {
            multimap.put(Attributes.f_22284_, new AttributeModifier(MAIN_HAND_MODIFIER, "Weapon modifier", (double)2.0, AttributeModifier.Operation.m_22236_(0)));
        }
        return multimap;
    }

}
