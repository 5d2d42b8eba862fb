/*
 * Container menu for the virus generator block. It joins the player's 36 inventory slots to four
 * slots from the block entity's item handler. It reads progress and max progress from a two-entry
 * ContainerData for the GUI arrow. Slot order is fixed at construction, and the shift-move logic
 * depends on that layout.
 */
package com.lorvario.re8joymod.screen;

import com.lorvario.re8joymod.blocks.virusgenerator.VirusGeneratorBlockEntity;
import com.lorvario.re8joymod.init.MenuInit;
import com.lorvario.re8joymod.init.BlockInit;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class VirusGeneratorMenu extends AbstractContainerMenu {

    private final VirusGeneratorBlockEntity blockEntity;
    private final Level level;
    private final ContainerData data;

    public VirusGeneratorMenu(int pContainerId, Inventory inv, FriendlyByteBuf extraData) {
        // The extraData value is passed to m_7702_ on inv.f_35978_.f_19853_ to find the block
        // entity. It is paired with a fresh two-entry SimpleContainerData.
        this(pContainerId, inv, inv.f_35978_.f_19853_.m_7702_(extraData.m_130135_()), new SimpleContainerData(2));
    }

    public VirusGeneratorMenu(int pContainerId, Inventory inv, BlockEntity entity, ContainerData data) {
        super((MenuType) (Object) MenuInit.VIRUS_GENERATOR_MENU.get(), pContainerId);
        m_38869_(inv, 4);
        blockEntity = ((VirusGeneratorBlockEntity) entity);
        this.level = inv.f_35978_.f_19853_;
        this.data = data;

        // Player slots are added first, inventory then hotbar, giving menu indices 0–35. Machine
        // slots therefore start at 36, which is what TE_INVENTORY_FIRST_SLOT_INDEX assumes.
        addPlayerInventory(inv);
        addPlayerHotbar(inv);

        // The four machine slots are added only if the block entity exposes an item handler. Index
        // 3 is a ModResultSlot.
        this.blockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).ifPresent(iItemHandler -> {
            this.m_38897_(new SlotItemHandler(iItemHandler, 0, 26, 11));
            this.m_38897_(new SlotItemHandler(iItemHandler, 1, 26, 59));
            this.m_38897_(new SlotItemHandler(iItemHandler, 2, 7, 35));
            this.m_38897_(new ModResultSlot(iItemHandler, 3, 81, 36));
        });

        m_38884_(data);
    }

    public boolean isCrafting() {
        return data.m_6413_(0) > 0;
    }

    /**
     * Integer scaling onto a 13-pixel arrow: progress 50 of 200 gives 650 / 200 = 3. A zero in
     * either value returns 0 and avoids dividing by zero.
     */
    public int getScaledProgress() {
        int progress = this.data.m_6413_(0);
        int maxProgress = this.data.m_6413_(1);  // Max Progress
        int progressArrowSize = 13; // This is the width in pixels of your arrow

        return maxProgress != 0 && progress != 0 ? progress * progressArrowSize / maxProgress : 0;
    }

    private static final int HOTBAR_SLOT_COUNT = 9;
    private static final int PLAYER_INVENTORY_ROW_COUNT = 3;
    private static final int PLAYER_INVENTORY_COLUMN_COUNT = 9;
    private static final int PLAYER_INVENTORY_SLOT_COUNT = PLAYER_INVENTORY_COLUMN_COUNT * PLAYER_INVENTORY_ROW_COUNT;
    /**
     * 9 hotbar + 27 inventory = 36 player slots, so machine slots occupy indices 36–39.
     */
    private static final int VANILLA_SLOT_COUNT = HOTBAR_SLOT_COUNT + PLAYER_INVENTORY_SLOT_COUNT;
    private static final int VANILLA_FIRST_SLOT_INDEX = 0;
    private static final int TE_INVENTORY_FIRST_SLOT_INDEX = VANILLA_FIRST_SLOT_INDEX + VANILLA_SLOT_COUNT;

    /**
     * This must match the four SlotItemHandler/ModResultSlot additions in the constructor.
     */
    private static final int TE_INVENTORY_SLOT_COUNT = 4;  // must be the number of slots you have!

    @Override
    public ItemStack m_7648_(Player playerIn, int index) {
        Slot sourceSlot = (Slot)this.f_38839_.get(index);
        if (sourceSlot == null || !sourceSlot.m_6657_()) return ItemStack.f_41583_;  //EMPTY_ITEM
        ItemStack sourceStack = sourceSlot.m_7993_();
        // The copy keeps the original stack to return, because sourceStack is checked afterwards
        // for what is left.
        ItemStack copyOfSourceStack = sourceStack.m_41777_();

        if (index < VANILLA_FIRST_SLOT_INDEX + VANILLA_SLOT_COUNT) {
            if (!this.m_38903_(sourceStack, TE_INVENTORY_FIRST_SLOT_INDEX, TE_INVENTORY_FIRST_SLOT_INDEX + TE_INVENTORY_SLOT_COUNT, false))  return ItemStack.f_41583_;
        } else if (index < TE_INVENTORY_FIRST_SLOT_INDEX + TE_INVENTORY_SLOT_COUNT) {
            if (!this.m_38903_(sourceStack, VANILLA_FIRST_SLOT_INDEX, VANILLA_FIRST_SLOT_INDEX + VANILLA_SLOT_COUNT, false)) return ItemStack.f_41583_;
        } else {
            return ItemStack.f_41583_;
        }
        // An emptied source slot is set to the empty stack; otherwise m_6654_ is called on it.
        if (sourceStack.m_41613_() == 0) {
            sourceSlot.m_5852_(ItemStack.f_41583_);
        } else {
            sourceSlot.m_6654_();
        }
        sourceSlot.m_142406_(playerIn, sourceStack);
        return copyOfSourceStack;
    }

    @Override
    public boolean m_6875_(Player pPlayer) {
        return m_38889_(ContainerLevelAccess.m_39289_(level, blockEntity.m_58899_()),
                pPlayer, (Block) (Object) BlockInit.VIRUS_GENERATOR_BLOCK.get());
    }

    /**
     * Index l + i*9 + 9 covers inventory slots 9–35; for example, i=1, l=2 gives index 20 at (44,
     * 102).
     */
    private void addPlayerInventory(Inventory playerInventory) {
        for (int i = 0; i < 3; ++i) {
            for (int l = 0; l < 9; ++l) {
                this.m_38897_(new Slot(playerInventory, l + i * 9 + 9, 8 + l * 18, 84 + i * 18));
            }
        }
    }

    /**
     * Hotbar indices 0–8 sit in one row at y=142, 18 pixels apart.
     */
    private void addPlayerHotbar(Inventory playerInventory) {
        for (int i = 0; i < 9; ++i) {
            this.m_38897_(new Slot(playerInventory, i, 8 + i * 18, 142));
        }
    }
}
