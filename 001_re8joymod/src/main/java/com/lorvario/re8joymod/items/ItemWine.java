/*
 * Defines a single-stack item whose use applies timed effect instances according to the value of
 * player.m_21223_(). It hands back the held stack unchanged and never consumes it.
 */
package com.lorvario.re8joymod.items;

import com.lorvario.re8joymod.Main;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemWine extends Item {

    public ItemWine() {
        super(new Properties().m_41491_(Main.TUTORIAL_TAB).m_41487_(1));
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        // The value is sorted into bands. From 2.0 to 5.0 inclusive, one f_19605_ instance is
        // applied for 200 ticks at amplifier 2. Below 2.0, f_19605_ is applied at amplifier 3 for
        // 160 ticks, plus f_19607_. Above 5.0, nothing is applied. For example, 1.5 fails the
        // first test and takes the else-if branch.
        if(player.m_21223_() <= 5.0F && player.m_21223_() >= 2.0F) {
        	player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 2));
        } else if (player.m_21223_() < 2.0F) {
        	player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 160, 3));
        	player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 200, 2));
        }
        return InteractionResultHolder.m_19090_(itemstack);
    }
}
