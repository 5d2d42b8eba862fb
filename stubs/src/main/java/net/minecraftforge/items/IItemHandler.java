// Stand-in for Forge's IItemHandler: an inventory others may insert into and extract from, slot by slot.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandler {
    int getSlots();

    /** The stack held in the slot (not a copy; callers must not change it unless they own the handler). */
    ItemStack getStackInSlot(int slot);

    /** Inserts what fits and returns the rest (an empty stack when all of it fits); simulate changes nothing. */
    ItemStack insertItem(int slot, ItemStack stack, boolean simulate);

    /** Takes up to amount items out of the slot and returns them; simulate changes nothing. */
    ItemStack extractItem(int slot, int amount, boolean simulate);

    int getSlotLimit(int slot);

    boolean isItemValid(int slot, ItemStack stack);
}
