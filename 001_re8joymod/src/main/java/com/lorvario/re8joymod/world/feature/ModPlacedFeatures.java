/*
 * Turns the rose patch and fantom ore features from ModConfiguredFeatures into placed features,
 * each adding a list of placement modifiers that decides where and how often the feature runs. It
 * has its own deferred register, and its suppliers read the configured features' holders, so those
 * must be registered first.
 */
package com.lorvario.re8joymod.world.feature;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModPlacedFeatures {

	public static final DeferredRegister<PlacedFeature> PLACED_FEATURES =
			DeferredRegister.create(Registry.f_194567_, "re8joymod");
	
	/**
	 * The rarity filter of 16 keeps about one chunk in 16. In-square placement randomizes x and z
	 * within the chunk, and the biome filter drops the result unless the biome lists this feature.
	 */
	public static final RegistryObject<PlacedFeature> PINK_ROSE_PLACED = PLACED_FEATURES.register("pink_rose_placed",
			() -> new PlacedFeature((Holder) ModConfiguredFeatures.PINK_ROSE.getHolder().get(), 
					List.of(RarityFilter.m_191900_(16), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_, 
							BiomeFilter.m_191561_())));
	
	public static final RegistryObject<PlacedFeature> FANTOM_ORE_PLACED = PLACED_FEATURES.register("fantom_ore_placed",
			() -> new PlacedFeature((Holder) ModConfiguredFeatures.FANTOM_ORES.getHolder().get(), 
					ModOrePlacement.commonOrePlacement(7, HeightRangePlacement.m_191692_(VerticalAnchor.m_158930_(-60), 
							VerticalAnchor.m_158930_(60)))));

	
	public static void register(IEventBus eventBus) {
		PLACED_FEATURES.register(eventBus);
	}

}
