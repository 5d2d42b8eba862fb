// Stand-in for Minecraft's BiomeSpecialEffects: a biome's water, water fog, fog and sky colours.
package net.minecraft.world.level.biome;

/**
 * Only the four colours are kept here, unlike the game's class, which also carries optional
 * foliage and grass colours, a grass colour modifier, ambient particles, sounds and music that its
 * builder can set.
 */
public class BiomeSpecialEffects {
    private final int waterColor;
    private final int waterFogColor;
    private final int fogColor;
    private final int skyColor;

    private BiomeSpecialEffects(int fogColor, int waterColor, int waterFogColor, int skyColor) {
        this.fogColor = fogColor;
        this.waterColor = waterColor;
        this.waterFogColor = waterFogColor;
        this.skyColor = skyColor;
    }

    /** getFogColor */
    public int m_47967_() {
        return fogColor;
    }

    /** getWaterColor */
    public int m_47972_() {
        return waterColor;
    }

    /** getWaterFogColor */
    public int m_47975_() {
        return waterFogColor;
    }

    /** getSkyColor */
    public int m_47978_() {
        return skyColor;
    }

    @Override
    public String toString() {
        return String.format("BiomeSpecialEffects{water=#%06X, waterFog=#%06X, fog=#%06X, sky=#%06X}", waterColor, waterFogColor, fogColor, skyColor);
    }

    public static class Builder {
        private Integer fogColor;
        private Integer waterColor;
        private Integer waterFogColor;
        private Integer skyColor;

        /** waterColor */
        public Builder m_48034_(int color) {
            this.waterColor = color;
            return this;
        }

        /** waterFogColor */
        public Builder m_48037_(int color) {
            this.waterFogColor = color;
            return this;
        }

        /** fogColor */
        public Builder m_48019_(int color) {
            this.fogColor = color;
            return this;
        }

        /** skyColor */
        public Builder m_48040_(int color) {
            this.skyColor = color;
            return this;
        }

        /** build: all four colours must have been set. */
        public BiomeSpecialEffects m_48018_() {
            if (fogColor == null || waterColor == null || waterFogColor == null || skyColor == null) {
                throw new IllegalStateException("Missing colour: fog, water, water fog and sky colours are all required");
            }
            return new BiomeSpecialEffects(fogColor, waterColor, waterFogColor, skyColor);
        }
    }
}
