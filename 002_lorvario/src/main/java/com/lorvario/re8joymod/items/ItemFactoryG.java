/*
 * A consumable, stacking to 16, that lifts the user and gives a 200-tick effect at amplifier 2
 * when used. Each pass of the loop reads the current Y and adds 0.6, so 500 passes raise the
 * player 300 blocks in total, for example from Y 64 to Y 364. Outside creative mode one item is
 * used up, and the effect is added only when it is absent or about to run out.
 */
package com.lorvario.re8joymod.items;

import com.lorvario.re8joymod.Main;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemFactoryG extends Item {
    public ItemFactoryG() {
        super(new Item.Properties().m_41491_(Main.TUTORIAL_TAB).m_41487_(16));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn) {
        ItemStack itemstack = playerIn.m_21120_(handIn);

        for(int i = 0; i < 500; i++) {
                playerIn.m_6034_(playerIn.m_20185_(), playerIn.m_20186_()+0.6, playerIn.m_20189_());
        }
        // 200 ticks is 10 seconds; amplifier 2 shows as level III.
        this.effectPlayer(playerIn, MobEffects.f_19598_, 200, 2);
        // Players with the instant-build ability (creative mode) keep the item.
        if (!playerIn.m_150110_().f_35937_) {
            itemstack.m_41774_(1);
            // When the count hits 0, the now-empty stack is removed from the inventory.
            if (itemstack.m_41619_()) {
                playerIn.m_150109_().m_36057_(itemstack);
            }
        }
        return new InteractionResultHolder(InteractionResult.SUCCESS, itemstack);
    }

    /**
     * Adds the effect only if the player lacks it or has at most 1 tick left, so a longer active
     * instance is never refreshed or replaced; the flags make it non-ambient with visible
     * particles.
     */
    private void effectPlayer(Player worldIn, MobEffect effect, int time, int level) {
        if (worldIn.m_21124_(effect) == null||worldIn.m_21124_(effect).m_19557_()<=1) {
            worldIn.m_7292_(new MobEffectInstance(effect, time, level, false, true));
        }
    }
}
