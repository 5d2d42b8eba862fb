// Stand-in for Minecraft's Biomes: the keys of the vanilla biomes the mod names (field names after the 1.18 SRG table).
package net.minecraft.world.level.biome;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Only some vanilla biomes get a key here, unlike the game's class, which declares a key for every
 * vanilla biome. Code that looks up a biome missing from this list will not compile against this
 * stub.
 */
public abstract class Biomes {
    public static final ResourceKey<Biome> f_48202_ = register("plains");
    public static final ResourceKey<Biome> f_48176_ = register("sunflower_plains");
    public static final ResourceKey<Biome> f_48182_ = register("ice_spikes");
    public static final ResourceKey<Biome> f_48203_ = register("desert");
    public static final ResourceKey<Biome> f_48207_ = register("swamp");
    public static final ResourceKey<Biome> f_48205_ = register("forest");
    public static final ResourceKey<Biome> f_48149_ = register("birch_forest");
    public static final ResourceKey<Biome> f_48151_ = register("dark_forest");
    public static final ResourceKey<Biome> f_48206_ = register("taiga");
    public static final ResourceKey<Biome> f_48157_ = register("savanna");
    public static final ResourceKey<Biome> f_186757_ = register("windswept_hills");
    public static final ResourceKey<Biome> f_186760_ = register("windswept_savanna");
    public static final ResourceKey<Biome> f_48222_ = register("jungle");
    public static final ResourceKey<Biome> f_186761_ = register("sparse_jungle");
    public static final ResourceKey<Biome> f_48197_ = register("bamboo_jungle");
    public static final ResourceKey<Biome> f_48159_ = register("badlands");
    public static final ResourceKey<Biome> f_186762_ = register("wooded_badlands");
    public static final ResourceKey<Biome> f_186763_ = register("meadow");
    public static final ResourceKey<Biome> f_186765_ = register("snowy_slopes");
    public static final ResourceKey<Biome> f_186766_ = register("frozen_peaks");
    public static final ResourceKey<Biome> f_186767_ = register("jagged_peaks");
    public static final ResourceKey<Biome> f_48168_ = register("cold_ocean");
    public static final ResourceKey<Biome> f_48174_ = register("ocean");
    public static final ResourceKey<Biome> f_48215_ = register("mushroom_fields");
    public static final ResourceKey<Biome> f_151784_ = register("dripstone_caves");
    public static final ResourceKey<Biome> f_151785_ = register("lush_caves");
    public static final ResourceKey<Biome> f_48209_ = register("nether_wastes");
    public static final ResourceKey<Biome> f_48201_ = register("warped_forest");
    public static final ResourceKey<Biome> f_48200_ = register("crimson_forest");
    public static final ResourceKey<Biome> f_48199_ = register("soul_sand_valley");
    public static final ResourceKey<Biome> f_48175_ = register("basalt_deltas");
    public static final ResourceKey<Biome> f_48210_ = register("the_end");

    private static ResourceKey<Biome> register(String name) {
        return ResourceKey.m_135785_(Registries.BIOME, new ResourceLocation(name));
    }
}
