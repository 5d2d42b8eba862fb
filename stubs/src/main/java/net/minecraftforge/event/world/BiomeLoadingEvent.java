// Stand-in for Forge's BiomeLoadingEvent: posted for each biome as it loads, so mods can add spawns and features to it.
package net.minecraftforge.event.world;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.eventbus.api.Event;

/**
 * Forge's event also carries the biome's climate and effects, which this stub leaves out.
 */
public class BiomeLoadingEvent extends Event {
    private final ResourceLocation name;
    private Biome.BiomeCategory category;
    private final BiomeGenerationSettingsBuilder gen;
    private final MobSpawnInfoBuilder spawns;

    public BiomeLoadingEvent(ResourceLocation name, Biome.BiomeCategory category,
            BiomeGenerationSettingsBuilder gen, MobSpawnInfoBuilder spawns) {
        this.name = name;
        this.category = category;
        this.gen = gen;
        this.spawns = spawns;
    }

    /** A biome with no spawn entries and no features yet. */
    public BiomeLoadingEvent(ResourceLocation name, Biome.BiomeCategory category) {
        this(name, category, new BiomeGenerationSettingsBuilder(new BiomeGenerationSettings.Builder().m_47831_()),
                new MobSpawnInfoBuilder(new MobSpawnSettings.Builder().m_48381_()));
    }

    public ResourceLocation getName() {
        return name;
    }

    public Biome.BiomeCategory getCategory() {
        return category;
    }

    public void setCategory(Biome.BiomeCategory category) {
        this.category = category;
    }

    public BiomeGenerationSettingsBuilder getGeneration() {
        return gen;
    }

    public MobSpawnInfoBuilder getSpawns() {
        return spawns;
    }
}
