package com.lorvario.re8joymod.util;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * The mod's armor materials. The armor items compare a worn piece's m_40401_() with these
 * constants, so every piece of a set must be built with its set's constant.
 */
public enum CustomArmorMaterial implements ArmorMaterial {
    // name, durability multiplier, protection for feet, legs, chest, head, enchantment value,
    // toughness, knockback resistance
    ARMOR_MATERIAL_DIMISUIT("re8joymod:dimihat", 15, new int[]{2, 5, 6, 2}, 9, 0.0F, 0.0F),
    /**
     * The texture comes from name, not from the constant: DIMISUIT uses dimihat and DIMI1SUIT uses
     * dimisuit.
     */
    ARMOR_MATERIAL_DIMI1SUIT("re8joymod:dimisuit", 33, new int[]{3, 6, 8, 3}, 10, 2.0F, 0.0F),
    ARMOR_MATERIAL_ADASUIT("re8joymod:adamask", 15, new int[]{2, 5, 6, 2}, 9, 0.0F, 0.0F),
    ARMOR_MATERIAL_FRANKSUIT("re8joymod:franksuit", 37, new int[]{3, 6, 8, 3}, 15, 3.0F, 0.1F),
    ARMOR_MATERIAL_HEISENSUIT("re8joymod:heisensuit", 33, new int[]{3, 6, 8, 3}, 10, 2.0F, 0.0F),
    ARMOR_MATERIAL_MIRANDASUIT("re8joymod:mirandamask", 33, new int[]{3, 6, 8, 3}, 10, 2.0F, 0.0F),
    ARMOR_MATERIAL_MIRANDA1SUIT("re8joymod:mirandasuit", 37, new int[]{3, 6, 8, 3}, 15, 3.0F, 0.1F),
    ARMOR_MATERIAL_LEONSUIT("re8joymod:leonsuit", 15, new int[]{2, 5, 6, 2}, 9, 0.0F, 0.0F),
    ARMOR_MATERIAL_HANKSUIT("re8joymod:hanksuit", 15, new int[]{2, 5, 6, 2}, 9, 0.0F, 0.0F),
    ARMOR_MATERIAL_SHAT("re8joymod:shat", 15, new int[]{2, 5, 6, 2}, 9, 0.0F, 0.0F),
    ARMOR_MATERIAL_HUMUSSUIT("re8joymod:humus", 15, new int[]{2, 5, 6, 2}, 9, 0.0F, 0.0F);

    /** Base durability for feet, legs, chest and head, multiplied by the material's multiplier. */
    private static final int[] HEALTH_PER_SLOT = new int[]{13, 15, 16, 11};

    private final String name;
    private final int durabilityMultiplier;
    private final int[] slotProtections;
    private final int enchantmentValue;
    private final float toughness;
    private final float knockbackResistance;

    /**
     * slotProtections must hold four entries in feet, legs, chest, head order, the order m_20749_
     * indexes.
     */
    CustomArmorMaterial(String name, int durabilityMultiplier, int[] slotProtections, int enchantmentValue,
            float toughness, float knockbackResistance) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        // The array is kept as passed, not copied, so changing it later changes the material.
        this.slotProtections = slotProtections;
        this.enchantmentValue = enchantmentValue;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
    }

    @Override
    public int m_7366_(EquipmentSlot slot) {
        // For example, chest is index 2, so DIMI1SUIT gives 16 * 33 = 528.
        return HEALTH_PER_SLOT[slot.m_20749_()] * this.durabilityMultiplier;
    }

    @Override
    public int m_7365_(EquipmentSlot slot) {
        // Same slot index as HEALTH_PER_SLOT, so both arrays must keep one slot order.
        return this.slotProtections[slot.m_20749_()];
    }

    @Override
    public int m_6646_() {
        return this.enchantmentValue;
    }

    @Override
    public SoundEvent m_7344_() {
        // Every material plays the same equip sound.
        return SoundEvents.f_11675_;
    }

    /**
     * The name also gives the texture of a plain (not GeckoLib) armor piece:
     * textures/models/armor/NAME_layer_1.png in the re8joymod namespace.
     */
    @Override
    public String m_6082_() {
        return this.name;
    }

    @Override
    public float m_6651_() {
        return this.toughness;
    }

    @Override
    public float m_6649_() {
        return this.knockbackResistance;
    }

    /**
     * No item repairs these pieces.
     */
    public Ingredient m_6230_() {
        return Ingredient.f_43901_;
    }
}
