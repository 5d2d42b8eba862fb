/*
 * Ammunition item, stacking to 64, that counts as infinite when the firing weapon carries the
 * enchantment tested in isInfinite at level 1 or higher.
 */
package com.lorvario.rejoymod.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.item.ItemStack;

public class ItemBOWShoot extends ItemBase{
    public ItemBOWShoot(String name, CreativeTabs tab) {
        super(name, tab);
        this.field_77777_bU = 64;
    }
    public boolean isInfinite(ItemStack stack, ItemStack bow, EntityPlayer player)
    {
        int enchant = EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, bow);
        if (enchant <= 0) return false;
        // The exact-class test makes any subclass answer false, even on an enchanted weapon.
        return this.getClass() == ItemBOWShoot.class;
    }
}
