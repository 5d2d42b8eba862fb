/*
 * Defines a plain armor item that forwards its material, slot and properties to ArmorItem.
 */
package com.lorvario.re8joymod.items.armor;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

public class ArmorBase extends ArmorItem {

    public ArmorBase(ArmorMaterial material, EquipmentSlot slotType, Item.Properties properties) {
    	super(material, slotType, properties);
    } 
}
