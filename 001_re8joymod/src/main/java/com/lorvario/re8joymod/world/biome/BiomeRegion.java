package com.lorvario.re8joymod.world.biome;

/**
 * The region a mod biome belongs to. BiomeInit keys each biome to its region; all five biomes of
 * RE8BiomeMaker lie in the depths.
 */
public enum BiomeRegion {
    /**
     * The only constant, so every region value is DEPTHS.
     */
    DEPTHS
}
