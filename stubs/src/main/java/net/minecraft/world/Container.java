// Stand-in for Minecraft's Container: a fixed number of item slots that can be read and set.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
    /** getContainerSize. */
    int m_6643_();

    /** getItem. */
    ItemStack m_8020_(int slot);

    /** setItem. */
    void m_6836_(int slot, ItemStack stack);

    /** getMaxStackSize: the most items one slot holds. */
    default int m_6893_() {
        return 64;
    }

    /** setChanged: the contents changed; nothing to tell by default. */
    default void m_6596_() {
    }
}
