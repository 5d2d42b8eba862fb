/*
 * Produces climate-parameter points for this mod's biome key and hands each one, paired with
 * BiomeInit.RE8_BIOME, to a consumer supplied by the caller. addBiomes either passes the consumer
 * to TerrainProvider or walks twelve weirdness slices through addInlandBiomes and then adds one
 * underground point. Each slice method crosses the five temperature bands with the five humidity
 * bands, asks pickRE8Biome for the key and emits points through addSurfaceBiome with its own
 * continentalness and erosion choice. Bands and continentalness ranges are instance fields fixed
 * at construction and only read afterwards.
 */
package com.lorvario.re8joymod.world.level.biome;

import com.lorvario.re8joymod.init.BiomeInit;
import com.mojang.datafixers.util.Pair;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.SharedConstants;
import net.minecraft.data.worldgen.TerrainProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.Climate.Parameter;
import net.minecraft.world.level.biome.Climate.ParameterPoint;

public class RE8BiomeBuilder {
    private static final float VALLEY_SIZE = 0.05F;
    private static final float LOW_START = 0.26666668F;
    public static final float HIGH_START = 0.4F;
    private static final float HIGH_END = 0.93333334F;
    private static final float PEAK_SIZE = 0.1F;
    public static final float PEAK_START = 0.56666666F;
    private static final float PEAK_END = 0.7666667F;
    public static final float NEAR_INLAND_START = -0.11F;
    public static final float MID_INLAND_START = 0.03F;
    public static final float FAR_INLAND_START = 0.3F;
    public static final float EROSION_INDEX_1_START = -0.78F;
    public static final float EROSION_INDEX_2_START = -0.375F;
    /**
     * Built from the bounds -1 and 1 and passed wherever a dimension should not narrow the match.
     */
    private final Parameter FULL_RANGE = Parameter.m_186822_(-1.0F, 1.0F);
    /**
     * Row index into RE8_BIOMES in pickRE8Biome, so its length (5) must not exceed the table's row
     * count.
     */
    private final Parameter[] temperatures = new Parameter[]{
            Parameter.m_186822_(-1.0F, -0.45F),
            Parameter.m_186822_(-0.45F, -0.15F),
            Parameter.m_186822_(-0.15F, 0.2F),
            Parameter.m_186822_(0.2F, 0.55F),
            Parameter.m_186822_(0.55F, 1.0F)
    };
    /**
     * Column index into RE8_BIOMES; each row holds 5 entries, matching these 5 bands.
     */
    private final Parameter[] humidities = new Parameter[]{
            Parameter.m_186822_(-1.0F, -0.35F),
            Parameter.m_186822_(-0.35F, -0.1F),
            Parameter.m_186822_(-0.1F, 0.1F),
            Parameter.m_186822_(0.1F, 0.3F),
            Parameter.m_186822_(0.3F, 1.0F)
    };
    /**
     * The slice methods read index 0 (bounds -1 and -0.78) and index 1 (bounds -0.78 and -0.375).
     */
    private final Parameter[]
            erosions = new Parameter[]{
            Parameter.m_186822_(-1.0F, -0.78F),
            Parameter.m_186822_(-0.78F, -0.375F),
            Parameter.m_186822_(-0.375F, -0.2225F),
            Parameter.m_186822_(-0.2225F, 0.05F),
            Parameter.m_186822_(0.05F, 0.45F),
            Parameter.m_186822_(0.45F, 0.55F),
            Parameter.m_186822_(0.55F, 1.0F)
    };
    private final Parameter UNFROZEN_RANGE;
    private final Parameter inlandContinentalness;
    private final Parameter nearInlandContinentalness;
    private final Parameter midInlandContinentalness;
    private final Parameter farInlandContinentalness;
    /**
     * Indexed [temperature][humidity]; every cell is BiomeInit.RE8_BIOME, so whichever cell is
     * picked the emitted key is the same.
     */
    private final ResourceKey<Biome>[][] RE8_BIOMES = new ResourceKey[][]{
            {BiomeInit.RE8_BIOME, BiomeInit.RE8_BIOME, BiomeInit.RE8_BIOME, BiomeInit.RE8_BIOME, BiomeInit.RE8_BIOME},
            {BiomeInit.RE8_BIOME, BiomeInit.RE8_BIOME, BiomeInit.RE8_BIOME, BiomeInit.RE8_BIOME, BiomeInit.RE8_BIOME},
            {BiomeInit.RE8_BIOME, BiomeInit.RE8_BIOME, BiomeInit.RE8_BIOME, BiomeInit.RE8_BIOME, BiomeInit.RE8_BIOME},
            {BiomeInit.RE8_BIOME, BiomeInit.RE8_BIOME, BiomeInit.RE8_BIOME, BiomeInit.RE8_BIOME, BiomeInit.RE8_BIOME},
            {BiomeInit.RE8_BIOME, BiomeInit.RE8_BIOME, BiomeInit.RE8_BIOME, BiomeInit.RE8_BIOME, BiomeInit.RE8_BIOME}
    };

    /**
     * Two points that differ only in the last range, bounds -1 to -0.16 and 0.16 to 1, so the band
     * between -0.16 and 0.16 is left out; both combine inlandContinentalness with FULL_RANGE for
     * continentalness and use a fixed surface depth of 0 and offset 0L.
     */
    public List<ParameterPoint> spawnTarget() {
        Parameter surfaceDepth = Parameter.m_186820_(0.0F);
        return List.of(
                new ParameterPoint(this.FULL_RANGE, this.FULL_RANGE, Parameter.m_186829_(this.inlandContinentalness, this.FULL_RANGE), this.FULL_RANGE, surfaceDepth, Parameter.m_186822_(-1.0F, -0.16F), 0L),
                new ParameterPoint(this.FULL_RANGE, this.FULL_RANGE, Parameter.m_186829_(this.inlandContinentalness, this.FULL_RANGE), this.FULL_RANGE, surfaceDepth, Parameter.m_186822_(0.16F, 1.0F), 0L)
        );
    }

    /**
     * The body runs after the field initializers, so temperatures is already filled when
     * UNFROZEN_RANGE reads indices 1 and 4; an initializer declared above the array would see null
     * instead.
     */
    public RE8BiomeBuilder() {
        this.UNFROZEN_RANGE = Parameter.m_186829_(this.temperatures[1], this.temperatures[4]);
        this.inlandContinentalness = Parameter.m_186822_(0.0F, 0.55F);
        // Near (0 to 0.03), mid (0.03 to 0.3) and far (0.3 to 1) share their end points and use
        // the same values as MID_INLAND_START and FAR_INLAND_START.
        this.nearInlandContinentalness = Parameter.m_186822_(0.0F, 0.03F);
        this.midInlandContinentalness = Parameter.m_186822_(0.03F, 0.3F);
        this.farInlandContinentalness = Parameter.m_186822_(0.3F, 1.0F);
    }

    public void addBiomes(Consumer<Pair<ParameterPoint, ResourceKey<Biome>>> consumer) {
        // When the SharedConstants.f_183698_ flag is set, the consumer goes to the TerrainProvider
        // call chain and none of this builder's points are emitted.
        if (SharedConstants.f_183698_) {
            TerrainProvider.m_194816_(false).m_187319_(consumer);
        } else {
            // Surface points are delivered first, then the single underground point, so a consumer
            // that keeps order sees 601 entries in that sequence.
            this.addInlandBiomes(consumer);
            this.addUndergroundBiomes(consumer);
        }

    }

    /**
     * Twelve slices, each emitting 5 temperatures × 5 humidities × 2 depths = 50 points, give 600
     * surface points; the slices mirror each other around 0, and no slice covers weirdness between
     * -0.05 and 0.05, a gap of twice VALLEY_SIZE.
     */
    private void addInlandBiomes(Consumer<Pair<ParameterPoint, ResourceKey<Biome>>> consumer) {
        this.addMidSlice(consumer, Parameter.m_186822_(-1.0F, -0.93333334F));
        this.addHighSlice(consumer, Parameter.m_186822_(-0.93333334F, -0.7666667F));
        this.addPeaks(consumer, Parameter.m_186822_(-0.7666667F, -0.56666666F));
        this.addHighSlice(consumer, Parameter.m_186822_(-0.56666666F, -0.4F));
        this.addMidSlice(consumer, Parameter.m_186822_(-0.4F, -0.26666668F));
        this.addLowSlice(consumer, Parameter.m_186822_(-0.26666668F, -0.05F));
        this.addLowSlice(consumer, Parameter.m_186822_(0.05F, 0.26666668F));
        this.addMidSlice(consumer, Parameter.m_186822_(0.26666668F, 0.4F));
        this.addHighSlice(consumer, Parameter.m_186822_(0.4F, 0.56666666F));
        this.addPeaks(consumer, Parameter.m_186822_(0.56666666F, 0.7666667F));
        this.addHighSlice(consumer, Parameter.m_186822_(0.7666667F, 0.93333334F));
        this.addMidSlice(consumer, Parameter.m_186822_(0.93333334F, 1.0F));
    }

    private void addPeaks(Consumer<Pair<ParameterPoint, ResourceKey<Biome>>> consumer, Parameter weirdness) {
        for(int i = 0; i < this.temperatures.length; ++i) {
            Parameter temperature = this.temperatures[i];

            for(int j = 0; j < this.humidities.length; ++j) {
                Parameter humidity = this.humidities[j];
                ResourceKey<Biome> biome = this.pickRE8Biome(i, j, weirdness);
                // Continentalness combines the mid and far inland ranges, erosion is band 1 and
                // offset is 0, the same arguments addHighSlice passes.
                this.addSurfaceBiome(consumer, temperature, humidity, Parameter.m_186829_(this.midInlandContinentalness, this.farInlandContinentalness), this.erosions[1], weirdness, 0.0F, biome);
            }
        }
    }

    /**
     * Emits exactly what addPeaks emits for the same weirdness; only the ranges chosen in
     * addInlandBiomes tell the two apart.
     */
    private void addHighSlice(Consumer<Pair<ParameterPoint, ResourceKey<Biome>>> consumer, Parameter weirdness) {
        for(int i = 0; i < this.temperatures.length; ++i) {
            Parameter temperature = this.temperatures[i];

            for(int j = 0; j < this.humidities.length; ++j) {
                Parameter parameter = this.humidities[j];
                ResourceKey<Biome> biome = this.pickRE8Biome(i, j, weirdness);
                this.addSurfaceBiome(consumer, temperature, parameter, Parameter.m_186829_(this.midInlandContinentalness, this.farInlandContinentalness), this.erosions[1], weirdness, 0.0F, biome);
            }
        }
    }

    private void addMidSlice(Consumer<Pair<ParameterPoint, ResourceKey<Biome>>> consumer, Parameter weirdness) {
        for(int i = 0; i < this.temperatures.length; ++i) {
            Parameter temperature = this.temperatures[i];

            for(int j = 0; j < this.humidities.length; ++j) {
                Parameter parameter = this.humidities[j];
                ResourceKey<Biome> biome = this.pickRE8Biome(i, j, weirdness);
                // Mid slices widen continentalness to start at the near inland range and use the
                // lowest erosion band, index 0.
                this.addSurfaceBiome(consumer, temperature, parameter, Parameter.m_186829_(this.nearInlandContinentalness, this.farInlandContinentalness), this.erosions[0], weirdness, 0.0F, biome);
            }
        }
    }

    private void addLowSlice(Consumer<Pair<ParameterPoint, ResourceKey<Biome>>> consumer, Parameter weirdness) {
        for(int i = 0; i < this.temperatures.length; ++i) {
            Parameter temperature = this.temperatures[i];

            for(int j = 0; j < this.humidities.length; ++j) {
                Parameter parameter = this.humidities[j];
                ResourceKey<Biome> biome = this.pickRE8Biome(i, j, weirdness);
                // Low slices keep continentalness to the near inland range (0 to 0.03) and combine
                // erosion bands 0 and 1.
                this.addSurfaceBiome(consumer, temperature, parameter, this.nearInlandContinentalness, Parameter.m_186829_(this.erosions[0], this.erosions[1]), weirdness, 0.0F, biome);
            }
        }
    }

    private void addUndergroundBiomes(Consumer<Pair<ParameterPoint, ResourceKey<Biome>>> consumer) {
        // One point: continentalness bounds 0.8 and 1.0, every other dimension at FULL_RANGE,
        // offset 0.
        this.addUndergroundBiome(consumer, this.FULL_RANGE, this.FULL_RANGE, Parameter.m_186822_(0.8F, 1.0F), this.FULL_RANGE, this.FULL_RANGE, 0.0F, BiomeInit.RE8_BIOME);
    }

    /**
     * Both branches return RE8_BIOMES[temperatureIndex][humidityIndex], so the indices must lie
     * within 0 to 4 or the array access throws.
     */
    private ResourceKey<Biome> pickRE8Biome(int temperatureIndex, int humidityIndex, Parameter weirdness) {
        // Branches on the sign of the value weirdness.f_186814_() returns; the else path reads the
        // same cell again if it is null.
        if (weirdness.f_186814_() < 0L) {
            return this.RE8_BIOMES[temperatureIndex][humidityIndex];
        } else {
            ResourceKey<Biome> biome = this.RE8_BIOMES[temperatureIndex][humidityIndex];
            return biome == null ? this.RE8_BIOMES[temperatureIndex][humidityIndex] : biome;
        }
    }

    // Registers the biome both at the surface (depth 0) and just below it (depth 1).
    private void addSurfaceBiome(Consumer<Pair<ParameterPoint, ResourceKey<Biome>>> consumer, Parameter temperature, Parameter humidity, Parameter continentalness, Parameter erosion, Parameter weirdness, float offset, ResourceKey<Biome> biome) {
        consumer.accept(Pair.of(Climate.m_186798_(temperature, humidity, continentalness, erosion, Parameter.m_186820_(0.0F), weirdness, offset), biome));
        consumer.accept(Pair.of(Climate.m_186798_(temperature, humidity, continentalness, erosion, Parameter.m_186820_(1.0F), weirdness, offset), biome));
    }

    /**
     * Unlike addSurfaceBiome, emits a single point whose depth comes from the bounds 0.2 and 0.9.
     */
    private void addUndergroundBiome(Consumer<Pair<ParameterPoint, ResourceKey<Biome>>> consumer, Parameter temperature, Parameter humidity, Parameter continentalness, Parameter erosion, Parameter weirdness, float offset, ResourceKey<Biome> biome) {
        consumer.accept(Pair.of(Climate.m_186798_(temperature, humidity, continentalness, erosion, Parameter.m_186822_(0.2F, 0.9F), weirdness, offset), biome));
    }
}
