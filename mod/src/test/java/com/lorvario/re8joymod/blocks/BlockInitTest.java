/*
 * Walks every entry of BlockInit.BLOCKS and checks the entry count, that the block and item
 * registries hold it under its id, and that its BlockItem really places it. Each block gets its
 * own ground spot further along x, so no placement lands on an earlier one.
 */
package com.lorvario.re8joymod.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.lorvario.re8joymod.TestWorld;
import com.lorvario.re8joymod.init.BlockInit;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

/** Every block BlockInit names is registered under its name, with a block item that places it. */
class BlockInitTest {
    @Test
    void everyBlockIsRegisteredWithABlockItemThatPlacesIt() {
        ServerLevel level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level);
        // Pins the register's size: adding or removing a block means changing 42.
        assertEquals(42, BlockInit.BLOCKS.getEntries().size());
        int x = 0;
        for (RegistryObject<Block> entry : BlockInit.BLOCKS.getEntries()) {
            Block block = entry.get();
            // The entry's id is the failure message, so a failing assertion names the block.
            assertSame(block, Registry.of(Registries.BLOCK).m_7745_(entry.getId()), entry.getId().toString());
            BlockItem item = assertInstanceOf(BlockItem.class, Registry.of(Registries.ITEM).m_7745_(entry.getId()), entry.getId().toString());
            assertSame(block, item.m_40614_());

            // x += 2 gives 2 for the first entry, 4 for the next and so on; each block lands on
            // the fresh ground block set at y 63.
            BlockPos ground = new BlockPos(x += 2, 63, 0);
            level.m_7731_(ground, Blocks.f_50752_.m_49966_(), 3);
            // Two items, so placing one leaves a count of 1 that can be checked, instead of an
            // empty stack.
            ItemStack stack = new ItemStack(item, 2);
            // Clicks the UP face of the ground with the stack in the main hand, the way a player
            // places a block.
            InteractionResult placed = item.m_6225_(new UseOnContext(level, player, InteractionHand.MAIN_HAND, stack,
                    new BlockHitResult(Vec3.m_82512_(ground), Direction.UP, ground, false)));

            // CONSUME is the result placing gives on this server level.
            assertEquals(InteractionResult.CONSUME, placed, entry.getId().toString());
            // The placed block must be at ground.m_7494_(), the spot an UP-face click places into.
            assertSame(block, level.m_8055_(ground.m_7494_()).m_60734_(), entry.getId().toString());
            // Exactly one of the two items was used up.
            assertEquals(1, stack.m_41613_());
        }
    }
}
