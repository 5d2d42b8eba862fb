// Stand-in for Minecraft's ArmorItem: a piece of armor worn in one slot, made of a material that gives its durability, defense and toughness.
package net.minecraft.world.item;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ArmorItem extends Item {
    private final EquipmentSlot slot;
    private final ArmorMaterial material;
    private final int defense;
    private final float toughness;
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    public ArmorItem(ArmorMaterial material, EquipmentSlot slot, Item.Properties properties) {
        super(properties.m_41499_(material.m_7366_(slot)));
        this.material = material;
        this.slot = slot;
        this.defense = material.m_7365_(slot);
        this.toughness = material.m_6651_();
        // One modifier id per slot, so pieces worn in different slots add up.
        UUID id = UUID.nameUUIDFromBytes(("armor modifier " + slot).getBytes(StandardCharsets.UTF_8));
        // The id above is built from the slot's name, so it differs from Minecraft's fixed
        // per-slot UUIDs.
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.put(Attributes.f_22284_, new AttributeModifier(id, "Armor modifier", defense, AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.f_22285_, new AttributeModifier(id, "Armor toughness", toughness, AttributeModifier.Operation.ADDITION));
        if (material.m_6649_() > 0.0F) {
            builder.put(Attributes.f_22278_, new AttributeModifier(id, "Armor knockback resistance", material.m_6649_(), AttributeModifier.Operation.ADDITION));
        }
        this.defaultModifiers = builder.build();
    }

    public EquipmentSlot m_40402_() {
        return slot;
    }

    public ArmorMaterial m_40401_() {
        return material;
    }

    public int m_40404_() {
        return defense;
    }

    public float m_40405_() {
        return toughness;
    }

    @Override
    public int m_6473_() {
        return material.m_6646_();
    }

    /** Worn in its own slot the piece adds its armor, toughness and knockback resistance. */
    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        return slot == this.slot ? defaultModifiers : super.m_7167_(slot);
    }
}
