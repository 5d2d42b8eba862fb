// Stand-in for Minecraft's Inventory: a player's 36 main slots, armour and off hand.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public int f_35977_;
    public final Player f_35978_;

    public Inventory(Player player) {
        this.f_35978_ = player;
    }

    /** The armour slot: 0 feet, 1 legs, 2 chest, 3 head. */
    public ItemStack m_36052_(int slot) {
        return f_35978_.m_6844_(switch (slot) {
            case 0 -> net.minecraft.world.entity.EquipmentSlot.FEET;
            case 1 -> net.minecraft.world.entity.EquipmentSlot.LEGS;
            case 2 -> net.minecraft.world.entity.EquipmentSlot.CHEST;
            default -> net.minecraft.world.entity.EquipmentSlot.HEAD;
        });
    }

    @Override
    public int m_6643_() {
        // Only the 36 main slots count here; the game's inventory is 41 slots, adding the four
        // armour slots and the off hand.
        return f_35974_.size();
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return f_35974_.get(slot);
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        f_35974_.set(slot, stack);
    }

    public ItemStack m_36056_() {
        return f_35974_.get(f_35977_);
    }

    /** Adds the stack to matching stacks, then to the first empty slot; false when it does not fit. */
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_()) {
            return false;
        }
        // The game first tops up the selected slot and the off hand; this stub merges in plain
        // slot order.
        for (ItemStack held : f_35974_) {
            if (!held.m_41619_() && ItemStack.m_150942_(held, stack) && held.m_41613_() < held.m_41741_()) {
                int moved = Math.min(stack.m_41613_(), held.m_41741_() - held.m_41613_());
                held.m_41769_(moved);
                stack.m_41774_(moved);
                if (stack.m_41619_()) {
                    return true;
                }
            }
        }
        for (int slot = 0; slot < f_35974_.size(); slot++) {
            if (f_35974_.get(slot).m_41619_()) {
                f_35974_.set(slot, stack.m_41777_());
                stack.m_41764_(0);
                return true;
            }
        }
        return false;
    }

    public void m_36057_(ItemStack stack) {
        for (int slot = 0; slot < f_35974_.size(); slot++) {
            if (f_35974_.get(slot) == stack) {
                f_35974_.set(slot, ItemStack.f_41583_);
                return;
            }
        }
    }

    public int m_36030_(ItemStack stack) {
        for (int slot = 0; slot < f_35974_.size(); slot++) {
            if (!f_35974_.get(slot).m_41619_() && ItemStack.m_150942_(stack, f_35974_.get(slot))) {
                return slot;
            }
        }
        return -1;
    }
}
