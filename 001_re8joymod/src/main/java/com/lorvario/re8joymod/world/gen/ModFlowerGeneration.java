/*
 * Adds the pink rose patch to forest biomes as they load. The event's biome name becomes a
 * registry key, which is checked for the FOREST type, and then the placed feature is appended to
 * the vegetal decoration step.
 */
package com.lorvario.re8joymod.world.gen;

import com.lorvario.re8joymod.world.feature.ModPlacedFeatures;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class ModFlowerGeneration {

    /**
     * Adds the pink rose patch to the biomes typed FOREST, which BiomeInit.addBiomeTags gives
     * RE8_BIOME as well.
     */
    public static void generateFlowers(final BiomeLoadingEvent event) {
        ResourceKey<Biome> key = ResourceKey.m_135785_(ForgeRegistries.Keys.BIOMES, event.getName());

        if (BiomeDictionary.hasType(key, BiomeDictionary.Type.FOREST)) {
            // This is the biome's own feature list for the step, so adding to it is what puts the
            // rose into the biome.
            List<Holder<PlacedFeature>> base = event.getGeneration().getFeatures(GenerationStep.Decoration.VEGETAL_DECORATION);
            base.add(ModPlacedFeatures.PINK_ROSE_PLACED.getHolder().get());
        }
    }
}
