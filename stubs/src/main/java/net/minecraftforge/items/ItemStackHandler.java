// Stand-in for Forge's ItemStackHandler: an item handler keeping its stacks in a list, with a hook when a slot changes.
package net.minecraftforge.items;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

/**
 * Unlike Forge's ItemStackHandler, this one does not implement INBTSerializable and has no list
 * constructor, setSize or onLoad.
 */
public class ItemStackHandler implements IItemHandlerModifiable {
    protected NonNullList<ItemStack> stacks;

    public ItemStackHandler() {
        this(1);
    }

    public ItemStackHandler(int size) {
        this.stacks = NonNullList.m_122780_(size, ItemStack.f_41583_);
    }

    @Override
    public int getSlots() {
        return stacks.size();
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        checkSlot(slot);
        return stacks.get(slot);
    }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        checkSlot(slot);
        stacks.set(slot, stack);
        onContentsChanged(slot);
    }

    /**
     * Inserts into the slot up to the lower of the slot's limit and the item's stack size,
     * onto a stack of the same item or into an empty slot. The slot keeps its own copy.
     */
    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.m_41619_()) {
            return ItemStack.f_41583_;
        }
        if (!isItemValid(slot, stack)) {
            return stack;
        }
        checkSlot(slot);
        ItemStack held = stacks.get(slot);
        int room = Math.min(getSlotLimit(slot), stack.m_41741_());
        if (!held.m_41619_()) {
            if (!ItemStack.m_150942_(stack, held)) {
                return stack;
            }
            room -= held.m_41613_();
        }
        if (room <= 0) {
            return stack;
        }
        int moved = Math.min(room, stack.m_41613_());
        if (!simulate) {
            if (held.m_41619_()) {
                stacks.set(slot, withCount(stack, moved));
            } else {
                held.m_41769_(moved);
            }
            onContentsChanged(slot);
        }
        return moved == stack.m_41613_() ? ItemStack.f_41583_ : withCount(stack, stack.m_41613_() - moved);
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        if (amount <= 0) {
            return ItemStack.f_41583_;
        }
        checkSlot(slot);
        ItemStack held = stacks.get(slot);
        if (held.m_41619_()) {
            return ItemStack.f_41583_;
        }
        int taken = Math.min(amount, Math.min(held.m_41613_(), held.m_41741_()));
        ItemStack result = withCount(held, taken);
        if (!simulate) {
            // When the whole stack is taken, this returns a copy, while Forge's handler returns
            // the held stack itself.
            stacks.set(slot, taken == held.m_41613_() ? ItemStack.f_41583_ : withCount(held, held.m_41613_() - taken));
            onContentsChanged(slot);
        }
        return result;
    }

    @Override
    public int getSlotLimit(int slot) {
        return 64;
    }

    @Override
    public boolean isItemValid(int slot, ItemStack stack) {
        return true;
    }

    /** The handler's size and, under "Items", each non-empty stack with its "Slot". */
    public CompoundTag serializeNBT() {
        ListTag items = new ListTag();
        for (int slot = 0; slot < stacks.size(); slot++) {
            if (!stacks.get(slot).m_41619_()) {
                CompoundTag item = new CompoundTag();
                item.m_128405_("Slot", slot);
                stacks.get(slot).m_41739_(item);
                items.add(item);
            }
        }
        CompoundTag nbt = new CompoundTag();
        nbt.m_128365_("Items", items);
        nbt.m_128405_("Size", stacks.size());
        return nbt;
    }

    /** Reads back what serializeNBT wrote; slots it does not name are left empty. */
    public void deserializeNBT(CompoundTag nbt) {
        // Forge's handler calls onLoad after the stacks are read back; this one calls no hook.
        stacks = NonNullList.m_122780_(nbt.m_128425_("Size", Tag.TAG_INT) ? nbt.m_128451_("Size") : stacks.size(), ItemStack.f_41583_);
        ListTag items = nbt.m_128437_("Items", Tag.TAG_COMPOUND);
        for (int i = 0; i < items.size(); i++) {
            CompoundTag item = items.m_128728_(i);
            int slot = item.m_128451_("Slot");
            if (slot >= 0 && slot < stacks.size()) {
                stacks.set(slot, ItemStack.m_41712_(item));
            }
        }
    }

    /** Called after a slot's contents changed. */
    protected void onContentsChanged(int slot) {
    }

    protected void checkSlot(int slot) {
        if (slot < 0 || slot >= stacks.size()) {
            // Forge names this check validateSlotIndex and throws a plain RuntimeException with
            // the same message, so code catching RuntimeException still catches this one.
            throw new IllegalArgumentException("Slot " + slot + " not in valid range - [0," + stacks.size() + ")");
        }
    }

    private static ItemStack withCount(ItemStack stack, int count) {
        ItemStack copy = stack.m_41777_();
        copy.m_41764_(count);
        return copy;
    }
}
