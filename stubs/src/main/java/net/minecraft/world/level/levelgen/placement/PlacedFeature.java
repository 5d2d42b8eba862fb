// Stand-in for Minecraft's PlacedFeature: a configured feature with the placement modifiers that say where it goes.
package net.minecraft.world.level.levelgen.placement;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public record PlacedFeature(Holder<ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement) {
    public PlacedFeature {
        // List.copyOf throws on a null list or null element; Minecraft's record keeps the list as
        // given.
        placement = List.copyOf(placement);
    }
}
