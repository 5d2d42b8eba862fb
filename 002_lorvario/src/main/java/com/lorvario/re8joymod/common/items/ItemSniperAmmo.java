/*
 * Defines an ammunition item that creates EntitySniperAmmo projectiles for a shooter. It reports
 * itself infinite only under a bow enchantment check.
 */
package com.lorvario.re8joymod.common.items;

import com.lorvario.re8joymod.common.entity.EntitySniperAmmo;
import com.lorvario.re8joymod.events.RegistryEvents;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemSniperAmmo extends Item
{
    public ItemSniperAmmo() {
        super(new Properties().func_200916_a(RegistryEvents.RE8GROUP).func_200917_a(16));
    }
    
    public EntitySniperAmmo createArrow(final World world, final ItemStack stack, final LivingEntity shooter) {
        // The stack argument is never read; each call builds a new projectile bound to the given
        // world and shooter.
        final EntitySniperAmmo arrowentity = new EntitySniperAmmo(world, shooter);
        return arrowentity;
    }

    public boolean isInfinite(final ItemStack stack, final ItemStack bow, final PlayerEntity player) {
        final int enchant = EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, bow);
        // Needs both a bow enchantment level above 0 and the exact runtime class, so any subclass
        // of this item always gets false.
        return enchant > 0 && this.getClass() == ItemSniperAmmo.class;
    }
}
