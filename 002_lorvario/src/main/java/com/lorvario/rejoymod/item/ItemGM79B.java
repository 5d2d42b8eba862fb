/*
 * Round item for the GM79 weapon, stacking to 8, that reports itself infinite only when the weapon
 * has the enchantment tested here at level 1 or higher.
 */
package com.lorvario.rejoymod.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.item.ItemStack;

public class ItemGM79B extends ItemBase{
    public ItemGM79B(String name, CreativeTabs tab) {
        super(name, tab);
        this.field_77777_bU = 8;
    }
    public boolean isInfinite(ItemStack stack, ItemStack bow, EntityPlayer player)
    {
        int enchant = EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, bow);
        if (enchant <= 0) return false;
        // Compares the exact class, so a subclass returns false even when the weapon carries the
        // enchantment.
        return this.getClass() == ItemGM79B.class;
    }
}
