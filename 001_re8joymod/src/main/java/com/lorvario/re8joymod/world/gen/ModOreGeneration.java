package com.lorvario.re8joymod.world.gen;

import com.lorvario.re8joymod.world.feature.ModPlacedFeatures;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.event.world.BiomeLoadingEvent;

public class ModOreGeneration {

    /**
     * Adds the fantom ore to every biome that is neither End nor Nether; its placement (7 veins a
     * chunk, Y -60 to 60) decides where in the biome it goes.
     */
    public static void generateOres(final BiomeLoadingEvent event) {
        // Every other category, UNDERGROUND included, gets the ore.
        if (!event.getCategory().equals(Biome.BiomeCategory.THEEND) && !event.getCategory().equals(Biome.BiomeCategory.NETHER)) {
            List<Holder<PlacedFeature>> base = event.getGeneration().getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES);
            // The holder must already be present when biomes load; an empty one makes get() throw.
            base.add(ModPlacedFeatures.FANTOM_ORE_PLACED.getHolder().get());
        }
    }
}
