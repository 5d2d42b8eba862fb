// Stand-in for Minecraft's ArmorMaterial: the numbers of an armor material, per equipment slot where they differ.
package net.minecraft.world.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EquipmentSlot;

public interface ArmorMaterial {
    int m_7366_(EquipmentSlot slot);

    int m_7365_(EquipmentSlot slot);

    int m_6646_();

    SoundEvent m_7344_();

    String m_6082_();

    float m_6651_();

    float m_6649_();
}
