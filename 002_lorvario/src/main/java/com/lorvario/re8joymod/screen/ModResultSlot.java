package com.lorvario.re8joymod.screen;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * An output slot: the player can take items out of it but never put any in.
 */
public class ModResultSlot extends SlotItemHandler {
    public ModResultSlot(IItemHandler itemHandler, int index, int x, int y) {
        super(itemHandler, index, x, y);
    }

    /**
     * Returning false for every stack is what keeps items out of this slot. Taking items out is
     * unaffected.
     */
    @Override
    public boolean m_5857_(ItemStack stack) {
        return false;
    }
}
