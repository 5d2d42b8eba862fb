/*
 * A bow-style ranged weapon that fires EntityBOWShoot projectiles and uses ItemBOWShoot stacks as
 * ammunition. onCreatureStoppedUsing runs only on the server and only for players. findAmmo picks
 * the ammo stack, getBullet builds the projectile along the shooter's look direction, enchantments
 * on the weapon add damage or set the shot on fire, and one round is spent unless the player is in
 * creative mode or the ammo reports itself infinite. canApplyAtEnchantingTable shapes which
 * enchantments the table offers.
 */
package com.lorvario.rejoymod.item;

import com.lorvario.rejoymod.entity.EntityBOWShoot;
import com.lorvario.rejoymod.entity.projectiles.ProjectileArgs;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemCrossBow extends ItemAdaptingBase {

    /**
     * Both constructors set the same fields. This one leaves the creative tab unset, and the other
     * also assigns it.
     */
    public ItemCrossBow(String name) {
        super(name);
        this.setRangedWeapon();
        this.useable = true;
        this.base_cd = 1;
        this.field_77777_bU = 1;
    }

    public ItemCrossBow(String name, CreativeTabs tab) {
        super(name);
        this.setRangedWeapon();
        this.func_77637_a(tab);
        this.useable = true;
        this.base_cd = 1;
        this.field_77777_bU = 1;
    }

    @Override
    public int getMaxDamage(ItemStack stack) {
        // Fixed durability of 256 for every stack, whatever its data.
        return 256;
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        // Maximum use duration while drawn, in ticks.
        return 500;
    }

    @Override
    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.BOW;
    }

    public EntityBOWShoot getBullet(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {
        // Velocity is the look vector scaled by 20 on x and z and by 30 on y. Looking level along
        // x, (1, 0, 0), gives (20, 0, 0), and a y component of 0.5 gives 15 upward.
        return new EntityBOWShoot(worldIn, new ProjectileArgs(25.0F), entityLiving, entityLiving.func_70040_Z().field_72450_a * 20.0D, entityLiving.func_70040_Z().field_72448_b * 30.0D, entityLiving.func_70040_Z().field_72449_c * 20.0D);
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment)
    {
        // Two enchantments are refused, one being the enchantment the ammo's isInfinite checks, so
        // the table never offers it here. Two others are always allowed, and every remaining
        // enchantment is decided by the base class.
        if (enchantment == Enchantments.field_185310_v || enchantment == Enchantments.field_185312_x) return false;
        if (enchantment == Enchantments.field_185309_u || enchantment == Enchantments.field_185307_s) return true;
        return super.canApplyAtEnchantingTable(stack, enchantment);
    }


    /**
     * <code>EntityArrow</code> system
     */
    @Override
    public void onCreatureStoppedUsing(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {
        // Only the server spawns the shot and changes the inventory; for any non-player user
        // nothing happens.
        if (!worldIn.field_72995_K && entityLiving instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entityLiving;
            ItemStack ammo = this.findAmmo(player);
            // Creative mode alone counts as infinite. Otherwise the found stack must be
            // ItemBOWShoot and its isInfinite must agree, reading the enchantment from this
            // weapon's stack, not from the ammo.
            boolean infinite = player.field_71075_bZ.field_75098_d || ammo.func_77973_b() instanceof ItemBOWShoot && ((ItemBOWShoot) ammo.func_77973_b()).isInfinite(ammo, stack, player);
            // A shot needs a non-empty ammo stack or creative mode. A survival player with no ammo
            // fires nothing.
            if (!ammo.func_190926_b() || player.field_71075_bZ.field_75098_d) {
                EntityBOWShoot bullet = this.getBullet(stack, worldIn, entityLiving, timeLeft);
                int powerEnchant = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, stack);
                if (powerEnchant > 0) {
                    // Each level adds 0.5 on top of a flat 0.5: level 1 adds 1.0 and level 4 adds
                    // 2.5 to the damage set by getBullet.
                    bullet.damage += powerEnchant * 0.5D + 0.5D;
                }
                if (EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, stack) > 0) {
                    // Sets the projectile burning for 100 seconds.
                    bullet.func_70015_d(100);
                }
                worldIn.func_72838_d(bullet);
                bullet.func_184185_a(SoundEvents.field_187737_v, 2.0F, 2.0F);
                if (!infinite && !player.field_71075_bZ.field_75098_d) {
                    // The stack shrunk here is the inventory's own object, so the count drops in
                    // place. Once it reaches zero, the empty stack is removed from the inventory.
                    ammo.func_190918_g(1);
                    if (ammo.func_190926_b()) {
                        player.field_71071_by.func_184437_d(ammo);
                    }
                }
            }
        }
    }

    protected ItemStack findAmmo(EntityPlayer player) {
        // Search order is off hand, then main hand, then inventory slots from index 0 upward; the
        // first match wins.
        if (this.isMSB(player.func_184586_b(EnumHand.OFF_HAND))) {
            return player.func_184586_b(EnumHand.OFF_HAND);
        } else if (this.isMSB(player.func_184586_b(EnumHand.MAIN_HAND))) {
            return player.func_184586_b(EnumHand.MAIN_HAND);
        } else {

            for (int i = 0; i < player.field_71071_by.func_70302_i_(); ++i) {
                ItemStack slotStack = player.field_71071_by.func_70301_a(i);
                if (this.isMSB(slotStack)) {
                    return slotStack;
                }
            }

            // Returned when nothing matches; the caller reads it as having no ammo.
            return ItemStack.field_190927_a;
        }
    }

    protected boolean isMSB(ItemStack stack) {
        // Only the item type is checked, so subclasses of ItemBOWShoot count as ammo too.
        return stack.func_77973_b() instanceof ItemBOWShoot;
    }

}
