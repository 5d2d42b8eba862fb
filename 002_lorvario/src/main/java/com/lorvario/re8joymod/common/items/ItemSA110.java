/*
 * Sniper item that fires one mod projectile when the player lets go after charging. On release it
 * works out the charge time, lets Forge change or cancel it, turns it into a power value and stops
 * below 0.1. On the server it builds the projectile from the ammo item, launches it along the
 * player's view, and adds particles, a sound, optional fire and tool wear. On both sides it then
 * plays the shot sound, uses one ammo unless exempt, and sets a 20-tick cooldown.
 */
package com.lorvario.re8joymod.common.items;

import com.lorvario.re8joymod.common.entity.EntitySniperAmmo;
import com.lorvario.re8joymod.common.init.ModItems;
import com.lorvario.re8joymod.common.init.SoundInit;
import com.lorvario.re8joymod.common.items.ItemSniper.ItemF2;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.stats.Stats;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public class ItemSA110 extends ItemF2 {
    @Override
    public void func_77615_a(ItemStack stack, World world, LivingEntity entity, int timeLeft) {
        if (entity instanceof PlayerEntity) {
            PlayerEntity playerentity = (PlayerEntity)entity;
            // flag lets the shot go ahead with no ammo: creative mode, or at least one level of
            // this enchantment on the gun.
            boolean flag = playerentity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0;
            ItemStack itemstack = this.findAmmo(playerentity);
            // Charge ticks are the use duration minus the ticks left. For example, a duration of
            // 100 with 80 left gives 20.
            int i = this.func_77626_a(stack) - timeLeft;
            // Forge may change the charge here, and a negative result cancels the shot with no
            // cooldown.
            i = ForgeEventFactory.onArrowLoose(stack, world, playerentity, i, !itemstack.func_190926_b() || flag);
            if (i < 0) return;

            if (!itemstack.func_190926_b() || flag) {
                if (itemstack.func_190926_b()) {
                    // With no ammo but flag set, a new one-item ammo stack is made so the
                    // projectile code has a stack to read.
                    itemstack = new ItemStack(ModItems.SNIPERAMMO.get().func_199767_j());
                }

                float f = getPowerForTime(i);
                // A charge whose power is below 0.1 fires nothing and sets no cooldown.
                if (!((double)f < 0.1D)) {
                    // flag1 decides later whether ammo is kept: creative mode, or the ammo item
                    // itself reporting that it is infinite for this gun.
                    boolean flag1 = playerentity.field_71075_bZ.field_75098_d || (itemstack.func_77973_b() instanceof ItemSniperAmmo && ((ItemSniperAmmo)itemstack.func_77973_b()).isInfinite(itemstack, stack, playerentity));
                    if (!world.field_72995_K) {
                        // If the stack found is not ItemSniperAmmo, the registered sniper ammo
                        // item creates the projectile instead.
                        ItemSniperAmmo arrowitem = (ItemSniperAmmo)(itemstack.func_77973_b() instanceof ItemSniperAmmo ? (ItemSniperAmmo)itemstack.func_77973_b() : ModItems.SNIPERAMMO.get().func_199767_j());
                        EntitySniperAmmo abstractarrowentity = arrowitem.createArrow(world, itemstack, playerentity);
                        abstractarrowentity = this.customArrow(abstractarrowentity);
                        abstractarrowentity.func_213884_b(itemstack);
                        // Launches along the player's pitch and yaw with no roll offset, at speed
                        // 6.0 and spread 1.0.
                        abstractarrowentity.func_234612_a_(playerentity, playerentity.field_70125_A, playerentity.field_70177_z, 0.0F, 6.0F, 1.0F);

                        // This particle uses the projectile's velocity, which the launch call
                        // above has just set.
                        abstractarrowentity.field_70170_p.func_195594_a(ParticleTypes.field_197631_x,
                                abstractarrowentity.func_226277_ct_(),
                                abstractarrowentity.func_226278_cu_(),
                                abstractarrowentity.func_226281_cx_(),
                                abstractarrowentity.func_213303_ch().field_72450_a,
                                abstractarrowentity.func_213303_ch().field_72448_b,
                                abstractarrowentity.func_213303_ch().field_72449_c);

                        abstractarrowentity.func_184185_a(SoundInit.R2FIRE.get(), 2.0F, 2.0F);
                        if (EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, stack) > 0) {
                            // With this enchantment on the gun, the projectile is set burning for
                            // 100 seconds.
                            abstractarrowentity.func_70015_d(100);
                        }

                        // The gun loses 1 durability, and if that breaks it, the break is reported
                        // for the hand in use.
                        stack.func_222118_a(1, playerentity, (stackUser) -> {
                            stackUser.func_213334_d(playerentity.func_184600_cs());
                        });

                        // A second burst moves against the projectile's horizontal velocity at a
                        // fifth of its speed, with a 0.1 upward push.
                        abstractarrowentity.field_70170_p.func_195594_a(ParticleTypes.field_197631_x,
                                abstractarrowentity.func_226277_ct_(),
                                abstractarrowentity.func_226278_cu_(),
                                abstractarrowentity.func_226281_cx_(),
                                abstractarrowentity.func_213303_ch().field_72450_a * -0.2D,
                                0.1,
                                abstractarrowentity.func_213303_ch().field_72449_c * -0.2D);

                        // The projectile is added to the world last, so all the setup above is in
                        // place first.
                        world.func_217376_c(abstractarrowentity);
                    }

                    // The pitch is 1/(r*0.4+1.2)+f*0.5 with r in [0,1), so about 0.63 to 0.83
                    // before the power term, and full power f=1 adds 0.5. The null player lets the
                    // shooter hear it too.
                    world.func_184148_a((PlayerEntity)null, playerentity.func_226277_ct_(), playerentity.func_226278_cu_(), playerentity.func_226281_cx_(), SoundInit.R2FIRE.get(), SoundCategory.PLAYERS, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
                    if (!flag1 && !playerentity.field_71075_bZ.field_75098_d) {
                        itemstack.func_190918_g(1);
                        // An ammo stack that has been emptied is removed from the inventory.
                        if (itemstack.func_190926_b()) {
                            playerentity.field_71071_by.func_184437_d(itemstack);
                        }
                    }

                    // A 20-tick cooldown, about one second, comes before the next shot, and it is
                    // set on both sides.
                    playerentity.func_184811_cZ().func_185145_a(this, 20);
                    playerentity.func_71029_a(Stats.field_75929_E.func_199076_b(this));
                }
            }
        }
    }
}
