/*
 * Uses the herb at once: m_6672_ is called on the hand, the player gets MobEffects.f_19617_ for
 * 3000 ticks at amplifier 2, shown but not ambient, and one is taken off the stack.
 */
package com.lorvario.re8joymod.items;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemMixHerb extends ItemXiShouYe{
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player playerIn, InteractionHand handIn) {
        ItemStack itemstack = playerIn.m_21120_(handIn);
        playerIn.m_6672_(handIn);
        playerIn.m_7292_(new MobEffectInstance(MobEffects.f_19617_,3000,2,false,true));
        // One is taken whatever f_35937_ holds, unlike in ItemEG.
        itemstack.m_41774_(1);
        return InteractionResultHolder.m_19096_(itemstack);
    }
}
