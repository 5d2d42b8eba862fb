/*
 * Declares the contract for items that react to custom key presses and releases. Each call is told
 * which Keys value fired and whether the stack is in the main hand.
 */
package com.lorvario.re8joymod.items;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface KeypressItem {
	void onCustomKeyDown(ItemStack itemStack, Player player, Keys type, boolean isInMainhand);
	void onCustomKeyUp(ItemStack itemStack, Player player, Keys type, boolean isInMainhand);
	
	/**
	 * These are the kinds of key passed as the type argument to both callbacks.
	 */
	enum Keys {
		LAUNCHER, THROWLEFT, THROWRIGHT, THROWBOTH, ROCKET
	}

}
