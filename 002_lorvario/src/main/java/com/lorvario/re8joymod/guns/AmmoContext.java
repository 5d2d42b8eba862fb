package com.lorvario.re8joymod.guns;

import javax.annotation.Nullable;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/**
 * Context data related to the current ammo selected for the weapon.
 *
 * @param stack      The current ammo stack
 * @param container  The container the ammo is in, can be null
 */
public record AmmoContext(ItemStack stack, @Nullable Container container) {
	/**
	 * Shared value for when no ammo is selected. Its container is always null, so callers must
	 * handle a missing container.
	 */
	public static final AmmoContext NONE = new AmmoContext(ItemStack.f_41583_, null);
}
