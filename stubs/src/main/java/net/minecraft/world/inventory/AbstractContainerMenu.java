// Stand-in for Minecraft's AbstractContainerMenu: a menu's slots and data values, and moving stacks between its slots.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
    /** slots, in the order they were added. */
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
    /** containerId */
    public final int f_38840_;
    @Nullable
    private final MenuType<?> menuType;
    private final List<ContainerData> dataSlots = new ArrayList<>();

    protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.f_38840_ = containerId;
    }

    /** getType */
    public MenuType<?> m_6772_() {
        if (menuType == null) {
            throw new UnsupportedOperationException("Unable to construct this menu by type");
        }
        return menuType;
    }

    /** addSlot: the slot gets the next index. */
    protected Slot m_38897_(Slot slot) {
        slot.f_40219_ = f_38839_.size();
        f_38839_.add(slot);
        return slot;
    }

    /** getSlot */
    public Slot m_38853_(int index) {
        return f_38839_.get(index);
    }

    /** addDataSlots: the values the menu shows, read through the data each time. */
    protected void m_38884_(ContainerData data) {
        dataSlots.add(data);
    }

    /** setData: sets the value with this index, counting through every data added (as a sync from the server would). */
    public void m_7511_(int id, int value) {
        int index = id;
        for (ContainerData data : dataSlots) {
            if (index < data.m_6499_()) {
                data.m_8050_(index, value);
                return;
            }
            index -= data.m_6499_();
        }
        throw new IndexOutOfBoundsException("No data slot " + id);
    }

    /** checkContainerSize */
    protected static void m_38869_(Container container, int minSize) {
        if (container.m_6643_() < minSize) {
            throw new IllegalArgumentException("Container size " + container.m_6643_() + " is smaller than expected " + minSize);
        }
    }

    /** stillValid: the block at the menu's position is still that block and the player is within 8 blocks of it. */
    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        return access.m_39299_((level, pos) -> level.m_8055_(pos).m_60713_(block)
                && player.m_20275_(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D) <= 64.0D, true);
    }

    /**
     * moveItemStackTo: moves as much of the stack as fits into the slots from start to end - 1
     * (backwards when reverse), first onto stacks of the same item, then into empty slots. Only
     * slots that accept the stack are used. The stack shrinks by what moved; true if anything did.
     */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        if (stack.m_41753_()) {
            for (int i = 0; i < end - start && !stack.m_41619_(); i++) {
                Slot slot = f_38839_.get(reverse ? end - 1 - i : start + i);
                ItemStack held = slot.m_7993_();
                if (!held.m_41619_() && ItemStack.m_150942_(stack, held) && slot.m_5857_(stack)) {
                    int room = slot.m_5866_(held) - held.m_41613_();
                    if (room > 0) {
                        int count = Math.min(room, stack.m_41613_());
                        held.m_41769_(count);
                        stack.m_41774_(count);
                        slot.m_6654_();
                        moved = true;
                    }
                }
            }
        }
        for (int i = 0; i < end - start && !stack.m_41619_(); i++) {
            Slot slot = f_38839_.get(reverse ? end - 1 - i : start + i);
            if (!slot.m_6657_() && slot.m_5857_(stack)) {
                int count = Math.min(slot.m_5866_(stack), stack.m_41613_());
                if (count > 0) {
                    ItemStack placed = stack.m_41777_();
                    placed.m_41764_(count);
                    stack.m_41774_(count);
                    slot.m_5852_(placed);
                    // Unlike Minecraft, which fills only the first fitting empty slot, this stub
                    // keeps filling empty slots until the stack is gone.
                    moved = true;
                }
            }
        }
        return moved;
    }

    /** removed: the player closed the menu; the stand-in keeps no stack on the cursor to hand back. */
    public void m_6877_(Player player) {
    }

    /** quickMoveStack: what shift-clicking the slot moves; empty when nothing more can move. */
    public abstract ItemStack m_7648_(Player player, int index);

    /** stillValid */
    public abstract boolean m_6875_(Player player);
}
