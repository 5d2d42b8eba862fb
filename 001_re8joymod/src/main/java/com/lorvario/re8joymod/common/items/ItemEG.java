/*
 * A throwable, egg-like item. Every throw plays a sound, counts a use stat and, unless the
 * player's field_75098_d ability flag is set, uses up one item. Only the server creates the
 * EntityGE, which gets the stack and is aimed along the player's pitch and yaw with speed 1.5 and
 * inaccuracy 1.0.
 */
package com.lorvario.re8joymod.common.items;

import com.lorvario.re8joymod.entity.EntityGE;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.EggItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

public class ItemEG extends EggItem {
    public ItemEG(Item.Properties itacc) {
        super(itacc);
    }
    public ActionResult<ItemStack> func_77659_a(World Leve, PlayerEntity player, Hand hand) {
        ItemStack stack = player.func_184586_b(hand);
        // The pitch is 0.4 divided by a random value from 0.8 to 1.2, so it ranges from about 0.33
        // to 0.5. The null player lets every nearby player hear it.
        Leve.func_184148_a((PlayerEntity)null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SoundEvents.field_187511_aA, SoundCategory.PLAYERS, 0.5F, 0.4F / (Leve.func_201674_k().nextFloat() * 0.4F + 0.8F));
        if (!Leve.field_72995_K) {
            EntityGE egg = new EntityGE(Leve, player);
            // The projectile receives the held stack before it is aimed and added to the world.
            egg.func_213884_b(stack);
            egg.func_234612_a_(player, player.field_70125_A, player.field_70177_z, 0.0F, 1.5F, 1.0F);
            Leve.func_217376_c(egg);
        }

        player.func_71029_a(Stats.field_75929_E.func_199076_b(this));
        if (!player.field_71075_bZ.field_75098_d) {
            stack.func_190918_g(1);
        }

        // The result depends on Leve.func_201670_d(), so client and server report different result
        // types for the same throw.
        return ActionResult.func_233538_a_(stack, Leve.func_201670_d());
    }
}
