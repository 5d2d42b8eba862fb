// Stand-in for Minecraft's PlacedBlockTrigger: fired when a player places a block; each firing is recorded.
package net.minecraft.advancements.critereon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class PlacedBlockTrigger {
    private final List<Fired> fired = new ArrayList<>();

    /** trigger. */
    public void m_59504_(ServerPlayer player, BlockPos pos, ItemStack stack) {
        // Only records the call; the game's trigger checks and awards advancement criteria.
        fired.add(new Fired(player, pos, stack));
    }

    public List<Fired> getFired() {
        return Collections.unmodifiableList(fired);
    }

    public record Fired(ServerPlayer player, BlockPos pos, ItemStack stack) {
    }
}
