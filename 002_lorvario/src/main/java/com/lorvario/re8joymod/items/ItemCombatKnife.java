/*
 * Defines a knife item that extends ItemShield. Each hit deals a fixed extra 6.0F to the target
 * and adds a BURN effect when the target is an EntityRegenerator. It costs one durability point
 * per hit when a player swings it, and it adds attribute modifiers that differ between the offhand
 * and the main hand. ItemKKnife extends it and inherits the durability cap and the tooltip.
 */
package com.lorvario.re8joymod.items;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.lorvario.re8joymod.entity.EntityRegenerator;
import com.lorvario.re8joymod.init.EffectInit;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ItemCombatKnife extends ItemShield
{
    @Override
    public int getMaxDamage(ItemStack stack) {
        // The cap is a constant of 960, whatever data the stack holds.
        return 960;
    }

    @Override
    public boolean m_7579_(ItemStack itemstack, LivingEntity target, LivingEntity attacker) {
        // The 6.0F is applied through m_6469_ on top of whatever the caller does with this hit.
        // The source comes from the attacker's m_269291_().m_269264_().
        target.m_6469_(attacker.m_269291_().m_269264_(), 6.0F);
        if (target instanceof EntityRegenerator) {
            // Duration is 30 ticks at amplifier 4, with both flags false.
            target.m_7292_(new MobEffectInstance(EffectInit.BURN.get(), 30, 4, false, false));
        }
        if (attacker instanceof Player) {
            // Only player attackers lose durability, 1 point per hit. The callback receives the
            // player's m_7655_() value.
            itemstack.m_41622_(1, (Player) attacker, entity -> entity.m_21190_(((Player) attacker).m_7655_()));
        }
        return true;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        // A new map is built on every call, so any slot other than the two hands gets an empty
        // map.
        Multimap<Attribute, AttributeModifier> multimap = HashMultimap.create();
        if (slot == EquipmentSlot.OFFHAND) {
            // In the offhand the knife gives 0.1 on f_22278_ plus the same 2.0 on f_22284_ that
            // the main hand gets. Both 2.0 entries reuse the MAIN_HAND_MODIFIER id from the
            // supertype.
            multimap.put(Attributes.f_22278_, new AttributeModifier(OFF_HAND_MODIFIER, "Weapon modifier", 0.1, AttributeModifier.Operation.m_22236_(0)));
            multimap.put(Attributes.f_22284_, new AttributeModifier(MAIN_HAND_MODIFIER, "Weapon modifier", 2.0, AttributeModifier.Operation.m_22236_(0)));
        }
        if (slot == EquipmentSlot.MAINHAND) {
            multimap.put(Attributes.f_22284_, new AttributeModifier(MAIN_HAND_MODIFIER, "Weapon modifier", 2.0, AttributeModifier.Operation.m_22236_(0)));
        }
        return multimap;
    }

    @Override
    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn)
    {
        // This single line replaces any inherited tooltip. ItemKsword and ItemMeteor use the same
        // key.
        tooltip.add(Component.m_237115_("tooltip.combatknife"));
    }
}
