package com.lorvario.rejoymod.gui.expOne;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

public class ContainerDemo extends Container
{
    /**
     * Four handler slots; they are added first, so container indexes 0 to 3 equal handler indexes
     * 0 to 3.
     */
    private ItemStackHandler items = new ItemStackHandler(4);
    protected Slot goldSlot;
    protected Slot diamondSlot;
    protected Slot emeraldSlot;
    protected Slot ironSlot;
    public Slot getIronSlot()
    {
        return ironSlot;
    }
    public ContainerDemo(EntityPlayer player){
        // The custom slots sit 32 pixels apart, at x 38, 70, 102 and 134.
        int startX = 38, startY = 20;
        int border = 32;
        //如果客户端可以提取物品自己调
        func_75146_a(this.goldSlot = new SlotItemHandler(this.items, 0, startX, startY) {

            @Override
            public boolean func_75214_a(ItemStack stack) {
                return (stack != null && stack.func_77973_b() == Items.field_151043_k) && super.func_75214_a(stack);
            }
            @Override
            public int func_178170_b(ItemStack stack)
            {
                // Returns 16 for every stack; the shift-click branches refuse moves of more than
                // 16 into slot 0 to stay within this value.
                return 16;
            }
        });
        func_75146_a(this.diamondSlot = new SlotItemHandler(this.items, 1, startX + border, startY) {

            {
                // Starts with 64 of Items.field_151045_i; the emerald slot's handler later
                // overwrites this count.
                func_75215_d(new ItemStack(Items.field_151045_i, 64));
            }

            public boolean func_82869_a(EntityPlayer playerIn) {
                return false;
            }
        });
        func_75146_a(this.emeraldSlot = new SlotItemHandler(this.items, 2, startX + border * 2, startY){
            @Override
            public boolean func_75214_a(ItemStack stack) {
                return (stack != null && stack.func_77973_b() == Items.field_151166_bC) && super.func_75214_a(stack);
            }

            @Override
            public void func_75218_e() {
                ItemStack emeraldStack = func_75211_c();
                // The diamond count mirrors the emerald count: 10 emeralds leave 54, an empty slot
                // leaves 64, and 64 emeralds clear the slot rather than keep a zero-size stack.
                int number = emeraldStack.func_190926_b() ? 64 : 64 - emeraldStack.func_190916_E();
                ContainerDemo.this.diamondSlot.func_75215_d(number == 0 ? ItemStack.field_190927_a : new ItemStack(Items.field_151045_i, number));
                super.func_75218_e();
            }
        });
        func_75146_a(this.ironSlot = new SlotItemHandler(this.items, 3, startX + border * 3, startY) {

            {
                func_75215_d(new ItemStack(Items.field_151042_j, 64));
            }

            public boolean func_82869_a(EntityPlayer playerIn) {
                return false;
            }
        });

        for (int y = 0; y < 3; ++y) {

            for (int x = 0; x < 9; ++x) {
                // Player indexes 9 to 35 become container slots 4 to 30; for example, y 2 and x 8
                // give index 35 at (152, 87).
                func_75146_a(new Slot(player.field_71071_by, x + y * 9 + 9, 8 + x * 18, 51 + y * 18));
            }
        }

        for (int y = 0; y < 9; ++y) {
            // Player indexes 0 to 8 become container slots 31 to 39, placed 4 pixels below the
            // third row.
            func_75146_a(new Slot(player.field_71071_by, y, 8 + y * 18, 109));
        }
    }

    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        return true;
    }

    /**
     * Called when the container is closed.
     */
    @Override
    public void func_75134_a(EntityPlayer playerIn)
    {
        super.func_75134_a(playerIn);

        // Only the gold and emerald stacks are handed back; the diamond and iron slots keep their
        // contents. The checks compare by reference, so only the shared ItemStack.field_190927_a
        // instance is skipped.
        if (playerIn.func_70613_aW())
        {
            ItemStack itemstack1;
            itemstack1 = this.goldSlot.func_75211_c();
            if (itemstack1 != ItemStack.field_190927_a)
            {
                playerIn.func_191521_c(itemstack1);
                this.goldSlot.func_75215_d(ItemStack.field_190927_a);
            }
            itemstack1 = this.emeraldSlot.func_75211_c();
            if (itemstack1 != ItemStack.field_190927_a)
            {
                playerIn.func_191521_c(itemstack1);
                this.emeraldSlot.func_75215_d(ItemStack.field_190927_a);
            }
        }
    }

    public ItemStack func_82846_b(EntityPlayer playerIn, int index)
    {
        Slot slot =(Slot) this.field_75151_b.get(index);

        if (slot != null && slot.func_75216_d())
        {
            boolean isShift;
            ItemStack newStack = slot.func_75211_c();
            // The copy is taken before merging, because merging shrinks newStack in place, and the
            // caller receives the stack as it was.
            ItemStack oldStack = newStack.func_77946_l();

            isShift= false;
            // Slots 0 and 2 empty into player slots 4 to 39. Slots 1 and 3 match no branch, so
            // isShift stays false and nothing moves.
            if (index == 0 || index == 2)
            {
                if (!this.func_75135_a(newStack, 4, 40, true))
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
                // From the main inventory, try the gold slot (only when it is empty and the stack
                // holds 16 or fewer), then the emerald slot (only when it is empty), then the
                // hotbar.
                if (
                        (this.goldSlot.func_75216_d() || newStack.func_190916_E()>16 || !this.func_75135_a(newStack, 0, 1, false)) &&
                                (this.emeraldSlot.func_75216_d()||!this.func_75135_a(newStack, 2, 3, false))
                                &&
                                !this.func_75135_a(newStack, 31, 40, false))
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
                // Same order as the main inventory branch, except the last fallback is main slots
                // 4 to 30.
                if ((this.goldSlot.func_75216_d()
                        || (newStack.func_190916_E()>16)
                        || !this.func_75135_a(newStack, 0, 1, false))
                        &&(this.emeraldSlot.func_75216_d()
                        || !this.func_75135_a(newStack, 2, 3, false))
                        &&
                        !this.func_75135_a(newStack, 4, 31, false))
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
                return ItemStack.field_190927_a;
            }

            if (!isShift)
            {
                return ItemStack.field_190927_a;
            }

            // A count of 0 means the whole stack was merged elsewhere.
            if (newStack.func_190916_E() == 0)
            {
                slot.func_75215_d(ItemStack.field_190927_a);
            }else{
                slot.func_75218_e();
            }

            slot.func_190901_a(playerIn, newStack);
            return oldStack;
        }
        return ItemStack.field_190927_a;
    }
}
