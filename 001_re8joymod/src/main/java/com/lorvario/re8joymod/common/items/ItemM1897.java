/*
 * Implements a shotgun-style item that fires EntityM1897B projectiles built by ItemM1897B ammo
 * items. Starting to use it (func_77659_a) checks for ammo through findAmmo and Forge's nock
 * event, then holds the hand in use. Releasing it (func_77615_a) turns the held time into a charge
 * and then into a power value. If enough power was built up, the server side spawns the projectile
 * with particles and a sound, damages the gun and spends one ammo unless an exemption applies.
 * findAmmo searches the off hand, then the main hand, then every inventory slot, and returns the
 * live stack so shrinking it changes the inventory.
 */
package com.lorvario.re8joymod.common.items;

import com.lorvario.re8joymod.entity.EntityM1897B;
import com.lorvario.re8joymod.events.RegistryEvents;
import com.lorvario.re8joymod.init.ItemInit;
import com.lorvario.re8joymod.init.SoundInit;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.enchantment.IVanishable;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public class ItemM1897 extends net.minecraft.item.ShootableItem implements IVanishable {
    public ItemM1897() {
        super((new Item.Properties()).func_200916_a(RegistryEvents.RE8GROUP).func_200917_a(1));
    }

    // Fires the shell when the player releases the use button
    public void func_77615_a(ItemStack stack, World level, LivingEntity shooter, int timeLeft) {
        if (shooter instanceof net.minecraft.entity.player.PlayerEntity) {
            net.minecraft.entity.player.PlayerEntity playerentity = (net.minecraft.entity.player.PlayerEntity)shooter;
            // flag lets a shot go ahead with no ammo found; it is set by the player's
            // field_75098_d ability or by any level of Enchantments.field_185312_x on the gun.
            boolean flag = playerentity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0;
            ItemStack itemstack = this.findAmmo(playerentity);
            // Charge is the fixed use duration of 500 minus the remaining ticks, so after 20 ticks
            // of holding timeLeft is 480 and i is 20.
            int i = this.func_77626_a(stack) - timeLeft;
            i = ForgeEventFactory.onArrowLoose(stack, level, playerentity, i, !itemstack.func_190926_b() || flag);
            // Forge listeners may change the charge, and a negative result cancels the shot
            // entirely.
            if (i < 0) return;

            if (!itemstack.func_190926_b() || flag) {
                if (itemstack.func_190926_b()) {
                    // With no ammo but flag set, a fresh PIPEBOMB stack stands in so createArrow
                    // has an item; shrinking it later touches nothing the player holds.
                    itemstack = new ItemStack(ItemInit.PIPEBOMB.get().func_199767_j());
                }

                float f = getPowerForTime(i);
                // Very short holds do nothing: 2 ticks gives (0.01+0.2)/3 = 0.07, below 0.1, while
                // 3 ticks gives (0.0225+0.3)/3 ≈ 0.108 and fires.
                if (!((double)f < 0.1D)) {
                    // flag1 decides whether ammo is kept. Here only field_75098_d or the ammo
                    // item's isInfinite count, so the field_185312_x enchantment alone does not
                    // spare ammo.
                    boolean flag1 = playerentity.field_71075_bZ.field_75098_d || itemstack.func_77973_b() instanceof ItemM1897B && ((ItemM1897B)itemstack.func_77973_b()).isInfinite(itemstack, stack, playerentity);
                    if (!level.field_72995_K) {
                        // If the stack's item is not an ItemM1897B, the item registered as
                        // ItemInit.PIPEBOMB is used, cast to ItemM1897B.
                        ItemM1897B arrowitem = (ItemM1897B)(itemstack.func_77973_b() instanceof ItemM1897B ? (ItemM1897B)itemstack.func_77973_b() : ItemInit.PIPEBOMB.get().func_199767_j());
                        EntityM1897B abstractarrowentity = arrowitem.createArrow(level, itemstack, playerentity);
                        abstractarrowentity = this.customArrow(abstractarrowentity);
                        abstractarrowentity.func_213884_b(itemstack);
                        // The fifth argument scales with power, so a full-power shot (f = 1)
                        // passes 30.0F.
                        abstractarrowentity.func_234612_a_(playerentity, playerentity.field_70125_A, playerentity.field_70177_z, 0.2F, f * 30.0F, (float)0.75);
                        abstractarrowentity.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, abstractarrowentity.func_226277_ct_(), abstractarrowentity.func_226278_cu_(), abstractarrowentity.func_226281_cx_(), abstractarrowentity.func_213303_ch().field_72450_a , abstractarrowentity.func_213303_ch().field_72448_b , abstractarrowentity.func_213303_ch().field_72449_c );
                        abstractarrowentity.func_184185_a(SoundInit.GM79PRO.get(), 2.5F, 2.5F);
                        if (EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, stack) > 0) {
                            abstractarrowentity.func_70015_d(100);
                        }

                        stack.func_222118_a(1, playerentity, (onBroadcast) -> {
                            onBroadcast.func_213334_d(playerentity.func_184600_cs());
                        });
                        abstractarrowentity.field_70170_p.func_195594_a(ParticleTypes.field_218419_B, abstractarrowentity.func_226277_ct_(), abstractarrowentity.func_226278_cu_(), abstractarrowentity.func_226281_cx_(), abstractarrowentity.func_213303_ch().field_72450_a * -0.2D, 0.08D, abstractarrowentity.func_213303_ch().field_72449_c * -0.2D);
                        level.func_217376_c(abstractarrowentity);
                    }

                    // Runs on both sides. Pitch rises with power, e.g. with f = 1 and a random
                    // float of 0 it is 1.4/1.2 + 0.5 ≈ 1.67.
                    level.func_184148_a((net.minecraft.entity.player.PlayerEntity)null, playerentity.func_226277_ct_(), playerentity.func_226278_cu_(), playerentity.func_226281_cx_(), SoundInit.GM79PRO.get(), SoundCategory.PLAYERS, 1.4F, 1.4F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
                    if (!flag1 && !playerentity.field_71075_bZ.field_75098_d) {
                        itemstack.func_190918_g(1);
                        // An emptied ammo stack is removed from the inventory rather than left as
                        // a zero-count stack.
                        if (itemstack.func_190926_b()) {
                            playerentity.field_71071_by.func_184437_d(itemstack);
                        }
                    }

                    // The use statistic is counted for every shot that passes the power check,
                    // even when no ammo was spent.
                    playerentity.func_71029_a(Stats.field_75929_E.func_199076_b(this));
                }
            }
        }
    }

    /**
     * A non-null result from Forge's nock event replaces all further handling. Otherwise a player
     * without ammo and without field_75098_d gets func_226251_d_ and use never starts.
     */
    public ActionResult<ItemStack> func_77659_a(World level, net.minecraft.entity.player.PlayerEntity player, Hand hand) {
        ItemStack itemstack = player.func_184586_b(hand);
        boolean flag = !this.findAmmo(player).func_190926_b();
        ActionResult<ItemStack> ret = ForgeEventFactory.onArrowNock(itemstack, level, player, hand, flag);
        if (ret != null) return ret;

        if (!player.field_71075_bZ.field_75098_d && !flag) {
            return ActionResult.func_226251_d_(itemstack);
        } else {
            player.func_184598_c(hand);
            return ActionResult.func_226249_b_(itemstack);
        }
    }

    /**
     * Maps ticks to power as x = ticks/20, (x² + 2x)/3, capped at 1: 10 ticks gives (0.25+1)/3 ≈
     * 0.42, and 20 or more ticks give 1.0.
     */
    public static float getPowerForTime(int ticks) {
        float f = (float)ticks / 20.0F;

        f = (f * f + f * 2.0F) / 3.0F;

        if ((double)f > 1.0D) {
            f = 1.0F;
        }

        return f;
    }

    /**
     * Fixed at 500 ticks; func_77615_a subtracts the remaining ticks from this to get the charge.
     */
    public int func_77626_a(ItemStack stack) {
        return (int)+500;
    }

    /**
     * Returns the inherited predicate unchanged; findAmmo does not use it and tests with isM1897B
     * instead.
     */
    public Predicate<ItemStack> func_220004_b() {
        return field_220008_b;
    }

    /**
     * Returns the projectile unchanged here; func_77615_a applies it to every projectile before
     * aiming.
     */
    public EntityM1897B customArrow(EntityM1897B arrow) {
        return arrow;
    }

    public int func_230305_d_() {
        return 15;
    }

    // Looks in the off hand, then the main hand, then the whole inventory
    protected ItemStack findAmmo(net.minecraft.entity.player.PlayerEntity player) {
        if (this.isM1897B(player.func_184586_b(Hand.OFF_HAND))) {
            return player.func_184586_b(Hand.OFF_HAND);
        }
        else if (this.isM1897B(player.func_184586_b(Hand.MAIN_HAND))) {
            return player.func_184586_b(Hand.MAIN_HAND);
        } 
        else {
            // Searches every slot in index order, which includes the hand stacks already checked.
            // If no slot matches, the shared empty stack is returned.
            for(int i = 0; i < player.field_71071_by.func_70302_i_(); ++i) {
                ItemStack itemstack = player.field_71071_by.func_70301_a(i);
                if (this.isM1897B(itemstack)) {
                    return itemstack;
                }
            }

            return ItemStack.field_190927_a;
        }
    }

    protected boolean isM1897B(ItemStack stack) {
        return stack.func_77973_b() instanceof ItemM1897B;
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, net.minecraft.client.util.ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        tooltip.add(ITextComponent.func_244388_a(TextFormatting.GOLD + "Press 'F' to offhand for scoping."));
        tooltip.add(ITextComponent.func_244388_a(TextFormatting.GOLD + "Ammo Type:Shotgun Bullet"));
    }
}
