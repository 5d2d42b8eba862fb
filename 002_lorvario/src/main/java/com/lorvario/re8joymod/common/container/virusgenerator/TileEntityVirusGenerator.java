package com.lorvario.re8joymod.common.container.virusgenerator;

import com.lorvario.re8joymod.common.init.ModItems;
import com.lorvario.re8joymod.common.init.ModTileEntities;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

/**
 * Holds a four-slot inventory: slots 0 to 2 are inputs and slot 3 is the output.
 */
public class TileEntityVirusGenerator extends TileEntity {

    private final ItemStackHandler itemHandler = createHandler();

    /**
     * Capability callers receive this wrapper around the single itemHandler instance.
     */
    private final LazyOptional<IItemHandler> handler = LazyOptional.of(() -> itemHandler);

    public TileEntityVirusGenerator(TileEntityType<?> tileEntityTypeIn) {
        super(tileEntityTypeIn);
    }

    public TileEntityVirusGenerator() {
        this(ModTileEntities.VIRUS_GENERATOR_TILE.get());
    }

    private ItemStackHandler createHandler() {
        // getSlotLimit below caps every one of the four slots at one item.
        return new ItemStackHandler(4) {

            @Override
            protected void onContentsChanged(int slot) {

            }

            @Override
            public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
                // Each slot accepts only its listed items; any index outside 0 to 3 is rejected.
                switch (slot) {
                    case 0:
                        return stack.func_77973_b() == Items.field_151078_bh;
                    case 1:
                        return stack.func_77973_b() == ModItems.LYEYE.get();
                    case 2:
                        return stack.func_77973_b() == ModItems.BLACKSHEEP.get()
                                || stack.func_77973_b() == Items.field_151071_bq
                                || stack.func_77973_b() == ModItems.MACHINEHEARTS.get();
                    case 3:
                        return stack.func_77973_b() == ModItems.HUMUS.get();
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
                // A rejected stack comes back whole, so callers see that nothing was inserted,
                // whether simulating or not.
                if (!isItemValid(slot, stack)) {
                    return stack;
                }

                return super.insertItem(slot, stack, simulate);
            }
        };
    }

    // Consumes one item from each input slot and puts humus into the output slot
    public void itemReady() {
        boolean hasROTTEN_FLESHInFirstSlot = this.itemHandler.getStackInSlot(0).func_190916_E() > 0
                && this.itemHandler.getStackInSlot(0).func_77973_b() == Items.field_151078_bh;
        boolean hasLYEYEInSecondSlot = this.itemHandler.getStackInSlot(1).func_190916_E() > 0
                && this.itemHandler.getStackInSlot(1).func_77973_b() == ModItems.LYEYE.get();
        boolean hasFuelSlot = this.itemHandler.getStackInSlot(2).func_190916_E() > 0
                && (this.itemHandler.getStackInSlot(2).func_77973_b() == ModItems.BLACKSHEEP.get()
                || this.itemHandler.getStackInSlot(2).func_77973_b() == Items.field_151071_bq);
        // All three checks must pass; otherwise no input is consumed and no output is produced.
        if (hasROTTEN_FLESHInFirstSlot && hasLYEYEInSecondSlot && hasFuelSlot) {
            // The stacks are shrunk in place, and onContentsChanged above does nothing.
            this.itemHandler.getStackInSlot(0).func_190918_g(1);
            this.itemHandler.getStackInSlot(1).func_190918_g(1);
            this.itemHandler.getStackInSlot(2).func_190918_g(1);
            // This goes through the overridden insertItem, so slot 3's one-item limit applies.
            this.itemHandler.insertItem(3, new ItemStack(ModItems.HUMUS.get()), false);
        }
    }
}
