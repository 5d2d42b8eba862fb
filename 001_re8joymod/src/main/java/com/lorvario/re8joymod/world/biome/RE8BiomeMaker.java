package com.lorvario.re8joymod.world.biome;

import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;

public class RE8BiomeMaker {

    /**
     * A karst cave biome: rain, underground, temperature 0.8 and downfall 0.4, with the colours the
     * game gives its dripstone caves. Its spawn and feature lists start empty; the mod's creatures
     * (ModEntityGeneration) and features (ModWorldEvents) are added when the biome loads. The name
     * is the biome's registry name, and all the biomes made here are alike.
     */
    public static Biome makeKarstCaves(String name) {
        // Both builders stay empty; anything added here would reach every biome this method makes.
        MobSpawnSettings.Builder spawns = new MobSpawnSettings.Builder();
        BiomeGenerationSettings.Builder generation = new BiomeGenerationSettings.Builder();

        // A new Biome is built on each call, so each biome gets its own instance.
        return new Biome.BiomeBuilder()
                .m_47597_(Biome.Precipitation.RAIN)
                .m_47595_(Biome.BiomeCategory.UNDERGROUND)
                .m_47609_(0.8F)
                .m_47611_(0.4F)
                .m_47603_(new BiomeSpecialEffects.Builder()
                        .m_48034_(4159204)
                        .m_48037_(329011)
                        .m_48019_(12638463)
                        // The sky colour the game computes for temperature 0.8.
                        .m_48040_(7907327)
                        .m_48018_())
                .m_47605_(spawns.m_48381_())
                .m_47601_(generation.m_47831_())
                .m_47592_();
    }
}
