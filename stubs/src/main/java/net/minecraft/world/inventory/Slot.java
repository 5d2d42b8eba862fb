// Stand-in for Minecraft's Slot: one slot of a menu, reading and writing one slot of a container.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
    /** container */
    public final Container f_40218_;
    private final int slot;
    /** index: the slot's position in its menu, set when the menu adds it. */
    public int f_40219_;
    /** x, y on the screen. */
    public final int f_40220_;
    public final int f_40221_;

    public Slot(Container container, int slot, int x, int y) {
        this.f_40218_ = container;
        this.slot = slot;
        this.f_40220_ = x;
        this.f_40221_ = y;
    }

    /** Forge: the index of the container slot this slot shows. */
    public int getSlotIndex() {
        return slot;
    }

    /** getItem */
    public ItemStack m_7993_() {
        return f_40218_.m_8020_(slot);
    }

    /** hasItem */
    public boolean m_6657_() {
        return !this.m_7993_().m_41619_();
    }

    /** set */
    public void m_5852_(ItemStack stack) {
        f_40218_.m_6836_(slot, stack);
        this.m_6654_();
    }

    /** setChanged */
    public void m_6654_() {
        f_40218_.m_6596_();
    }

    /** onTake: the player took the stack out. */
    public void m_142406_(Player player, ItemStack stack) {
        this.m_6654_();
    }

    /** mayPickup: whether the player may take the stack out. */
    public boolean m_8010_(Player player) {
        return true;
    }

    /** mayPlace */
    public boolean m_5857_(ItemStack stack) {
        return true;
    }

    /** getMaxStackSize */
    public int m_6641_() {
        return f_40218_.m_6893_();
    }

    /** getMaxStackSize for this stack: the slot's limit and the item's, whichever is lower. */
    public int m_5866_(ItemStack stack) {
        return Math.min(this.m_6641_(), stack.m_41741_());
    }
}
