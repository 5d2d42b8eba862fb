// Stand-in for Minecraft's Containers: spills a container's items into the level as item entities.
package net.minecraft.world;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public final class Containers {
    private Containers() {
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
