/*
 * Releases a charged shot from this weapon. The time the item was held becomes a charge, Forge's
 * arrow-loose event may change or cancel it, and a charge of at least 0.1 from getPowerForTime
 * spawns one EntitySniperAmmo from the player's ammo. That ammo is spent unless the shot is
 * exempt. findAmmo, getPowerForTime and customArrow all come from ItemF2, so changing them there
 * changes this shot too.
 */
package com.lorvario.re8joymod.common.items;

import com.lorvario.re8joymod.common.items.ItemSniper.ItemF2;
import com.lorvario.re8joymod.entity.EntitySniperAmmo;
import com.lorvario.re8joymod.init.ItemInit;
import com.lorvario.re8joymod.init.SoundInit;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.stats.Stats;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * Takes its ammo lookup and charge curve from ItemF2 and overrides only the release step below.
 */
public class ItemSA110 extends ItemF2 {

    /**
     * The charge i is func_77626_a(stack) minus timeLeft: if that returns D and timeLeft is D -
     * 20, i is 20. If the Forge event returns a negative value, the shot ends with nothing spent.
     */
    @Override
    public void func_77615_a(ItemStack stack, World world, LivingEntity entity, int timeLeft) {
        if (entity instanceof PlayerEntity) {
            PlayerEntity playerentity = (PlayerEntity)entity;
            // flag lets the weapon fire with no ammo at all. It holds when the player's
            // field_75098_d ability is set or the weapon has any level of
            // Enchantments.field_185312_x.
            boolean flag = playerentity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0;

            ItemStack itemstack = this.findAmmo(playerentity);
            int i = this.func_77626_a(stack) - timeLeft;
            i = ForgeEventFactory.onArrowLoose(stack, world, playerentity, i, !itemstack.func_190926_b() || flag);
            if (i < 0) return;

            if (!itemstack.func_190926_b() || flag) {
                if (itemstack.func_190926_b()) {
                    // With no ammo but flag set, a fresh PIPEBOMB stack stands in. It is not in
                    // the inventory, so shrinking it later takes nothing from the player.
                    itemstack = new ItemStack(ItemInit.PIPEBOMB.get().func_199767_j());
                }

                float f = getPowerForTime(i);
                if (!((double)f < 0.1D)) {
                    // flag1 keeps the ammo. It holds when field_75098_d is set, or when the ammo
                    // item is ItemSniperAmmo and its isInfinite returns true for this weapon and
                    // player.
                    boolean flag1 = playerentity.field_71075_bZ.field_75098_d || itemstack.func_77973_b() instanceof ItemSniperAmmo && ((ItemSniperAmmo)itemstack.func_77973_b()).isInfinite(itemstack, stack, playerentity);
                    // Only the side where field_72995_K is false builds and spawns the projectile.
                    // The sound, ammo use, cooldown and stat below run on both sides.
                    if (!world.field_72995_K) {
                        // Falls back to the PIPEBOMB item's type when the ammo stack's item is not
                        // ItemSniperAmmo.
                        ItemSniperAmmo arrowitem = (ItemSniperAmmo)((ItemSniperAmmo)(itemstack.func_77973_b() instanceof ItemSniperAmmo ? itemstack.func_77973_b() : ItemInit.PIPEBOMB.get().func_199767_j()));
                        EntitySniperAmmo abstractarrowentity = arrowitem.createArrow(world, itemstack, playerentity);
                        abstractarrowentity = customArrow(abstractarrowentity);
                        abstractarrowentity.func_213884_b(itemstack);
                        abstractarrowentity.func_234612_a_(playerentity, playerentity.field_70125_A, playerentity.field_70177_z, 0.0F, 6.0F, 1.0F);
                        // These particles start at the projectile and move with its velocity. The
                        // second burst below reverses X and Z at a fifth of that speed with a
                        // small rise, so it drifts backward.
                        abstractarrowentity.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, abstractarrowentity.func_226277_ct_(), abstractarrowentity.func_226278_cu_(), abstractarrowentity.func_226281_cx_(), abstractarrowentity.func_213303_ch().field_72450_a, abstractarrowentity.func_213303_ch().field_72448_b, abstractarrowentity.func_213303_ch().field_72449_c);
                        abstractarrowentity.func_184185_a(SoundInit.R2FIRE.get(), 2.0F, 2.0F);
                        // A weapon carrying Enchantments.field_185311_w passes 100 to the
                        // projectile's func_70015_d.
                        if (EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, stack) > 0) {
                            abstractarrowentity.func_70015_d(100);
                        }

                        // Each shot passes 1 to func_222118_a. The lambda hands the player's
                        // func_184600_cs() to func_213334_d whenever that call runs it.
                        stack.func_222118_a(1, playerentity, (user) -> {
                            user.func_213334_d(playerentity.func_184600_cs());
                        });
                        abstractarrowentity.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, abstractarrowentity.func_226277_ct_(), abstractarrowentity.func_226278_cu_(), abstractarrowentity.func_226281_cx_(), abstractarrowentity.func_213303_ch().field_72450_a * -0.2D, 0.1D, abstractarrowentity.func_213303_ch().field_72449_c * -0.2D);
                        world.func_217376_c(abstractarrowentity);
                    }

                    // Pitch is 1 / (r * 0.4 + 1.2) + f * 0.5 for a random r. With r = 0.5 and f =
                    // 1 that gives 1 / 1.4 + 0.5, about 1.21.
                    world.func_184148_a((PlayerEntity)null, playerentity.func_226277_ct_(), playerentity.func_226278_cu_(), playerentity.func_226281_cx_(), SoundInit.R2FIRE.get(), SoundCategory.PLAYERS, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
                    if (!flag1 && !playerentity.field_71075_bZ.field_75098_d) {
                        itemstack.func_190918_g(1);
                        if (itemstack.func_190926_b()) {
                            playerentity.field_71071_by.func_184437_d(itemstack);
                        }
                    }

                    playerentity.func_184811_cZ().func_185145_a(this, 20);
                    playerentity.func_71029_a(Stats.field_75929_E.func_199076_b(this));
                }
            }
        }
    }

}
