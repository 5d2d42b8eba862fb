/*
 * Runs a four-slot machine that turns two recipe ingredients and one fuel item into a single
 * output. Items enter through an item handler, which is exposed as a capability and used by the
 * menu; the menu also watches progress and maxProgress through data. On each server tick, tick
 * checks getRecipe, hasFuelSlot and an empty slot 3. After enough ticks, itemReady shrinks slots 0
 * to 2 by one and inserts the output into slot 3. The slots and progress are kept in the block's
 * NBT.
 */
package com.lorvario.re8joymod.blocks.virusgenerator;

import com.lorvario.re8joymod.init.ItemInit;
import com.lorvario.re8joymod.init.MenuInit;
import com.lorvario.re8joymod.screen.VirusGeneratorMenu;

import java.util.Optional;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class VirusGeneratorBlockEntity extends BlockEntity implements MenuProvider {

    private final ItemStackHandler itemHandler = createHandler();

    /**
     * The capability hands out this same handler, so capability users and this block entity share
     * one set of slots.
     */
    private final LazyOptional<IItemHandler> handler = LazyOptional.of(() -> itemHandler);

    /**
     * Progress and max progress, the two values the menu reads (its example: 36 of 72).
     */
    private int progress = 0;
    private int maxProgress = 72;
    /**
     * Index 0 reads and writes progress; any other index, not only 1, reaches maxProgress.
     */
    protected final ContainerData data = new ContainerData() {
        @Override
        public int m_6413_(int index) {
            return index == 0 ? progress : maxProgress;
        }

        @Override
        public void m_8050_(int index, int value) {
            if (index == 0) {
                progress = value;
            } else {
                maxProgress = value;
            }
        }

        @Override
        public int m_6499_() {
            return 2;
        }
    };

    public VirusGeneratorBlockEntity(BlockEntityType<?> tileEntityTypeIn, BlockPos pos, BlockState state) {
        super(tileEntityTypeIn, pos, state);
    }

    public VirusGeneratorBlockEntity(BlockPos pos, BlockState state) {
        // Uses the block entity type registered as MenuInit.VIRUS_GENERATOR_TILE, so the entity
        // can be built from a position and state alone.
        this(MenuInit.VIRUS_GENERATOR_TILE.get(), pos, state);
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        // Only the slots and progress are stored, so maxProgress is 72 again after a load.
        tag.m_128365_("inventory", itemHandler.serializeNBT());
        tag.m_128405_("progress", progress);
        super.m_183515_(tag);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // Missing keys read as an empty compound and 0, so an untagged block loads with empty
        // slots and no progress.
        itemHandler.deserializeNBT(tag.m_128469_("inventory"));
        progress = tag.m_128451_("progress");
    }

    private ItemStackHandler createHandler() {
        // Four slots, each holding at most one item: slot 0 takes one vanilla item, slot 1 LYEYE,
        // slot 2 BLACKSHEEP, a second vanilla item or MACHINEHEARTS, and slot 3 HUMUS.
        return new ItemStackHandler(4) {

            @Override
            protected void onContentsChanged(int slot) {
                // Each change made through the handler marks the block entity changed, so it is
                // saved.
                m_6596_();
            }

            @Override
            public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
                switch (slot) {
                    case 0:
                        return stack.m_41720_() == Items.f_42583_;
                    case 1:
                        return stack.m_41720_() == ItemInit.LYEYE.get();
                    case 2:
                        return stack.m_41720_() == ItemInit.BLACKSHEEP.get()
                                || stack.m_41720_() == Items.f_42592_
                                || stack.m_41720_() == ItemInit.MACHINEHEARTS.get();
                    case 3:
                        return stack.m_41720_() == ItemInit.HUMUS.get();
                    default:
                        return false;
                }
            }

            @Override
            public int getSlotLimit(int slot) {
                return 1;
            }

            @Override
            @Nonnull
            public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
                // A rejected stack comes back whole as the remainder, so nothing is taken from the
                // caller.
                if (!isItemValid(slot, stack)) {
                    return stack;
                }

                return super.insertItem(slot, stack, simulate);
            }
        };
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        // The item handler is offered on every side, null included; other capabilities go to the
        // parent.
        if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            return handler.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public Component m_5446_() {
        return Component.m_237113_("Virus Generator");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int pContainerId, Inventory pInventory, Player pPlayer) {
        // The menu gets this entity and the live data object, so it reads progress as tick changes
        // it.
        return new VirusGeneratorMenu(pContainerId, pInventory, this, this.data);
    }

    /**
     * The four slots as a container, the form the recipe reads and the level drops.
     */
    private SimpleContainer getInventory() {
        // One container slot per handler slot, in the same order, so the recipe's tests of slots 0
        // and 1 line up with the machine's slots.
        SimpleContainer inventory = new SimpleContainer(this.itemHandler.getSlots());
        for (int i = 0; i < this.itemHandler.getSlots(); i++) {
            inventory.m_6836_(i, this.itemHandler.getStackInSlot(i));
        }
        return inventory;
    }

    /**
     * The virus generator recipe that slots 0 and 1 hold the ingredients of, if any.
     */
    private Optional<VirusGeneratorRecipe> getRecipe() {
        // Reads the level field, so the entity must be placed in a level before this is called; it
        // returns a virus generator recipe whose matches passes, or empty.
        return this.f_58857_.m_7465_().m_44015_(VirusGeneratorRecipe.Type.INSTANCE, getInventory(), this.f_58857_);
    }

    public void dropContents() {
        Containers.m_19002_(this.f_58857_, this.f_58858_, getInventory());
    }

    /**
     * Slot 2 holds BLACKSHEEP or a fermented spider eye, the fuel each item made burns.
     */
    private boolean hasFuelSlot() {
        // An empty stack fails the count test before the item is compared.
        return this.itemHandler.getStackInSlot(2).m_41613_() > 0
                && (this.itemHandler.getStackInSlot(2).m_41720_() == ItemInit.BLACKSHEEP.get()
                || this.itemHandler.getStackInSlot(2).m_41720_() == Items.f_42592_);
    }

    /**
     * Server tick: while a recipe matches, there is fuel and the output slot is empty, progress
     * counts up; past maxProgress the item is made. Anything else resets progress.
     */
    public static void tick(Level level, BlockPos pos, BlockState state, VirusGeneratorBlockEntity entity) {
        // With maxProgress 72, progress goes 1, 2, … 73 on consecutive qualifying ticks. At 73 it
        // is past 72, so the item is made and progress returns to 0: one item per 73 ticks. A full
        // slot 3 or missing fuel resets the count.
        if (entity.getRecipe().isPresent() && entity.hasFuelSlot() && entity.itemHandler.getStackInSlot(3).m_41619_()) {
            entity.progress++;
            entity.m_6596_();
            if (entity.progress > entity.maxProgress) {
                entity.itemReady();
                entity.progress = 0;
            }
        } else {
            entity.progress = 0;
        }
    }

    // Consumes one item from each input slot and puts the recipe's output into the output slot
    public void itemReady() {
        Optional<VirusGeneratorRecipe> recipe = getRecipe();
        boolean hasFuelSlot = hasFuelSlot();
        // The recipe and the fuel check must both pass; otherwise no input is consumed and no
        // output is produced.
        if (recipe.isPresent() && hasFuelSlot) {
            // The stacks are shrunk in place, which does not call onContentsChanged above.
            this.itemHandler.getStackInSlot(0).m_41774_(1);
            this.itemHandler.getStackInSlot(1).m_41774_(1);
            this.itemHandler.getStackInSlot(2).m_41774_(1);
            // The output goes through the handler's insertItem, so slot 3's item check and
            // one-item limit apply to it.
            this.itemHandler.insertItem(3, recipe.get().m_8043_().m_41777_(), false);
        }
    }
}
