// Stand-in for Forge's BiomeGenerationSettingsBuilder: a biome's generation settings opened for mods to add features to.
package net.minecraftforge.common.world;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class BiomeGenerationSettingsBuilder extends BiomeGenerationSettings.Builder {
    public BiomeGenerationSettingsBuilder(BiomeGenerationSettings orig) {
        // Copies features only; Forge's copy also keeps the biome's carvers.
        List<List<Holder<PlacedFeature>>> steps = orig.features();
        GenerationStep.Decoration[] decorations = GenerationStep.Decoration.values();
        for (int i = 0; i < steps.size() && i < decorations.length; i++) {
            for (Holder<PlacedFeature> feature : steps.get(i)) {
                m_204201_(decorations[i], feature);
            }
        }
    }

    /** The live list of features of a decoration step: what is added to it is kept. */
    public List<Holder<PlacedFeature>> getFeatures(GenerationStep.Decoration stage) {
        return featuresAt(stage);
    }
}
