// Stand-in for Minecraft's PoiType: a kind of point of interest, given by its block states, ticket count and range.
package net.minecraft.world.entity.ai.village.poi;

import java.util.Set;

import net.minecraft.world.level.block.state.BlockState;

public record PoiType(Set<BlockState> matchingStates, int maxTickets, int validRange) {
    public PoiType {
        matchingStates = Set.copyOf(matchingStates);
    }

    /** Whether a block in this state marks this point of interest. */
    public boolean is(BlockState state) {
        return this.matchingStates.contains(state);
    }
}
