// Stand-in for Minecraft's Biome: a biome's climate, category, colours, spawns and features, as its builder set them.
package net.minecraft.world.level.biome;

/**
 * Holds the values its builder set and hands them back unchanged; this stub works out no climate
 * from them, such as a temperature that changes with height or position.
 */
public class Biome {
    private final Precipitation precipitation;
    private final BiomeCategory biomeCategory;
    private final float temperature;
    private final float downfall;
    private final BiomeSpecialEffects specialEffects;
    private final MobSpawnSettings mobSettings;
    private final BiomeGenerationSettings generationSettings;

    private Biome(BiomeBuilder builder) {
        this.precipitation = builder.precipitation;
        this.biomeCategory = builder.biomeCategory;
        this.temperature = builder.temperature;
        this.downfall = builder.downfall;
        this.specialEffects = builder.specialEffects;
        this.mobSettings = builder.mobSpawnSettings;
        this.generationSettings = builder.generationSettings;
    }

    /** getPrecipitation */
    public Precipitation m_47530_() {
        return precipitation;
    }

    /** getBiomeCategory */
    public BiomeCategory m_47567_() {
        return biomeCategory;
    }

    /** getBaseTemperature */
    public float m_47554_() {
        return temperature;
    }

    /** getDownfall */
    public float m_47548_() {
        return downfall;
    }

    /** getSpecialEffects */
    public BiomeSpecialEffects m_47557_() {
        return specialEffects;
    }

    /** getMobSettings */
    public MobSpawnSettings m_47518_() {
        return mobSettings;
    }

    /** getGenerationSettings */
    public BiomeGenerationSettings m_47536_() {
        return generationSettings;
    }

    public enum Precipitation {
        NONE,
        RAIN,
        SNOW
    }

    public static class BiomeBuilder {
        private Precipitation precipitation;
        private BiomeCategory biomeCategory = BiomeCategory.NONE;
        private Float temperature;
        private Float downfall;
        private BiomeSpecialEffects specialEffects;
        private MobSpawnSettings mobSpawnSettings;
        private BiomeGenerationSettings generationSettings;

        /** precipitation */
        public BiomeBuilder m_47597_(Precipitation precipitation) {
            this.precipitation = precipitation;
            return this;
        }

        /** biomeCategory */
        public BiomeBuilder m_47595_(BiomeCategory biomeCategory) {
            this.biomeCategory = biomeCategory;
            return this;
        }

        /** temperature */
        public BiomeBuilder m_47609_(float temperature) {
            this.temperature = temperature;
            return this;
        }

        /** downfall */
        public BiomeBuilder m_47611_(float downfall) {
            this.downfall = downfall;
            return this;
        }

        /** specialEffects */
        public BiomeBuilder m_47603_(BiomeSpecialEffects specialEffects) {
            this.specialEffects = specialEffects;
            return this;
        }

        /** mobSpawnSettings */
        public BiomeBuilder m_47605_(MobSpawnSettings mobSpawnSettings) {
            this.mobSpawnSettings = mobSpawnSettings;
            return this;
        }

        /** generationSettings */
        public BiomeBuilder m_47601_(BiomeGenerationSettings generationSettings) {
            this.generationSettings = generationSettings;
            return this;
        }

        /** build: every value but the category must have been set. */
        public Biome m_47592_() {
            if (precipitation == null || temperature == null || downfall == null || specialEffects == null
                    || mobSpawnSettings == null || generationSettings == null) {
                throw new IllegalStateException("You are missing parameters to build a proper biome\n" + this);
            }
            return new Biome(this);
        }

        @Override
        public String toString() {
            return "BiomeBuilder{precipitation=" + precipitation + ", biomeCategory=" + biomeCategory + ", temperature=" + temperature
                    + ", downfall=" + downfall + ", specialEffects=" + specialEffects + ", mobSpawnSettings=" + mobSpawnSettings
                    + ", generationSettings=" + generationSettings + "}";
        }
    }

    public enum BiomeCategory {
        NONE,
        TAIGA,
        EXTREME_HILLS,
        JUNGLE,
        MESA,
        PLAINS,
        SAVANNA,
        ICY,
        THEEND,
        BEACH,
        FOREST,
        OCEAN,
        DESERT,
        RIVER,
        SWAMP,
        MUSHROOM,
        NETHER,
        UNDERGROUND,
        MOUNTAIN
    }
}
