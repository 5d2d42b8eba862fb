package com.lorvario.re8joymod.world.gen;

import com.google.common.base.Suppliers;
import com.lorvario.re8joymod.world.feature.ModConfiguredFeatures;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Adds the ebony tree to forest biomes as they load; generateTrees is meant to be registered as a
 * BiomeLoadingEvent handler.
 */
public class ModTreeGeneration {

    /**
     * The ebony tree placed as the pink rose is (ModPlacedFeatures.PINK_ROSE_PLACED): about one try
     * per 16 chunks, spread in the chunk, on the surface, only in biomes that list it. Memoized so it
     * is built on first get, once the configured tree is registered.
     */
    public static final Supplier<Holder<PlacedFeature>> EBONY_PLACED = Suppliers.memoize(
            () -> Holder.m_205709_(new PlacedFeature((Holder) ModConfiguredFeatures.EBONY_TREE.getHolder().get(),
                    List.of(RarityFilter.m_191900_(16), InSquarePlacement.m_191715_(), PlacementUtils.f_195352_,
                            BiomeFilter.m_191561_()))));

    /**
     * Adds the ebony tree to the biomes typed FOREST, which BiomeInit.addBiomeTags gives RE8_BIOME
     * as well.
     */
    public static void generateTrees(final BiomeLoadingEvent event) {
        // The event gives only the biome's name, so a registry key is built from it for the
        // BiomeDictionary lookup.
        ResourceKey<Biome> key = ResourceKey.m_135785_(ForgeRegistries.Keys.BIOMES, event.getName());

        if (BiomeDictionary.hasType(key, BiomeDictionary.Type.FOREST)) {
            List<Holder<PlacedFeature>> base = event.getGeneration().getFeatures(GenerationStep.Decoration.VEGETAL_DECORATION);
            // Every forest biome gets the same memoized holder; adding it to this step's list is
            // what places the tree there.
            base.add(EBONY_PLACED.get());
        }
    }
}
