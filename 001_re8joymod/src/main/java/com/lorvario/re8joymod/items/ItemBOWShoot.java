/*
 * Item that builds an EntityBOWShoot projectile for a shooter and reports whether a bow makes it
 * infinite. createArrow makes the entity, and isInfinite reads one enchantment level from the bow
 * stack.
 */
package com.lorvario.re8joymod.items;

import com.lorvario.re8joymod.Main;
import com.lorvario.re8joymod.entity.EntityBOWShoot;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

public class ItemBOWShoot extends Item {
    public ItemBOWShoot(Properties name)
    {
        super(name);
    }

    public ItemBOWShoot() {
        super(new Item.Properties().m_41491_(Main.TUTORIAL_TAB).m_41487_(16));
    }

    public EntityBOWShoot createArrow(Level level, ItemStack stack, LivingEntity entityIn) {
        // The projectile is built from level and the shooter only, and is returned without being
        // added to the level.
        EntityBOWShoot arrowentity = new EntityBOWShoot(level, entityIn);
        return arrowentity;
    }

    public boolean isInfinite(ItemStack stack, ItemStack bow, Player player) {
        int enchant = EnchantmentHelper.m_44843_(Enchantments.f_44952_, bow);
        // True only when the bow's f_44952_ level is above zero and the item is exactly
        // ItemBOWShoot, so subclasses always get false.
        return enchant <= 0 ? false : this.getClass() == ItemBOWShoot.class;
    }
}
