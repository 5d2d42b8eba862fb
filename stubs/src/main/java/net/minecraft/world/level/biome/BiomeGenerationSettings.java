// Stand-in for Minecraft's BiomeGenerationSettings: a biome's placed features per decoration step.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/**
 * Holds only placed features, one list per decoration step, padding skipped steps with empty
 * lists; unlike Minecraft, this stub keeps no carvers.
 */
public class BiomeGenerationSettings {
    private final List<List<Holder<PlacedFeature>>> features;

    private BiomeGenerationSettings(List<List<Holder<PlacedFeature>>> features) {
        this.features = features;
    }

    /** One list per decoration step, in step order. */
    public List<List<Holder<PlacedFeature>>> features() {
        return features;
    }

    public static class Builder {
        protected final List<List<Holder<PlacedFeature>>> features = new ArrayList<>();

        /** addFeature */
        public Builder m_204201_(GenerationStep.Decoration step, Holder<PlacedFeature> feature) {
            featuresAt(step).add(feature);
            return this;
        }

        protected List<Holder<PlacedFeature>> featuresAt(GenerationStep.Decoration step) {
            while (features.size() <= step.ordinal()) {
                features.add(new ArrayList<>());
            }
            return features.get(step.ordinal());
        }

        /** build: a copy of the features added so far. */
        public BiomeGenerationSettings m_47831_() {
            List<List<Holder<PlacedFeature>>> copy = new ArrayList<>();
            for (List<Holder<PlacedFeature>> step : features) {
                copy.add(Collections.unmodifiableList(new ArrayList<>(step)));
            }
            return new BiomeGenerationSettings(Collections.unmodifiableList(copy));
        }
    }
}
