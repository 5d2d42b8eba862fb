// Stand-in for Minecraft's Containers: spills a container's items into the level as item entities.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public final class Containers {
    private Containers() {
    }

    /**
     * dropContents at a block: each non-empty slot becomes an item entity at the block's centre;
     * the dropped stack is taken out of the slot (the stack itself ends empty, as splitting it would).
     */
    public static void m_19002_(Level level, BlockPos pos, Container container) {
        for (int slot = 0; slot < container.m_6643_(); slot++) {
            ItemStack stack = container.m_8020_(slot);
            if (stack != null && !stack.m_41619_()) {
                // Drops one entity at the exact centre, at rest; Minecraft splits the stack into
                // random bits with random offsets and speeds.
                level.m_7967_(new ItemEntity(level, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, stack.m_41777_(), 0.0D, 0.0D, 0.0D));
                stack.m_41764_(0);
                container.m_6836_(slot, ItemStack.f_41583_);
            }
        }
    }

    /** dropContents: each non-empty slot becomes an item entity at the entity's position, and the slot is emptied. */
    public static void m_18998_(Level level, Entity at, Container container) {
        for (int slot = 0; slot < container.m_6643_(); slot++) {
            ItemStack stack = container.m_8020_(slot);
            if (stack != null && !stack.m_41619_()) {
                level.m_7967_(new ItemEntity(level, at.m_20185_(), at.m_20186_(), at.m_20189_(), stack, 0.0D, 0.0D, 0.0D));
                container.m_6836_(slot, ItemStack.f_41583_);
            }
        }
    }
}
