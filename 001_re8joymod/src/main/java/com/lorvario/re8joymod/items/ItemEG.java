/*
 * Throws an EntityGE from the player's hand like an egg: a sound plays, the entity is given the
 * stack and launched, a stat is recorded and the stack may lose one.
 */
package com.lorvario.re8joymod.items;

import com.lorvario.re8joymod.entity.EntityGE;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.EggItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEG extends EggItem {
    public ItemEG(Item.Properties itacc) {
        super(itacc);
    }
    public InteractionResultHolder<ItemStack> m_7203_(Level Leve, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // The pitch is 0.4 over (r * 0.4 + 0.8), with r from m_188501_: r = 0 gives 0.5, and r =
        // 0.5 gives 0.4.
        Leve.m_6263_((Player)null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11877_, SoundSource.PLAYERS, 0.5F, 0.4F / (Leve.m_213780_().m_188501_() * 0.4F + 0.8F));
        // EntityGE is only created and added when f_46443_ is false.
        if (!Leve.f_46443_) {
            EntityGE egg = new EntityGE(Leve, player);
            egg.m_37446_(stack);
            egg.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 1.0F);
            Leve.m_7967_(egg);
        }

        player.m_36246_(Stats.f_12982_.m_12902_(this));
        // Skipped when f_35937_ is true, so the count stays the same; this runs on both sides of
        // the f_46443_ check.
        if (!player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }

        return InteractionResultHolder.m_19092_(stack, Leve.m_5776_());
    }
}
