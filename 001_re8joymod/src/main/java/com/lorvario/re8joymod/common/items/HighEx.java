/*
 * Throwable item stacking to 16. Using it plays a sound and, where field_72995_K is false, spawns
 * an EntityHighEx built with a third argument of 0 and given the held stack. It then records a use
 * statistic and consumes one item unless the player's field_75098_d flag is set.
 */
package com.lorvario.re8joymod.common.items;

import com.lorvario.re8joymod.Main;
import com.lorvario.re8joymod.entity.EntityHighEx;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

public class HighEx extends Item {
    public HighEx(){

        super(new Item.Properties().func_200916_a(Main.TUTORIAL_TAB).func_200917_a(16));

    }

    @Override
    public ActionResult<ItemStack> func_77659_a(final World level, final PlayerEntity player, final Hand hand) {
        final ItemStack itemstack = player.func_184586_b(hand);
        // Pitch is 0.4 divided by a value from 0.8 to 1.2, so it falls between about 0.33 and 0.5.
        level.func_184148_a(null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SoundEvents.field_187634_bp, SoundCategory.NEUTRAL, 0.5f, 0.4f / (level.func_201674_k().nextFloat() * 0.4f + 0.8f));
        if (!level.field_72995_K) {
            final EntityHighEx bomb = new EntityHighEx(level, player,0);
            bomb.func_213884_b(itemstack);
            bomb.func_234612_a_(player, player.field_70125_A, player.field_70177_z, 0.0f, 1.5f, 1.0f);
            level.func_217376_c(bomb);
        }
        player.func_71029_a(Stats.field_75929_E.func_199076_b((Item)this));
        if (!player.field_71075_bZ.field_75098_d) {
            itemstack.func_190918_g(1);
        }
        return ActionResult.func_233538_a_(itemstack, level.func_201670_d());
    }
}
