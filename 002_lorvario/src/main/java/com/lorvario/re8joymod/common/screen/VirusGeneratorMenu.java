package com.lorvario.re8joymod.common.screen;

import com.lorvario.re8joymod.common.blocks.virusgenerator.VirusGeneratorBlockEntity;
import com.lorvario.re8joymod.common.init.MenuInit;
import com.lorvario.re8joymod.common.init.ModBlocks;

import net.minecraft.block.Block;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIntArray;
import net.minecraft.util.IWorldPosCallable;
import net.minecraft.util.IntArray;
import net.minecraft.world.World;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class VirusGeneratorMenu extends Container {

    private final VirusGeneratorBlockEntity blockEntity;
    private final World level;
    private final IIntArray data;

    public VirusGeneratorMenu(int pContainerId, PlayerInventory inv, PacketBuffer extraData) {
        // The client side builds its menu from the block position sent in the buffer and an empty
        // two-value array, which is then filled by syncing with the server.
        this(pContainerId, inv, inv.field_70458_d.field_70170_p.func_175625_s(extraData.func_179259_c()), new IntArray(2));
    }

    public VirusGeneratorMenu(int pContainerId, PlayerInventory inv, TileEntity entity, IIntArray data) {
        super((ContainerType) (Object) MenuInit.VIRUS_GENERATOR_MENU.get(), pContainerId);
        func_216962_a(inv, 4);
        blockEntity = ((VirusGeneratorBlockEntity) entity);
        this.level = inv.field_70458_d.field_70170_p;
        this.data = data;

        // Player slots are added before the machine slots, so they take indices 0 to 35 and the
        // machine slots start at 36, matching the constants used in shift-click handling.
        addPlayerInventory(inv);
        addPlayerHotbar(inv);

        // Machine slots are added only when the item handler capability is present; without it the
        // menu has the 36 player slots only.
        this.blockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).ifPresent(iItemHandler -> {
            this.func_75146_a(new SlotItemHandler(iItemHandler, 0, 26, 11));
            this.func_75146_a(new SlotItemHandler(iItemHandler, 1, 26, 59));
            this.func_75146_a(new SlotItemHandler(iItemHandler, 2, 7, 35));
            this.func_75146_a(new ModResultSlot(iItemHandler, 3, 81, 36));
        });

        func_216961_a(data);
    }

    public boolean isCrafting() {
        // Index 0 holds the current progress, so any positive value counts as crafting.
        return data.func_221476_a(0) > 0;
    }

    public int getScaledProgress() {
        int progress = this.data.func_221476_a(0);
        int maxProgress = this.data.func_221476_a(1);  // Max Progress
        int progressArrowSize = 13; // This is the width in pixels of your arrow

        // Progress is scaled to the 13-pixel arrow, e.g. 36 of 72 gives 6; a maximum of zero
        // returns 0 so nothing divides by zero.
        return maxProgress != 0 && progress != 0 ? progress * progressArrowSize / maxProgress : 0;
    }

    private static final int HOTBAR_SLOT_COUNT = 9;
    private static final int PLAYER_INVENTORY_ROW_COUNT = 3;
    private static final int PLAYER_INVENTORY_COLUMN_COUNT = 9;
    private static final int PLAYER_INVENTORY_SLOT_COUNT = PLAYER_INVENTORY_COLUMN_COUNT * PLAYER_INVENTORY_ROW_COUNT;
    private static final int VANILLA_SLOT_COUNT = HOTBAR_SLOT_COUNT + PLAYER_INVENTORY_SLOT_COUNT;
    private static final int VANILLA_FIRST_SLOT_INDEX = 0;
    private static final int TE_INVENTORY_FIRST_SLOT_INDEX = VANILLA_FIRST_SLOT_INDEX + VANILLA_SLOT_COUNT;

    /**
     * The shift-click ranges depend on this count matching the four machine slots added in the
     * constructor.
     */
    private static final int TE_INVENTORY_SLOT_COUNT = 4;  // must be the number of slots you have!

    @Override
    public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
        Slot sourceSlot = (Slot)this.field_75151_b.get(index);
        if (sourceSlot == null || !sourceSlot.func_75216_d()) return ItemStack.field_190927_a;  //EMPTY_ITEM
        ItemStack sourceStack = sourceSlot.func_75211_c();
        ItemStack copyOfSourceStack = sourceStack.func_77946_l();

        // Indices below 36 are the player's own 27 inventory slots plus 9 hotbar slots, so a
        // shift-click there tries to move the stack into the four machine slots.
        if (index < VANILLA_FIRST_SLOT_INDEX + VANILLA_SLOT_COUNT) {
            if (!this.func_75135_a(sourceStack, TE_INVENTORY_FIRST_SLOT_INDEX, TE_INVENTORY_FIRST_SLOT_INDEX + TE_INVENTORY_SLOT_COUNT, false))  return ItemStack.field_190927_a;
        } else if (index < TE_INVENTORY_FIRST_SLOT_INDEX + TE_INVENTORY_SLOT_COUNT) {
            if (!this.func_75135_a(sourceStack, VANILLA_FIRST_SLOT_INDEX, VANILLA_FIRST_SLOT_INDEX + VANILLA_SLOT_COUNT, false)) return ItemStack.field_190927_a;
        } else {
            return ItemStack.field_190927_a;
        }
        // The merge changes sourceStack in place, so a count of zero means everything moved and
        // the slot must be cleared.
        if (sourceStack.func_190916_E() == 0) {
            sourceSlot.func_75215_d(ItemStack.field_190927_a);
        } else {
            sourceSlot.func_75218_e();
        }
        sourceSlot.func_190901_a(playerIn, sourceStack);
        // The returned copy holds the stack as it was before the move; returning EMPTY instead
        // ends the shift-click loop.
        return copyOfSourceStack;
    }

    @Override
    public boolean func_75145_c(PlayerEntity pPlayer) {
        return func_216963_a(IWorldPosCallable.func_221488_a(level, blockEntity.func_174877_v()),
                pPlayer, (Block) (Object) ModBlocks.VIRUS_GENERATOR_BLOCK.get());
    }

    private void addPlayerInventory(PlayerInventory playerInventory) {
        for (int i = 0; i < 3; ++i) {
            for (int l = 0; l < 9; ++l) {
                // Inventory index l + i * 9 + 9 skips the first nine player slots, which belong to
                // the hotbar, and starts the grid 84 pixels down.
                this.func_75146_a(new Slot(playerInventory, l + i * 9 + 9, 8 + l * 18, 84 + i * 18));
            }
        }
    }

    private void addPlayerHotbar(PlayerInventory playerInventory) {
        for (int i = 0; i < 9; ++i) {
            this.func_75146_a(new Slot(playerInventory, i, 8 + i * 18, 142));
        }
    }
}
