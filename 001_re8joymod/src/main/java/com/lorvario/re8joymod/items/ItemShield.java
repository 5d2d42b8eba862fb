/*
 * Defines a shield item that always reports itself as a shield, uses the BLOCK animation with a
 * use duration of 72000, carries a durability of 768 and adds attribute modifiers that depend on
 * the equipment slot. The value 768 is set both in the constructor's properties and in
 * getMaxDamage, so the two must be changed together. The attribute map is built fresh on each
 * call, so no modifier collection is shared between calls.
 */
package com.lorvario.re8joymod.items;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.lorvario.re8joymod.Main;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class ItemShield extends ShieldItem {
	/**
	 * Constant identifiers, so every map this class returns carries modifiers with the same UUIDs
	 * from one call to the next.
	 */
	protected static final UUID OFF_HAND_MODIFIER = UUID.fromString("9271eeea-5f74-4e12-97b6-7cf3c60ef7a0");
	protected static final UUID MAIN_HAND_MODIFIER = UUID.fromString("7d766720-0695-46c6-b320-44529f3da63f");
    public ItemShield() {
        super(new Item.Properties()
                .m_41491_(Main.TUTORIAL_TAB).m_41487_(1).m_41503_(768));
    }

    /**
     * Returns true whatever the stack or entity, including when entity is null.
     */
    public boolean isShield(ItemStack stack, @Nullable LivingEntity entity) {
        return true;
    }

    public UseAnim m_6164_(ItemStack p_77661_1_) {
        return UseAnim.BLOCK;
    }
    
    public int getMaxItemUseDuration(ItemStack p_77626_1_) {
       return 72000;
    }

    /**
     * Calls m_6672_ with the same hand, then wraps the stack held in that hand in the result.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn) {
        ItemStack itemstack = playerIn.m_21120_(handIn);
        playerIn.m_6672_(handIn);
        return InteractionResultHolder.m_19096_(itemstack);
     }

    /**
     * Must agree with the 768 passed through the constructor's properties.
     */
    public int getMaxDamage(ItemStack p_77612_1_)
    {
        return 768;
    }

    /**
     * Accepts the second stack when it carries the ItemTags.f_13168_ tag; otherwise the
     * short-circuit falls through to ShieldItem's own check.
     */
    @Override
    public boolean m_6832_(ItemStack p_82789_1_, ItemStack p_82789_2_) {
        return p_82789_2_.m_204117_(ItemTags.f_13168_) || super.m_6832_(p_82789_1_, p_82789_2_);
    }
    
    /**
     * A new HashMultimap on each call. OFFHAND gets two entries (0.3 on f_22278_ and 6.0 on
     * f_22284_), MAINHAND gets only the 6.0 entry on f_22284_, and any other slot gets an empty
     * map. The stack argument is never read.
     */
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot equipmentSlot, ItemStack stack) {
        Multimap<Attribute, AttributeModifier> multimap = HashMultimap.create();
        if (equipmentSlot == EquipmentSlot.OFFHAND) {
           multimap.put(Attributes.f_22278_, new AttributeModifier(OFF_HAND_MODIFIER, "Weapon modifier", 0.3D, AttributeModifier.Operation.m_22236_(0)));
           multimap.put(Attributes.f_22284_, new AttributeModifier(MAIN_HAND_MODIFIER, "Weapon modifier", 6.0, AttributeModifier.Operation.m_22236_(0)));
        }
        if (equipmentSlot == EquipmentSlot.MAINHAND) {
          multimap.put(Attributes.f_22284_, new AttributeModifier(MAIN_HAND_MODIFIER, "Weapon modifier", 6.0, AttributeModifier.Operation.m_22236_(0)));
        }
        return multimap;
    }
}
