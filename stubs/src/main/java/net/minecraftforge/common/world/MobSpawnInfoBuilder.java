// Stand-in for Forge's MobSpawnInfoBuilder: a biome's spawn settings opened for mods to add entries to.
package net.minecraftforge.common.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.MobSpawnSettings;

public class MobSpawnInfoBuilder extends MobSpawnSettings.Builder {
    public MobSpawnInfoBuilder(MobSpawnSettings orig) {
        // Forge also copies spawn costs and creature probability.
        for (MobCategory category : MobCategory.values()) {
            for (MobSpawnSettings.SpawnerData data : orig.m_151798_(category)) {
                m_48376_(category, data);
            }
        }
    }

    /** The live list of entries of a category: what is added to it is kept. */
    public List<MobSpawnSettings.SpawnerData> getSpawner(MobCategory category) {
        return spawners.computeIfAbsent(category, c -> new ArrayList<>());
    }
}
