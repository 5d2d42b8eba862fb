/*
 * Builds a menu whose slots, in order, are four ItemStackHandler slots (indices 0–3), the player's
 * main inventory (4–30) and the hotbar (31–39). diamondSlot and ironSlot start with 64-item
 * stacks, and emeraldSlot's m_6654_ rewrites diamondSlot's count from its own. m_7648_ routes
 * shift-transfers by these index ranges, and m_6877_ hands back only the goldSlot and emeraldSlot
 * contents.
 */
package com.lorvario.rejoymod.gui.expOne;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

public class ContainerDemo extends AbstractContainerMenu
{
    private ItemStackHandler items = new ItemStackHandler(4);
    protected Slot goldSlot;
    protected Slot diamondSlot;
    protected Slot emeraldSlot;
    protected Slot ironSlot;
    public Slot getIronSlot()
    {
        return ironSlot;
    }
    public ContainerDemo(Player player){
        super(null, 0);
        // Custom slots sit in one row, border pixels apart: x = 38, 70, 102 and 134, all at y =
        // 20.
        int startX = 38, startY = 20;
        int border = 32;
        //如果客户端可以提取物品自己调
        m_38897_(this.goldSlot = new SlotItemHandler(this.items, 0, startX, startY) {

            @Override
            public boolean m_5857_(ItemStack stack) {
                // Accepts only Items.f_42417_ and refuses null, then defers to the base check.
                return (stack != null && stack.m_41720_() == Items.f_42417_) && super.m_5857_(stack);
            }
            @Override
            public int m_5866_(ItemStack stack)
            {
                // Returns 16 for any stack; m_7648_ matches this by never moving a stack of more
                // than 16 into slot 0.
                return 16;
            }
        });
        m_38897_(this.diamondSlot = new SlotItemHandler(this.items, 1, startX + border, startY) {

            {
                // Starts with 64 of Items.f_42415_; the emerald slot's handler later
                // overwrites this count.
                m_5852_(new ItemStack(Items.f_42415_, 64));
            }

            public boolean m_8010_(Player playerIn) {
                return false;
            }
        });
        m_38897_(this.emeraldSlot = new SlotItemHandler(this.items, 2, startX + border * 2, startY){
            @Override
            public boolean m_5857_(ItemStack stack) {
                return (stack != null && stack.m_41720_() == Items.f_42616_) && super.m_5857_(stack);
            }

            @Override
            public void m_6654_() {
                ItemStack emeraldStack = m_7993_();
                // This is 64 minus the emeraldSlot count, or 64 when emeraldSlot is empty: 10
                // there leave 54, 64 leave 0, and a result of 0 clears diamondSlot to
                // ItemStack.f_41583_.
                int number = emeraldStack.m_41619_() ? 64 : 64 - emeraldStack.m_41613_();
                ContainerDemo.this.diamondSlot.m_5852_(number == 0 ? ItemStack.f_41583_ : new ItemStack(Items.f_42415_, number));
                super.m_6654_();
            }
        });
        m_38897_(this.ironSlot = new SlotItemHandler(this.items, 3, startX + border * 3, startY) {

            {
                m_5852_(new ItemStack(Items.f_42416_, 64));
            }

            public boolean m_8010_(Player playerIn) {
                return false;
            }
        });

        for (int y = 0; y < 3; ++y) {

            for (int x = 0; x < 9; ++x) {
                // Menu indices 4–30 map to inventory indices 9–35 on an 18-pixel grid from (8,
                // 51); y = 1, x = 2 is inventory index 20 at (44, 69).
                m_38897_(new Slot(player.m_150109_(), x + y * 9 + 9, 8 + x * 18, 51 + y * 18));
            }
        }

        for (int y = 0; y < 9; ++y) {
            // Menu indices 31–39 are inventory indices 0–8, in one row at y = 109.
            m_38897_(new Slot(player.m_150109_(), y, 8 + y * 18, 109));
        }
    }

    @Override
    public boolean m_6875_(Player playerIn) {
        return true;
    }

    /**
     * Called when the container is closed.
     */
    @Override
    public void m_6877_(Player playerIn)
    {
        super.m_6877_(playerIn);

        // Only the gold and emerald stacks are handed back; the diamond and iron slots keep their
        // contents. The checks compare by reference, so only the shared ItemStack.f_41583_
        // instance is skipped.
        if (playerIn.m_21515_())
        {
            ItemStack itemstack1;
            itemstack1 = this.goldSlot.m_7993_();
            if (itemstack1 != ItemStack.f_41583_)
            {
                // If the stack is still non-empty after the inventory call, it goes to m_36176_;
                // the slot is then cleared either way.
                playerIn.m_150109_().m_36054_(itemstack1);
                if (!itemstack1.m_41619_()) playerIn.m_36176_(itemstack1, false);
                this.goldSlot.m_5852_(ItemStack.f_41583_);
            }
            itemstack1 = this.emeraldSlot.m_7993_();
            if (itemstack1 != ItemStack.f_41583_)
            {
                playerIn.m_150109_().m_36054_(itemstack1);
                if (!itemstack1.m_41619_()) playerIn.m_36176_(itemstack1, false);
                this.emeraldSlot.m_5852_(ItemStack.f_41583_);
            }
        }
    }

    /**
     * Moves the stack at index to a range chosen by that index. Returns a copy of the stack as it
     * was before the move, or ItemStack.f_41583_ when no merge succeeds or the index has no rule,
     * such as 1, 3, or 40 and up.
     */
    public ItemStack m_7648_(Player playerIn, int index)
    {
        Slot slot =(Slot) this.f_38839_.get(index);

        if (slot != null && slot.m_6657_())
        {
            boolean isShift;
            ItemStack newStack = slot.m_7993_();
            ItemStack oldStack = newStack.m_41777_();

            isShift= false;
            if (index == 0 || index == 2)
            {
                // Stacks from slot 0 or 2 go to the player slots, range 4 to 40.
                if (!this.m_38903_(newStack, 4, 40, true))
                {
                    isShift= false;
                }
                else
                {
                    isShift= true;
                }

            }
            else if (index >= 4 && index < 31)
            {
                // Short-circuiting sets the order. Slot 0 is tried only when it is empty and the
                // stack holds at most 16, then slot 2 only when it is empty, then the hotbar; the
                // first merge that succeeds stops the chain. With emeraldSlot empty, 20 items from
                // index 10 skip slot 0 and try slot 2.
                if (
                        (this.goldSlot.m_6657_() || newStack.m_41613_()>16 || !this.m_38903_(newStack, 0, 1, false)) &&
                                (this.emeraldSlot.m_6657_()||!this.m_38903_(newStack, 2, 3, false))
                                &&
                                !this.m_38903_(newStack, 31, 40, false))
                {
                    isShift= false;
                }
                else
                {
                    isShift= true;
                }
            }
            else if (index >= 31 && index < 40)
            {
                // Same order as above, with the main inventory, range 4 to 31, as the fallback.
                if ((this.goldSlot.m_6657_()
                        || (newStack.m_41613_()>16)
                        || !this.m_38903_(newStack, 0, 1, false))
                        &&(this.emeraldSlot.m_6657_()
                        || !this.m_38903_(newStack, 2, 3, false))
                        &&
                        !this.m_38903_(newStack, 4, 31, false))
                {
                    isShift= false;
                }
                else
                {
                    isShift= true;
                }
            }

            if (!isShift)
            {
                return ItemStack.f_41583_;
            }

            if (!isShift)
            {
                return ItemStack.f_41583_;
            }

            // A fully moved stack empties the slot; otherwise m_6654_ runs, which for slot 2
            // recomputes diamondSlot.
            if (newStack.m_41613_() == 0)
            {
                slot.m_5852_(ItemStack.f_41583_);
            }else{
                slot.m_6654_();
            }

            slot.m_142406_(playerIn, newStack);
            return oldStack;
        }
        return ItemStack.f_41583_;
    }
}
