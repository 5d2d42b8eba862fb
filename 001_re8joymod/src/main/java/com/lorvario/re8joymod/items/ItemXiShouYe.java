/*
 * Defines an item that stacks to 64. Using it applies five effect instances to the user, removes
 * one item from the held stack and returns that stack.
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

public class ItemXiShouYe extends Item {
	
	public ItemXiShouYe() {
		super(new Item.Properties().m_41491_(Main.TUTORIAL_TAB).m_41487_(64));
	}

	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player playerIn, InteractionHand handIn) {
        ItemStack itemstack = playerIn.m_21120_(handIn);
        playerIn.m_6672_(handIn);
        // The arguments are effect, duration in ticks, amplifier and two boolean flags. The five
        // durations here run from 600 to 5000 ticks, and the amplifiers from 0 to 3.
        playerIn.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 600, 2, false, true));
        playerIn.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 5000, 0, false, true));
        playerIn.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 4000, 2, false, true));
        playerIn.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 3000, 3, false, true));
        playerIn.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 3000, 3, false, true));
        // The stack shrinks only after every effect is applied, so the last item still grants all
        // five before the stack empties.
        itemstack.m_41774_(1);
        return InteractionResultHolder.m_19096_(itemstack);
    }

    /**
     * This is a fixed value of 100 that does not depend on any stack.
     */
    public int getUseDuration() {return 100;}
}
