/*
 * Registers the mod's cave biomes and keeps lookup data about them. Each biome constant is built
 * during class initialisation through a registerBiome chain: the biome goes into the deferred
 * register under its name, a config entry is created when the weight is positive, and a resource
 * key is made, mapped to its region and added to the public set. addBiomeTags reads one of those
 * keys, so it only works once this class has initialised.
 */
package com.lorvario.re8joymod.init;

import com.lorvario.re8joymod.config.ModCommonConfig;
import com.lorvario.re8joymod.world.biome.BiomeRegion;
import com.lorvario.re8joymod.world.biome.RE8BiomeMaker;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class BiomeInit {
    public static final DeferredRegister<Biome> BIOME_DEFERRED = DeferredRegister.create(ForgeRegistries.BIOMES,
            "re8joymod");

    /**
     * Static fields initialise top to bottom, and the registerBiome calls below write into this
     * map and set, so both must stay declared above the biome constants or they would still be
     * null when those calls run.
     */
    private static final HashMap<ResourceKey<Biome>, BiomeRegion> BIOME_KEYS = new HashMap<>();
    public static final Set<ResourceKey<Biome>> BIOMES = new HashSet<>();

    // Biome Keys
    public static final ResourceKey<Biome> RE8_BIOME = registerBiome(
            RE8BiomeMaker.makeKarstCaves("re8_wasteland_biome"),
            "re8_wasteland_biome", 30, BiomeRegion.DEPTHS);
    public static final ResourceKey<Biome> RE8_BIOME2 = registerBiome(
            RE8BiomeMaker.makeKarstCaves("re8_edesert_biome"),
            "re8_edesert_biome", 30, BiomeRegion.DEPTHS);
    public static final ResourceKey<Biome> RE8_BIOME3 = registerBiome(
            RE8BiomeMaker.makeKarstCaves("re8_eforest_biome"),
            "re8_eforest_biome", 30, BiomeRegion.DEPTHS);
    public static final ResourceKey<Biome> RE8_BIOME4 = registerBiome(
            RE8BiomeMaker.makeKarstCaves("re8_evalley_biome"),
            "re8_evalley_biome", 30, BiomeRegion.DEPTHS);
    public static final ResourceKey<Biome> RE8_BIOME5 = registerBiome(
            RE8BiomeMaker.makeKarstCaves("re8_ehills_biome"),
            "re8_ehills_biome", 30, BiomeRegion.DEPTHS);

    /**
     * Weight 0 fails the positive check in the overload below, so biomes added through this form
     * get no config entry.
     */
    public static ResourceKey<Biome> registerBiome(Biome biome, String biomeName, BiomeRegion biomeRegion) {
        return registerBiome(biome, biomeName, 0, biomeRegion);
    }

    public static ResourceKey<Biome> registerBiome(Biome biome, String biomeName, int weight, BiomeRegion biomeRegion) {
        registerBiome(biome, biomeName);
        if (weight > 0) {
            new ModCommonConfig.Biome(ModCommonConfig.BUILDER, biomeName, weight);
        }

        return registerBiomeKey(biomeName, biomeRegion);
    }

    public static class BiomeTags {
        public static final BiomeDictionary.Type RE8 = BiomeDictionary.Type.getType("RE8");
    }

    public static void addBiomeTags() {
        // Only RE8_BIOME is tagged, as FOREST; the RE8 type held in BiomeTags is not applied here.
        BiomeDictionary.addTypes(RE8_BIOME, BiomeDictionary.Type.FOREST);
    }

    // Register methods
    public static void registerBiome(Biome biome, String name) {
        // The biome is already built, so the supplier just hands back that same object when the
        // deferred register fires.
        BIOME_DEFERRED.register(name, () -> biome);
    }

    /**
     * For example, re8_ehills_biome gives the location re8joymod:re8_ehills_biome. A repeated name
     * replaces the region stored in the map, while the set keeps a single key.
     */
    public static ResourceKey<Biome> registerBiomeKey(String biomeName, BiomeRegion biomeRegion) {
        ResourceKey<Biome> biomeKey = ResourceKey.m_135785_(ForgeRegistries.Keys.BIOMES,
                new ResourceLocation("re8joymod", biomeName));

        BIOME_KEYS.put(biomeKey, biomeRegion);
        BIOMES.add(biomeKey);

        return biomeKey;
    }
}
