/*
 * A bow-style weapon that launches EntityGM79B projectiles and uses ItemGM79B stacks as rounds. In
 * onCreatureStoppedUsing, the server side finds ammo with findAmmo, builds the projectile with
 * getBullet from the player's look direction, and raises its damage or ignites it according to
 * enchantments on the weapon. It then plays SoundsHandler.GM79PRO and takes one round unless the
 * player is in creative mode or the ammo's isInfinite says the weapon makes it free.
 * Enchanting-table rules match the other bow-style weapon exactly.
 */
package com.lorvario.rejoymod.item;

import com.lorvario.rejoymod.entity.EntityGM79B;
import com.lorvario.rejoymod.entity.projectiles.ProjectileArgs;
import com.lorvario.rejoymod.util.SoundsHandler;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemGM79 extends ItemAdaptingBase {

    /**
     * Sets no creative tab, unlike the two-argument constructor below.
     */
    public ItemGM79(String name) {
        super(name);
        this.setRangedWeapon();
        this.useable = true;
        this.base_cd = 1;
        this.field_77777_bU = 1;
    }

    public ItemGM79(String name, CreativeTabs tab) {
        super(name);
        this.setRangedWeapon();
        this.func_77637_a(tab);
        this.useable = true;
        this.base_cd = 1;
        this.field_77777_bU = 1;
    }

    @Override
    public int getMaxDamage(ItemStack stack) {
        // Durability is a constant 256, ignoring the stack passed in.
        return 256;
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        // A very long maximum use duration, in ticks, so drawing does not end on its own timer
        // before release.
        return 72000;
    }

    @Override
    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.BOW;
    }

    public EntityGM79B getBullet(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {
        // Passes a damage argument of 50.0F into ProjectileArgs. Velocity follows the look vector
        // times 20 on x and z and 30 on y: a look of (0, 1, 0), straight up, gives (0, 30, 0).
        return new EntityGM79B(worldIn, new ProjectileArgs(50.0F), entityLiving, entityLiving.func_70040_Z().field_72450_a * 20.0D, entityLiving.func_70040_Z().field_72448_b * 30.0D, entityLiving.func_70040_Z().field_72449_c * 20.0D);
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment)
    {
        // Refused enchantments include the one ItemGM79B.isInfinite checks, so the table will not
        // offer it. Two are always allowed, and the rest go to the superclass.
        if (enchantment == Enchantments.field_185310_v || enchantment == Enchantments.field_185312_x) return false;
        if (enchantment == Enchantments.field_185309_u || enchantment == Enchantments.field_185307_s) return true;
        return super.canApplyAtEnchantingTable(stack, enchantment);
    }

    /**
     * <code>EntityArrow</code> system
     */
    @Override
    public void onCreatureStoppedUsing(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {
        // Both the spawn and the ammo change happen only on the server, and only when a player is
        // using the weapon.
        if (!worldIn.field_72995_K && entityLiving instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entityLiving;
            ItemStack ammo = this.findAmmo(player);
            // Infinite is true in creative mode, or when the found ammo is an ItemGM79B whose
            // isInfinite, given this weapon, returns true.
            boolean infinite = player.field_71075_bZ.field_75098_d || ammo.func_77973_b() instanceof ItemGM79B && ((ItemGM79B) ammo.func_77973_b()).isInfinite(ammo, stack, player);
            // Without a round and outside creative mode, the weapon does nothing.
            if (!ammo.func_190926_b() || player.field_71075_bZ.field_75098_d) {
                EntityGM79B bullet = this.getBullet(stack, worldIn, entityLiving, timeLeft);
                int powerEnchant = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, stack);
                if (powerEnchant > 0) {
                    // Damage grows by 0.5 per level plus 0.5: level 2 adds 1.5, level 5 adds 3.0.
                    bullet.damage += powerEnchant * 0.5D + 0.5D;
                }
                if (EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, stack) > 0) {
                    // A non-zero level of this enchantment makes the projectile burn for 100
                    // seconds.
                    bullet.func_70015_d(100);
                }
                worldIn.func_72838_d(bullet);
                        // Plays at volume 3.0 and pitch 3.0 from the projectile's position.
                        bullet.func_184185_a(SoundsHandler.GM79PRO, 3.0F, 3.0F);
                if (!infinite && !player.field_71075_bZ.field_75098_d) {
                    // Shrinks the inventory's own stack in place, and removes it once the count
                    // reaches zero.
                    ammo.func_190918_g(1);
                    if (ammo.func_190926_b()) {
                        player.field_71071_by.func_184437_d(ammo);
                    }
                }
            }
        }
    }

    protected ItemStack findAmmo(EntityPlayer player) {
        // Checks the off hand first, then the main hand, then each inventory slot by index, and
        // returns the first ItemGM79B stack found.
        if (this.isGM79B(player.func_184586_b(EnumHand.OFF_HAND))) {
            return player.func_184586_b(EnumHand.OFF_HAND);
        } else if (this.isGM79B(player.func_184586_b(EnumHand.MAIN_HAND))) {
            return player.func_184586_b(EnumHand.MAIN_HAND);
        } else {

            for (int i = 0; i < player.field_71071_by.func_70302_i_(); ++i) {
                ItemStack slotStack = player.field_71071_by.func_70301_a(i);
                if (this.isGM79B(slotStack)) {
                    return slotStack;
                }
            }

            // The empty stack signals that no round was found.
            return ItemStack.field_190927_a;
        }
    }

    protected boolean isGM79B(ItemStack stack) {
        // An instanceof test, so subclasses of ItemGM79B also qualify as rounds.
        return stack.func_77973_b() instanceof ItemGM79B;
    }

}
