/*
 * Adds mod entities to the natural spawn lists of biomes as each biome is loaded. onEntitySpawn
 * gets one BiomeLoadingEvent per biome and passes it, once per entity, to a helper. The helper
 * decides from the biome's name or category whether that biome qualifies. Each qualifying case
 * appends a SpawnerData with the given weight and group size to the biome's spawner list for the
 * entity's spawn category. No state is kept between calls; the only thing changed is the spawn
 * builder of the biome being loaded.
 */
package com.lorvario.re8joymod.world.gen;

import com.lorvario.re8joymod.config.ModCommonConfig;
import com.lorvario.re8joymod.init.BiomeInit;
import com.lorvario.re8joymod.init.EntityInit;

import java.util.Arrays;
import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.event.world.BiomeLoadingEvent;

/**
 * All members are static and work only from the event passed in, so nothing carries over from one
 * biome to the next.
 */
public class ModEntityGeneration {

    /**
     * Each line tests the same event against one entity's rule, so one biome can gain several
     * entries in a single pass. The weight is the config value read when the event fires, and the
     * two numbers after it are the minimum and maximum group size. Example: if the event's name
     * matches a key in the BELA list, SpawnerData(BELA, SPAWN_Bela value, 1, 1) is appended; for
     * any other biome that line adds nothing.
     */
    public static void onEntitySpawn(final BiomeLoadingEvent event) {
        addEntityToSpecificBiomes(event, EntityInit.BELA.get(), ModCommonConfig.SPAWN_Bela.get(), 1, 1, Biomes.f_48149_, Biomes.f_48203_, Biomes.f_48222_, BiomeInit.RE8_BIOME3,BiomeInit.RE8_BIOME4);
        addEntityToSpecificBiomes(event, EntityInit.CASSANDRA.get(), ModCommonConfig.SPAWN_Cassandra.get(), 1, 1, Biomes.f_186762_, Biomes.f_48215_, Biomes.f_48222_, BiomeInit.RE8_BIOME3,BiomeInit.RE8_BIOME4);
        addEntityToSpecificBiomes(event, EntityInit.DANIELA.get(), ModCommonConfig.SPAWN_Daniela.get(), 1, 1, Biomes.f_48182_, Biomes.f_48197_, Biomes.f_48151_, BiomeInit.RE8_BIOME3,BiomeInit.RE8_BIOME4);

        addEntityToSpecificBiomes(event, EntityInit.ANGIE.get(), ModCommonConfig.SPAWN_Angie.get(), 1, 1, Biomes.f_186765_, Biomes.f_186766_, Biomes.f_48201_);

        addEntityToSpecificBiomes(event, EntityInit.DOLL1.get(), ModCommonConfig.SPAWN_Doll1.get(), 1, 2, Biomes.f_48207_, Biomes.f_48176_, Biomes.f_186765_, Biomes.f_48159_, Biomes.f_48199_, Biomes.f_186760_, BiomeInit.RE8_BIOME3, Biomes.f_186757_);
        addEntityToSpecificBiomes(event, EntityInit.DOLL2.get(), ModCommonConfig.SPAWN_Doll2.get(), 1, 2, Biomes.f_48207_, Biomes.f_48176_, Biomes.f_186765_, Biomes.f_48159_, Biomes.f_48199_, Biomes.f_186760_, BiomeInit.RE8_BIOME3, Biomes.f_186757_);
        // SPAWN_Soldat_Zwei also sets the weight for DUND2, FRANK3, LYCANA and LYCAN1, so editing
        // that one config entry changes all five.
        addEntityToSpecificBiomes(event, EntityInit.DOLL3.get(), ModCommonConfig.SPAWN_Soldat_Zwei.get(), 1, 1, Biomes.f_48207_, Biomes.f_48176_, Biomes.f_186765_, Biomes.f_48159_, Biomes.f_48199_, Biomes.f_186760_, BiomeInit.RE8_BIOME3, Biomes.f_186757_);

        addEntityToSpecificBiomes(event, EntityInit.BEIBABY.get(), ModCommonConfig.SPAWN_Abnormal_Baby.get(), 1, 1, Biomes.f_48207_, Biomes.f_48203_, BiomeInit.RE8_BIOME4, BiomeInit.RE8_BIOME5);
        addEntityToSpecificBiomes(event, EntityInit.MMYCETE.get(), ModCommonConfig.SPAWN_MMycete.get(), 1, 1, Biomes.f_48207_, BiomeInit.RE8_BIOME4, BiomeInit.RE8_BIOME5);
        addEntityToSpecificBiomes(event, EntityInit.DUND1.get(), ModCommonConfig.SPAWN_Moroaicas.get(), 1, 2, Biomes.f_48202_, Biomes.f_48157_, Biomes.f_48205_, Biomes.f_48207_, Biomes.f_186760_);
        addEntityToSpecificBiomes(event, EntityInit.DUND2.get(), ModCommonConfig.SPAWN_Soldat_Zwei.get(), 1, 1, Biomes.f_48175_, Biomes.f_48200_, Biomes.f_48203_, Biomes.f_186760_, Biomes.f_48210_, Biomes.f_48209_);

        // These exclusion rules add the entity to every biome except the listed keys. Because
        // addEntityToAllBiomes has no category check, Nether and End biomes receive it too unless
        // their keys are listed.
        addEntityToAllBiomesExceptThese(event, EntityInit.SAMCA.get(), ModCommonConfig.SPAWN_Samca.get(), 1, 2, Biomes.f_48168_, Biomes.f_48174_);
        addEntityToAllBiomesExceptThese(event, EntityInit.FRANK1.get(), ModCommonConfig.SPAWN_Moroaicas.get(), 1, 2, Biomes.f_48168_, Biomes.f_48174_, Biomes.f_48209_, Biomes.f_48210_);
        // A key listed more than once changes nothing, since the test only asks whether any listed
        // key matches.
        addEntityToAllBiomesExceptThese(event, EntityInit.FRANK2.get(), ModCommonConfig.SPAWN_Moroaicas.get(), 1, 2, Biomes.f_48168_, Biomes.f_48174_, Biomes.f_48210_, Biomes.f_48209_, Biomes.f_48210_);
        addEntityToAllBiomesExceptThese(event, EntityInit.FRANK3.get(), ModCommonConfig.SPAWN_Soldat_Zwei.get(), 1, 1, Biomes.f_48168_, Biomes.f_48174_, Biomes.f_48210_, Biomes.f_48209_, Biomes.f_48210_);

        addEntityToSpecificBiomes(event, EntityInit.MIA.get(), ModCommonConfig.SPAWN_Mia.get(), 1, 1, Biomes.f_186766_, Biomes.f_186765_, Biomes.f_48205_, BiomeInit.RE8_BIOME2,BiomeInit.RE8_BIOME3,BiomeInit.RE8_BIOME4,BiomeInit.RE8_BIOME5);
        addEntityToSpecificBiomes(event, EntityInit.FRANK4.get(), ModCommonConfig.SPAWN_Soldat_Jet.get(), 1, 1, Biomes.f_48197_, Biomes.f_48202_, Biomes.f_48157_, Biomes.f_186760_);
        addEntityToSpecificBiomes(event, EntityInit.FRANK5.get(), ModCommonConfig.SPAWN_Sturm.get(), 1, 1, Biomes.f_48159_, Biomes.f_186760_, Biomes.f_48149_, Biomes.f_186765_, Biomes.f_48149_, BiomeInit.RE8_BIOME);
        addEntityToSpecificBiomes(event, EntityInit.FRANK6.get(), ModCommonConfig.SPAWN_Sturm.get(), 1, 1, Biomes.f_48197_, Biomes.f_48159_, Biomes.f_48203_, Biomes.f_48209_, BiomeInit.RE8_BIOME,BiomeInit.RE8_BIOME4);
        addEntityToSpecificBiomes(event, EntityInit.LYCAN.get(), ModCommonConfig.SPAWN_Lycan.get(), 1, 2, Biomes.f_48182_, Biomes.f_186761_, Biomes.f_48202_, Biomes.f_48157_, Biomes.f_48205_, Biomes.f_48203_, Biomes.f_48176_, Biomes.f_48197_, Biomes.f_48201_, Biomes.f_151785_, Biomes.f_151784_, BiomeInit.RE8_BIOME,BiomeInit.RE8_BIOME3);
        addEntityToSpecificBiomes(event, EntityInit.LYCANA.get(), ModCommonConfig.SPAWN_Soldat_Zwei.get(), 1, 2, Biomes.f_48182_, Biomes.f_186761_, Biomes.f_48202_, Biomes.f_48157_, Biomes.f_48205_, Biomes.f_48203_, Biomes.f_48176_, Biomes.f_48197_, Biomes.f_48201_, Biomes.f_151785_, Biomes.f_151784_, BiomeInit.RE8_BIOME,BiomeInit.RE8_BIOME3);
        addEntityToSpecificBiomes(event, EntityInit.LYCAN1.get(), ModCommonConfig.SPAWN_Soldat_Zwei.get(), 1, 2, Biomes.f_48182_, Biomes.f_186761_, Biomes.f_48202_, Biomes.f_48157_, Biomes.f_48205_, Biomes.f_48203_, Biomes.f_48176_, Biomes.f_48197_, Biomes.f_48201_, Biomes.f_151785_, Biomes.f_151784_, BiomeInit.RE8_BIOME,BiomeInit.RE8_BIOME3);
        // VARCOLAC uses a category filter instead of a key list: every biome whose category is not
        // THEEND receives it.
        addEntityToAllBiomesNoEnd(event, EntityInit.VARCOLAC.get(), ModCommonConfig.SPAWN_Sturm.get(), 1,1);

        addEntityToSpecificBiomes(event, EntityInit.ETHAN.get(), ModCommonConfig.SPAWN_Ethan.get(), 1, 1, Biomes.f_186765_, Biomes.f_186766_);
        addEntityToSpecificBiomes(event, EntityInit.MYCETE.get(), ModCommonConfig.SPAWN_Mycete.get(), 1, 1, Biomes.f_186765_, Biomes.f_186766_, Biomes.f_48201_);
        // ROSEMARY is appended only to biomes whose category is NETHER, whatever their name.
        addEntityToAllBiomesInNether(event, EntityInit.ROSEMARY.get(), ModCommonConfig.SPAWN_RoseMary.get(), 1, 1);
        addEntityToSpecificBiomes(event, EntityInit.ADA.get(), ModCommonConfig.SPAWN_Ethan.get(), 1, 1, Biomes.f_186766_, Biomes.f_186765_, Biomes.f_48205_, BiomeInit.RE8_BIOME2,BiomeInit.RE8_BIOME3,BiomeInit.RE8_BIOME4,BiomeInit.RE8_BIOME5);

        addEntityToSpecificBiomes(event, EntityInit.MANNEQUIN.get(), ModCommonConfig.SPAWN_MANNE.get(), 1, 1, Biomes.f_151785_,BiomeInit.RE8_BIOME3);
        addEntityToSpecificBiomes(event, EntityInit.ARMADURA.get(), ModCommonConfig.SPAWN_MANNE.get(), 1, 1, Biomes.f_151785_,BiomeInit.RE8_BIOME3);

        // LEON, ADA4 and CHRIS share the same biome list and the same SPAWN_Chris weight, so they
        // always appear together with equal odds.
        addEntityToSpecificBiomes(event, EntityInit.LEON.get(), ModCommonConfig.SPAWN_Chris.get(), 1, 1, Biomes.f_186766_,Biomes.f_186763_,Biomes.f_186767_,BiomeInit.RE8_BIOME);
        addEntityToSpecificBiomes(event, EntityInit.ADA4.get(), ModCommonConfig.SPAWN_Chris.get(), 1, 1, Biomes.f_186766_,Biomes.f_186763_,Biomes.f_186767_,BiomeInit.RE8_BIOME);
        addEntityToSpecificBiomes(event, EntityInit.CHRIS.get(), ModCommonConfig.SPAWN_Chris.get(), 1, 1, Biomes.f_186766_,Biomes.f_186763_,Biomes.f_186767_,BiomeInit.RE8_BIOME);

        addEntityToSpecificBiomes(event, EntityInit.PLAGAS.get(), ModCommonConfig.SPAWN_PLAGAS.get(), 1, 2, Biomes.f_48201_, Biomes.f_48205_, Biomes.f_151784_, Biomes.f_151785_,BiomeInit.RE8_BIOME,BiomeInit.RE8_BIOME3,BiomeInit.RE8_BIOME4,BiomeInit.RE8_BIOME5);
        // THEHAG, MERCHANT and DUKE share SPAWN_TheHag. MERCHANT's list has one extra key, so in
        // that biome only MERCHANT is added.
        addEntityToSpecificBiomes(event, EntityInit.THEHAG.get(), ModCommonConfig.SPAWN_TheHag.get(), 1, 1, Biomes.f_48207_, Biomes.f_48206_, Biomes.f_48201_, Biomes.f_186761_,BiomeInit.RE8_BIOME,BiomeInit.RE8_BIOME5);
        addEntityToSpecificBiomes(event, EntityInit.MERCHANT.get(), ModCommonConfig.SPAWN_TheHag.get(), 1, 1, Biomes.f_48207_, Biomes.f_48206_, Biomes.f_48201_, Biomes.f_186761_, Biomes.f_48202_,BiomeInit.RE8_BIOME,BiomeInit.RE8_BIOME5);
        addEntityToSpecificBiomes(event, EntityInit.DUKE.get(), ModCommonConfig.SPAWN_TheHag.get(), 1, 1, Biomes.f_48207_, Biomes.f_48206_, Biomes.f_48201_, Biomes.f_186761_,BiomeInit.RE8_BIOME,BiomeInit.RE8_BIOME5);
    }

    /**
     * This is the inverse of addEntityToSpecificBiomes. It uses the same string match but appends
     * only when no listed key matches. With an empty list nothing can match, so every biome gets
     * the entry.
     */
    private static void addEntityToAllBiomesExceptThese(BiomeLoadingEvent event, EntityType<?> type, int weight, int minCount, int maxCount, ResourceKey<net.minecraft.world.level.biome.Biome>... biomes) {
        // Each key is mapped through m_135782_ and converted to a string, then compared with the
        // string form of the event's biome name. anyMatch stops at the first equal pair.
        boolean isBiomeSelected = Arrays.stream(biomes)
                .map(ResourceKey::m_135782_)
                .map(Object::toString)
                .anyMatch(s -> s.equals(event.getName().toString()));

        if (!isBiomeSelected) {
            addEntityToAllBiomes(event, type, weight, minCount, maxCount);
        }
    }

    @SafeVarargs
    private static void addEntityToSpecificBiomes(BiomeLoadingEvent event, EntityType<?> type, int weight, int minCount, int maxCount, ResourceKey<net.minecraft.world.level.biome.Biome>... biomes) {
        boolean isBiomeSelected = Arrays.stream(biomes)
                .map(ResourceKey::m_135782_)
                .map(Object::toString)
                .anyMatch(s -> s.equals(event.getName().toString()));

        if (isBiomeSelected) {
            addEntityToAllBiomes(event, type, weight, minCount, maxCount);
        }
    }
    /**
     * Filters by category instead of by name: biomes that are neither THEEND nor NETHER get the
     * entry, and the rest are left unchanged.
     */
    private static void addEntityToAllOverworldBiomes(BiomeLoadingEvent event, EntityType<?> type, int weight, int minCount, int maxCount) {
        if (!event.getCategory().equals(Biome.BiomeCategory.THEEND) && !event.getCategory().equals(Biome.BiomeCategory.NETHER)) {
            addEntityToAllBiomes(event, type, weight, minCount, maxCount);
        }
    }

    /**
     * Excludes only NETHER. It appends to the spawner list directly rather than calling
     * addEntityToAllBiomes, with the same result.
     */
    private static void addEntityToAllBiomesNoNether(BiomeLoadingEvent event, EntityType<?> type, int weight, int minCount, int maxCount) {
        if(!event.getCategory().equals(Biome.BiomeCategory.NETHER)) {
            List<MobSpawnSettings.SpawnerData> base = event.getSpawns().getSpawner(type.m_20674_());
            base.add(new MobSpawnSettings.SpawnerData(type, weight, minCount, maxCount));
        }
    }

    /**
     * Keeps only NETHER-category biomes, so its test is the exact opposite of
     * addEntityToAllBiomesNoNether's.
     */
    private static void addEntityToAllBiomesInNether(BiomeLoadingEvent event, EntityType<?> type, int weight, int minCount, int maxCount) {
        if(event.getCategory().equals(Biome.BiomeCategory.NETHER)) {
            List<MobSpawnSettings.SpawnerData> base = event.getSpawns().getSpawner(type.m_20674_());
            base.add(new MobSpawnSettings.SpawnerData(type, weight, minCount, maxCount));
        }
    }

    /**
     * Only biomes in the THEEND category are skipped, so Nether and all other categories get the
     * entry.
     */
    private static void addEntityToAllBiomesNoEnd(BiomeLoadingEvent event, EntityType<?> type, int weight, int minCount, int maxCount) {
        if (!event.getCategory().equals(Biome.BiomeCategory.THEEND)) {
            List<MobSpawnSettings.SpawnerData> base = event.getSpawns().getSpawner(type.m_20674_());
            base.add(new MobSpawnSettings.SpawnerData(type, weight, minCount, maxCount));
        }
    }

    /**
     * Every filter above ends here or repeats these two lines. The method takes the biome's
     * spawner list for the category given by type.m_20674_() and appends a new entry. Nothing
     * checks for an existing entry of the same type, so two calls for one biome give two entries.
     */
    private static void addEntityToAllBiomes(BiomeLoadingEvent event, EntityType<?> type, int weight, int minCount, int maxCount) {
        List<MobSpawnSettings.SpawnerData> base = event.getSpawns().getSpawner(type.m_20674_());
        // The weight counts only relative to the other entries in the same list. With weights 10
        // and 30 in one list, the first entity is picked about a quarter of the time between them.
        // minCount and maxCount bound the group size of each spawn.
        base.add(new MobSpawnSettings.SpawnerData(type, weight, minCount, maxCount));
    }
}
