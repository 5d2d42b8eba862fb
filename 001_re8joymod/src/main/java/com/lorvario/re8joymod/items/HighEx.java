/*
 * Throws an EntityHighEx on use, following the same sequence as DetonatorItem: sound, server-only
 * spawn, use stat and shrink. It stacks to 16, plays a different sound and passes 0 as the
 * entity's third argument.
 */
package com.lorvario.re8joymod.items;

import com.lorvario.re8joymod.Main;
import com.lorvario.re8joymod.entity.EntityHighEx;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class HighEx extends Item {
    public HighEx(){

        // Main.TUTORIAL_TAB is read at construction, so this must run after Main has set it.
        super(new Item.Properties().m_41491_(Main.TUTORIAL_TAB).m_41487_(16));

    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(final Level level, final Player player, final InteractionHand hand) {
        final ItemStack itemstack = player.m_21120_(hand);
        // The pitch ranges from about 0.33 to 0.5, since 0.4 is divided by a value between 0.8 and
        // 1.2.
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11930_, SoundSource.NEUTRAL, 0.5f, 0.4f / (level.m_213780_().m_188501_() * 0.4f + 0.8f));
        // Spawning only on the server; the stat and the stack shrink happen on both sides.
        if (!level.f_46443_) {
            final EntityHighEx bomb = new EntityHighEx(level, player,0);
            bomb.m_37446_(itemstack);
            bomb.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0f, 1.5f, 1.0f);
            level.m_7967_(bomb);
        }
        player.m_36246_(Stats.f_12982_.m_12902_((Item)this));
        if (!player.m_150110_().f_35937_) {
            itemstack.m_41774_(1);
        }
        return InteractionResultHolder.m_19092_(itemstack, level.m_5776_());
    }
}
