package com.lorvario.re8joymod.world.feature;

import java.util.List;

import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class ModOrePlacement {

	/**
	 * The game's common ore placement, which it keeps private: count tries per chunk, each spread
	 * within the chunk, raised to a height given by height, and kept only in biomes that list the
	 * feature.
	 */
	public static List<PlacementModifier> commonOrePlacement(int count, PlacementModifier height) {
		// Count, then square spread, then height, then the biome filter. List.of returns an
		// unmodifiable list.
		return List.of(CountPlacement.m_191628_(count), InSquarePlacement.m_191715_(), height, BiomeFilter.m_191561_());
	}
}
