/*
 * An item that fires a GrapplehookEntity when used and breaks cobwebs when mined with. Firing is
 * gated by the player's per-item cooldown, which each shot sets to 100. Each shot wears the stack
 * by 1, and each WebBlock broken on the server wears it by 2.
 */
package com.lorvario.re8joymod.common.items;

import com.lorvario.re8joymod.Main;
import com.lorvario.re8joymod.entity.GrapplehookEntity;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.WebBlock;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemGrapnelGun extends Item {
    public ItemGrapnelGun() {
        super(new Item.Properties().func_200917_a(1).func_200916_a(Main.TUTORIAL_TAB).func_200918_c(250));
    }

    /**
     * When this item is not cooling down for the player, spawns one GrapplehookEntity aimed by the
     * player's pitch and yaw, with speed 15.5 and spread 0.75. It adds a particle at the hook's
     * position, plays a sound from it and wears the stack. The same stack is returned in every
     * case, including while the item is still cooling down.
     */
    @Override
    public ActionResult<ItemStack> func_77659_a(World level, PlayerEntity playerIn, Hand hand) {
        ItemStack itemstack = playerIn.func_184586_b(hand);
        if (!playerIn.func_184811_cZ().func_185141_a(itemstack.func_77973_b())) {
            GrapplehookEntity abstractarrowentity = new GrapplehookEntity(level, playerIn);
            abstractarrowentity.func_234612_a_(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 15.5F, 0.75F);
            // The particle's three speed arguments reuse the hook's own position coordinates,
            // taken from func_213303_ch().
            abstractarrowentity.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, abstractarrowentity.func_226277_ct_(), abstractarrowentity.func_226278_cu_(),abstractarrowentity.func_226281_cx_(), abstractarrowentity.func_213303_ch().field_72450_a, abstractarrowentity.func_213303_ch().field_72448_b, abstractarrowentity.func_213303_ch().field_72449_c);
            abstractarrowentity.func_184185_a(SoundEvents.field_187737_v, 1.0F, 1.0F);
            // Scales the hook's damage field by 1.25 before the hook is added to the level; a
            // damage of 2.0, for example, becomes 2.5.
            abstractarrowentity.damage *= 1.25;
            level.func_217376_c(abstractarrowentity);
            // A level above 0 of the enchantment read here passes 100 to func_70015_d on the hook.
            // This happens after the hook is already in the level.
            if (EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, itemstack) > 0) {
                abstractarrowentity.func_70015_d(100);
            }
            // Sets a cooldown of 100 on this item. The check at the top of the method reads it on
            // the next use.
            playerIn.func_184811_cZ().func_185145_a(this, 100);
            // Costs 1 durability. The callback runs when the stack breaks and reports the break
            // for the hand returned by func_184600_cs.
            itemstack.func_222118_a(1, playerIn, (user) -> {
                user.func_213334_d(playerIn.func_184600_cs());
            });
        }
        return ActionResult.func_226248_a_(itemstack);
    }

    /**
     * Only on the server, mining a WebBlock removes the block at pos and costs 2 durability. Other
     * blocks cost nothing here. Returns true for every block.
     */
    @Override
    public boolean func_179218_a(ItemStack stack, World world, BlockState state, BlockPos pos, LivingEntity entity) {
        if (!world.field_72995_K && state.func_177230_c() instanceof WebBlock) {
            world.func_217377_a(pos, false);
            stack.func_222118_a(2, entity, (user) -> {
                user.func_213361_c(EquipmentSlotType.MAINHAND);
            });
        }

        return true;
    }

    @Override
    public float func_150893_a(ItemStack stack, BlockState state) {
        // Example: field_196553_aF or any WebBlock gives 10, and every other state gives 1.
        return !state.func_203425_a(Blocks.field_196553_aF) && !(state.func_177230_c() instanceof WebBlock) ? 1.0F : 10.0F;
    }

    @Override
    public boolean func_150897_b(BlockState state) {
        // True only for field_196553_aF, not for the other WebBlock blocks that the speed method
        // above also gives 10.
        return state.func_203425_a(Blocks.field_196553_aF);
    }
}
