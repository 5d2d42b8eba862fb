/*
 * Extends ItemCombatKnife with a harder hit, a stronger BURN effect and larger offhand modifiers.
 * It keeps the parent's 960 durability cap and its tooltip.
 */
package com.lorvario.re8joymod.items;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.lorvario.re8joymod.entity.EntityRegenerator;
import com.lorvario.re8joymod.init.EffectInit;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemKKnife extends ItemCombatKnife
{
    @Override
    public boolean m_7579_(ItemStack itemstack, LivingEntity target, LivingEntity attacker) {
        // Unlike the parent, the source here is built from the attacker itself. The float from the
        // attacker's m_217043_().m_188501_() is added to the base 6.0F.
        target.m_6469_(attacker.m_269291_().m_269333_(attacker), 6.0F + (float)attacker.m_217043_().m_188501_());
        if (target instanceof EntityRegenerator) {
            // Same 30-tick duration as the parent, but amplifier 6 instead of 4.
            target.m_7292_(new MobEffectInstance(EffectInit.BURN.get(), 30, 6, false, false));
        }
        if (attacker instanceof Player) {
            itemstack.m_41622_(1, (Player) attacker, entity -> entity.m_21190_(((Player) attacker).m_7655_()));
        }
        return true;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        // Slots other than the two hands get an empty map.
        Multimap<Attribute, AttributeModifier> multimap = HashMultimap.create();
        if (slot == EquipmentSlot.OFFHAND) {
            // Offhand values here are 0.2 and 3.0, against the parent's 0.1 and 2.0.
            multimap.put(Attributes.f_22278_, new AttributeModifier(OFF_HAND_MODIFIER, "Weapon modifier", 0.2, AttributeModifier.Operation.m_22236_(0)));
            multimap.put(Attributes.f_22284_, new AttributeModifier(MAIN_HAND_MODIFIER, "Weapon modifier", 3.0, AttributeModifier.Operation.m_22236_(0)));
        }
        if (slot == EquipmentSlot.MAINHAND) {
            // The main-hand value stays at 2.0, as in the parent.
            multimap.put(Attributes.f_22284_, new AttributeModifier(MAIN_HAND_MODIFIER, "Weapon modifier", 2.0, AttributeModifier.Operation.m_22236_(0)));
        }
        return multimap;
    }
}
