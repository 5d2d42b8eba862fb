/*
 * Ammo item that stacks to 16 and builds EntitySniperAmmo projectiles for a shooter. It counts as
 * infinite only when the firing bow carries the enchantment checked below.
 */
package com.lorvario.re8joymod.common.items;

import com.lorvario.re8joymod.entity.EntitySniperAmmo;
import com.lorvario.re8joymod.events.RegistryEvents;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemSniperAmmo extends Item {

    public ItemSniperAmmo() {
        // Places the item in RE8GROUP with a maximum stack size of 16.
        super(new Item.Properties().func_200916_a(RegistryEvents.RE8GROUP).func_200917_a(16));
    }

    /**
     * Only constructs the projectile with the shooter as owner; the stack is ignored and the
     * projectile is not added to the level here.
     */
    public EntitySniperAmmo createArrow(World level, ItemStack stack, LivingEntity shooter) {
        EntitySniperAmmo arrowentity = new EntitySniperAmmo(level, shooter);
        return arrowentity;
    }

    public boolean isInfinite(ItemStack stack, ItemStack bow, PlayerEntity player) {
        int enchant = EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, bow);
        // Infinite only when the bow's level of this enchantment is above 0 and the item is
        // exactly this class, so subclasses never qualify.
        return enchant <= 0 ? false : this.getClass() == ItemSniperAmmo.class;
    }

}
