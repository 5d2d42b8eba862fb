/*
 * Checks through the running game that the mod's world generation is wired up: its registry
 * entries, the structure start pieces, the dimension JSON files, the village job site and
 * profession, the biome-loading spawns and features, the ebony tree and one spawn rule. Every test
 * reads the one shared launcher and the registries it filled. Biome tests build a fresh
 * BiomeLoadingEvent and post it on the Forge bus, so the spawns and features they inspect are only
 * what the listeners added. The structure test supplies its own chunk generator, biome source and
 * empty template pool, so its results depend only on the structure code and the chunk position.
 */
package com.lorvario.re8joymod.world;

import static com.lorvario.re8joymod.init.EntityInit.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.google.gson.JsonParser;
import com.lorvario.re8joymod.TestWorld;
import com.lorvario.re8joymod.config.ModCommonConfig;
import com.lorvario.re8joymod.init.BiomeInit;
import com.lorvario.re8joymod.init.BlockInit;
import com.lorvario.re8joymod.init.DimensionInit;
import com.lorvario.re8joymod.init.VillageInit;
import com.lorvario.re8joymod.world.feature.ModConfiguredFeatures;
import com.lorvario.re8joymod.world.feature.ModPlacedFeatures;
import com.lorvario.re8joymod.world.feature.tree.EbonyTreeGrower;
import com.lorvario.re8joymod.world.structure.ChurchStructure;
import com.lorvario.re8joymod.world.structure.DundStructure;
import com.lorvario.re8joymod.world.structure.SkyStructures;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

import host.Launcher;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.feature.configurations.JigsawConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.PieceGeneratorSupplier;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.ModLoadingContext;
import org.junit.jupiter.api.Test;

/** World generation, the village profession and spawn entries, as the game reaches them. */
class WorldGenTest {
    /**
     * Shared launcher from TestWorld; it gives the mod id and turns a bare path into an id under
     * that mod.
     */
    private final Launcher game = TestWorld.GAME;

    /**
     * Resolves path under the mod id in the given registry through m_7745_. It fails the test with
     * the path as message when the result is null, so callers can cast or compare the value
     * without null checks.
     */
    private <T> T registered(ResourceKey<Registry<T>> registry, String path) {
        T value = Registry.of(registry).m_7745_(game.id(path));
        assertNotNull(value, path);
        return value;
    }

    /** The biome loads as the game loads it: its name and category, with no spawns or features yet. */
    private static BiomeLoadingEvent load(ResourceKey<Biome> key, Biome.BiomeCategory category) {
        BiomeLoadingEvent event = new BiomeLoadingEvent(key.m_135782_(), category);
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    /**
     * Groups the event's spawner entries from every MobCategory by entity type. A type added
     * twice, or under two categories, ends up with a list longer than one, and the tests use that
     * length to catch duplicates.
     */
    private static Map<EntityType<?>, List<MobSpawnSettings.SpawnerData>> spawns(BiomeLoadingEvent event) {
        Map<EntityType<?>, List<MobSpawnSettings.SpawnerData>> byType = new HashMap<>();
        for (MobCategory category : MobCategory.values()) {
            for (MobSpawnSettings.SpawnerData data : event.getSpawns().getSpawner(category)) {
                byType.computeIfAbsent(data.type, t -> new ArrayList<>()).add(data);
            }
        }
        return byType;
    }

    @Test
    void biomesStructuresAndFeaturesAreRegisteredUnderTheModId() {
        // Picks the first loaded config whose mod id equals the launcher's; orElseThrow fails the
        // test if the mod registered none. Values are keyed by dotted path, such as the biome name
        // followed by ".weight".
        Map<String, ForgeConfigSpec.ConfigValue<?>> config = ModLoadingContext.get().getConfigs().stream()
                .filter(c -> c.getModId().equals(game.modId)).findFirst().orElseThrow().getSpec().getValues();
        // Each of the five biome keys must be registered under its own path, carry the mod id, be
        // in category UNDERGROUND and have a configured weight of 30.
        for (ResourceKey<Biome> key : List.of(BiomeInit.RE8_BIOME, BiomeInit.RE8_BIOME2, BiomeInit.RE8_BIOME3,
                BiomeInit.RE8_BIOME4, BiomeInit.RE8_BIOME5)) {
            String name = key.m_135782_().m_135815_();
            Biome biome = registered(Registries.BIOME, name);
            assertEquals(game.id(name), key.m_135782_());
            assertEquals(Biome.BiomeCategory.UNDERGROUND, biome.m_47567_());
            assertEquals(30, config.get(name + ".weight").get());
        }
        // The registered list must hold exactly the five keys checked above, no more.
        assertEquals(5, BiomeInit.BIOMES.size());
        // Only the first biome is typed FOREST. The feature test further down relies on this
        // split: the rose and tree go to RE8_BIOME but not to RE8_BIOME2.
        assertTrue(BiomeDictionary.hasType(BiomeInit.RE8_BIOME, BiomeDictionary.Type.FOREST));
        assertFalse(BiomeDictionary.hasType(BiomeInit.RE8_BIOME2, BiomeDictionary.Type.FOREST));

        assertInstanceOf(SkyStructures.class, registered(Registries.STRUCTURE_FEATURE, "sky_structures"));
        assertInstanceOf(ChurchStructure.class, registered(Registries.STRUCTURE_FEATURE, "church_structure"));
        assertInstanceOf(DundStructure.class, registered(Registries.STRUCTURE_FEATURE, "dund_structure"));

        // assertSame, not assertEquals: the registry entry must be the very object the mod's
        // holder returns.
        assertSame(ModConfiguredFeatures.EBONY_TREE.get(), registered(Registries.CONFIGURED_FEATURE, "ebony"));
        ConfiguredFeature<?, ?> rose = registered(Registries.CONFIGURED_FEATURE, "flower_pink_rose");
        RandomPatchConfiguration patch = (RandomPatchConfiguration) rose.config();
        // Patch settings in order: 8 tries, horizontal spread 4, vertical spread 2.
        assertEquals(List.of(8, 4, 2), List.of(patch.tries(), patch.xzSpread(), patch.ySpread()));
        // Unwraps the patch's placed feature to its configured feature, then to that feature's
        // block configuration.
        SimpleBlockConfiguration flower = (SimpleBlockConfiguration) patch.feature().get().feature().get().config();
        // The provider is asked with null random and null position, so this holds only while it
        // returns one fixed state, the rose's default.
        assertSame(BlockInit.PINK_ROSE.get().m_49966_(), flower.toPlace().getState(null, null));
        ConfiguredFeature<?, ?> ore = registered(Registries.CONFIGURED_FEATURE, "fantom_ore");
        OreConfiguration veins = (OreConfiguration) ore.config();
        assertSame(Feature.f_65731_, ore.feature());
        assertEquals(7, veins.size);
        // Target states are compared as an ordered list: the plain ore first, then the deepslate
        // ore.
        assertEquals(List.of(BlockInit.FANTOM_ORE.get().m_49966_(), BlockInit.DEEPSLATE_FANTOM_ORE.get().m_49966_()),
                veins.targetStates.stream().map(t -> t.state).toList());

        PlacedFeature rosePlaced = registered(Registries.PLACED_FEATURE, "pink_rose_placed");
        assertSame(rose, rosePlaced.feature().get());
        // Placement modifiers are read by index. For the rose, index 0 is a rarity filter of 1 in
        // 16.
        assertEquals(16, ((RarityFilter) rosePlaced.placement().get(0)).getChance());
        PlacedFeature orePlaced = registered(Registries.PLACED_FEATURE, "fantom_ore_placed");
        assertSame(ore, orePlaced.feature().get());
        // For the ore, index 0 places 7 attempts per chunk and index 2 is the height range; the
        // modifier at index 1 is not checked.
        assertEquals(7, ((CountPlacement) orePlaced.placement().get(0)).getCount());
        HeightRangePlacement height = (HeightRangePlacement) orePlaced.placement().get(2);
        // Both bounds are read as absolute Y values, -60 and 60 inclusive.
        assertEquals(List.of(-60, 60), List.of(height.getMinInclusive().getY(), height.getMaxInclusive().getY()));
    }

    /**
     * Each structure places its start pool at the surface of the chunk's middle,
     * where the biome is one it is set for, and nothing elsewhere.
     */
    @Test
    @SuppressWarnings("unchecked")
    void eachStructurePlacesItsStartPoolAtTheSurfaceOfTheChunksMiddle() {
        // A holder wrapping null stands for the only biome; the predicates below compare it by
        // identity, so its contents never matter.
        Holder<Biome> plains = Holder.m_205709_(null);
        // Returns the same holder at every position, so any biome check the structure makes sees
        // the same biome.
        BiomeSource allPlains = new BiomeSource() {
            @Override
            public Holder<Biome> getNoiseBiome(int x, int y, int z) {
                return plains;
            }
        };
        // Reports ground at height 70 for every column and every heightmap type, which fixes the Y
        // of any start piece.
        ChunkGenerator groundAt70 = new ChunkGenerator(null, allPlains) {
            @Override
            protected Codec<? extends ChunkGenerator> m_6909_() {
                return null;
            }

            @Override
            public int m_142647_(int x, int z, Heightmap.Types type, LevelHeightAccessor level) {
                return 70;
            }
        };
        for (String name : List.of("sky_structures", "church_structure", "dund_structure")) {
            // The data pack's pool of that name; its templates are not part of the mod.
            ResourceLocation id = game.id(name + "/start_pool");
            // Registers an empty pool under the start pool's id so the structure can resolve it;
            // with no templates the generated piece can only be compared by pool and position.
            StructureTemplatePool pool = Registry.m_122965_(Registry.of(Registries.TEMPLATE_POOL), id, new StructureTemplatePool(id));
            StructureFeature<JigsawConfiguration> structure = (StructureFeature<JigsawConfiguration>) registered(Registries.STRUCTURE_FEATURE, name);
            // Runs the structure for chunk (2, -3) with seed 0 and the given biome predicate; the
            // other context arguments stay the same for every call.
            Function<Predicate<Holder<Biome>>, List<StructurePiece>> generate = biomes -> structure.generate(new PieceGeneratorSupplier.Context<>(
                    groundAt70, allPlains, 0L, new ChunkPos(2, -3), null, () -> -64, biomes, new StructureManager(), new RegistryAccess() {
                    }));
            // A predicate that rejects the only biome must give no pieces at all.
            assertEquals(List.of(), generate.apply(biome -> biome != plains), name);
            List<StructurePiece> pieces = generate.apply(biome -> biome == plains);
            // With the biome accepted, exactly one piece, the start, is expected, since the empty
            // pool has nothing to join to it.
            assertEquals(1, pieces.size(), name);
            assertSame(pool, ((PoolElementStructurePiece) pieces.get(0)).getPool().get());
            // Worked position: chunk x 2 gives 2 * 16 + 8 = 40, chunk z -3 gives -3 * 16 + 8 =
            // -40, and Y is the ground height 70.
            assertEquals(new BlockPos(40, 70, -40), pieces.get(0).getPosition());
        }
    }

    @Test
    void dimensionKeysNameTheDimensionAndTypeFilesTheModShips() throws Exception {
        assertEquals(game.id("re8_dimension"), DimensionInit.RE8_KEY.m_135782_());
        // The dimension file's path is built from the key's path, so renaming the key without
        // renaming the file fails here.
        JsonObject dimension = readJson("data/re8joymod/dimension/" + DimensionInit.RE8_KEY.m_135782_().m_135815_() + ".json");
        // The dimension's "type" field must be the full id string of RE8_TYPE.
        assertEquals(DimensionInit.RE8_TYPE.m_135782_().toString(), dimension.get("type").getAsString());
        // The type file is looked up under the type id's own namespace, which need not match the
        // dimension's.
        assertNotNull(readJson("data/" + DimensionInit.RE8_TYPE.m_135782_().m_135827_() + "/dimension_type/"
                + DimensionInit.RE8_TYPE.m_135782_().m_135815_() + ".json"));
        // The generator's biome source names one biome, which must be RE8_BIOME.
        assertEquals(BiomeInit.RE8_BIOME.m_135782_().toString(),
                dimension.getAsJsonObject("generator").getAsJsonObject("biome_source").get("biome").getAsString());
    }

    /**
     * Reads a classpath resource as UTF-8 JSON and closes the stream afterwards. A missing
     * resource fails with the path as message; a top-level value that is not an object throws.
     */
    private static JsonObject readJson(String path) throws Exception {
        try (InputStream in = WorldGenTest.class.getClassLoader().getResourceAsStream(path)) {
            assertNotNull(in, path);
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    @Test
    void villagePoiAndProfessionAreRegisteredWithTheirBlockAndSound() {
        PoiType poi = registered(Registries.POINT_OF_INTEREST_TYPE, "virus_generator_poi");
        assertSame(VillageInit.VIRUS_POI.get(), poi);
        // The job site must match every state of EXAMPLE_BLOCK, not only its default state.
        assertEquals(Set.copyOf(BlockInit.EXAMPLE_BLOCK.get().m_49965_().m_61056_()), poi.matchingStates());
        // One ticket and a valid range of 2.
        assertEquals(List.of(1, 2), List.of(poi.maxTickets(), poi.validRange()));

        VillagerProfession duker = registered(Registries.VILLAGER_PROFESSION, "duker");
        assertEquals("duker", duker.name());
        // Both job site predicates must accept a holder of this exact type.
        assertTrue(duker.heldJobSite().test(Holder.m_205709_(poi)));
        assertTrue(duker.acquirableJobSite().test(Holder.m_205709_(poi)));
        // A second type with no states and the same ticket count shows the predicates check which
        // type it is, not its settings.
        Holder<PoiType> other = Holder.m_205709_(new PoiType(Set.of(), 1, 1));
        assertFalse(duker.heldJobSite().test(other));
        assertFalse(duker.acquirableJobSite().test(other));
        assertSame(SoundEvents.f_12575_, duker.workSound());
    }

    @Test
    void loadingTheWastelandBiomeAddsItsSpawnsWithConfigWeightsAndItsFeatures() {
        // Saves SPAWN_Sturm and sets it to 42 so the entries that read it stand out. The finally
        // restores it even when loading throws, so other tests see the real value.
        int sturm = ModCommonConfig.SPAWN_Sturm.get();
        ModCommonConfig.SPAWN_Sturm.set(42);
        BiomeLoadingEvent event;
        try {
            // The category is read from the registered biome, so the event carries the same
            // category the game would give it.
            event = load(BiomeInit.RE8_BIOME, Registry.of(Registries.BIOME).m_7745_(BiomeInit.RE8_BIOME.m_135782_()).m_47567_());
        } finally {
            ModCommonConfig.SPAWN_Sturm.set(sturm);
        }
        Map<EntityType<?>, List<MobSpawnSettings.SpawnerData>> spawns = spawns(event);
        // Expected weight per entity type, each read from the config value that type's entry is
        // built with; FRANK5, FRANK6 and VARCOLAC take the overridden 42.
        Map<EntityType<?>, Integer> weights = new HashMap<>();
        weights.put(SAMCA.get(), ModCommonConfig.SPAWN_Samca.get());
        weights.put(FRANK1.get(), ModCommonConfig.SPAWN_Moroaicas.get());
        weights.put(FRANK2.get(), ModCommonConfig.SPAWN_Moroaicas.get());
        weights.put(FRANK3.get(), ModCommonConfig.SPAWN_Soldat_Zwei.get());
        weights.put(FRANK5.get(), 42);
        weights.put(FRANK6.get(), 42);
        weights.put(VARCOLAC.get(), 42);
        weights.put(LYCAN.get(), ModCommonConfig.SPAWN_Lycan.get());
        weights.put(LYCANA.get(), ModCommonConfig.SPAWN_Soldat_Zwei.get());
        weights.put(LYCAN1.get(), ModCommonConfig.SPAWN_Soldat_Zwei.get());
        weights.put(LEON.get(), ModCommonConfig.SPAWN_Chris.get());
        weights.put(ADA4.get(), ModCommonConfig.SPAWN_Chris.get());
        weights.put(CHRIS.get(), ModCommonConfig.SPAWN_Chris.get());
        weights.put(PLAGAS.get(), ModCommonConfig.SPAWN_PLAGAS.get());
        weights.put(THEHAG.get(), ModCommonConfig.SPAWN_TheHag.get());
        weights.put(MERCHANT.get(), ModCommonConfig.SPAWN_TheHag.get());
        weights.put(DUKE.get(), ModCommonConfig.SPAWN_TheHag.get());
        // Equal key sets: no expected type is missing and no other type spawns in this biome.
        assertEquals(weights.keySet(), spawns.keySet());
        weights.forEach((type, weight) -> {
            // Exactly one entry per type; a second listener adding the same type would fail here.
            assertEquals(1, spawns.get(type).size(), type.toString());
            MobSpawnSettings.SpawnerData entry = spawns.get(type).get(0);
            assertEquals(weight, entry.getWeight(), type.toString());
            // The entry must be filed under the category the entity type reports, not only under
            // some category.
            assertSame(entry, event.getSpawns().getSpawner(type.m_20674_()).stream().filter(d -> d.type == type).findFirst().orElseThrow());
        });
        MobSpawnSettings.SpawnerData lycan = spawns.get(LYCAN.get()).get(0);
        // Lycans come in groups of 1 to 2; Chris always alone, 1 to 1.
        assertEquals(List.of(1, 2), List.of(lycan.minCount, lycan.maxCount));
        MobSpawnSettings.SpawnerData chris = spawns.get(CHRIS.get()).get(0);
        assertEquals(List.of(1, 1), List.of(chris.minCount, chris.maxCount));

        List<Holder<PlacedFeature>> vegetal = event.getGeneration().getFeatures(GenerationStep.Decoration.VEGETAL_DECORATION);
        // Exactly two vegetal features, and in order: the registered rose placement first, then
        // the tree.
        assertEquals(2, vegetal.size());
        assertSame(ModPlacedFeatures.PINK_ROSE_PLACED.get(), vegetal.get(0).get());
        // The tree's placement is checked by its feature and rarity, 1 in 16, rather than by
        // identity with a registered entry.
        PlacedFeature tree = vegetal.get(1).get();
        assertSame(ModConfiguredFeatures.EBONY_TREE.get(), tree.feature().get());
        assertEquals(16, ((RarityFilter) tree.placement().get(0)).getChance());
        List<Holder<PlacedFeature>> ores = event.getGeneration().getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES);
        // Only the fantom ore placement is added to the ore step.
        assertEquals(List.of(ModPlacedFeatures.FANTOM_ORE_PLACED.get()), ores.stream().map(Holder::get).toList());
    }

    @Test
    void biomeListsAndCategoriesDecideWhereEachEntityAndFeatureGoes() {
        // Loaded as category NETHER: RoseMary spawns with her configured weight, VARCOLAC and
        // SAMCA are present, FRANK1 is absent and no ore is added.
        BiomeLoadingEvent nether = load(Biomes.f_48209_, Biome.BiomeCategory.NETHER);
        Map<EntityType<?>, List<MobSpawnSettings.SpawnerData>> spawns = spawns(nether);
        assertEquals(ModCommonConfig.SPAWN_RoseMary.get(), spawns.get(ROSEMARY.get()).get(0).getWeight());
        assertTrue(spawns.containsKey(VARCOLAC.get()));
        assertTrue(spawns.containsKey(SAMCA.get()));
        assertFalse(spawns.containsKey(FRANK1.get()));
        assertTrue(nether.getGeneration().getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES).isEmpty());

        // Loaded as category THEEND: of the types checked only SAMCA spawns, and again no ore is
        // added.
        BiomeLoadingEvent end = load(Biomes.f_48210_, Biome.BiomeCategory.THEEND);
        spawns = spawns(end);
        assertFalse(spawns.containsKey(VARCOLAC.get()));
        assertFalse(spawns.containsKey(ROSEMARY.get()));
        assertTrue(spawns.containsKey(SAMCA.get()));
        assertFalse(spawns.containsKey(FRANK2.get()));
        assertTrue(end.getGeneration().getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES).isEmpty());

        // Loaded as category OCEAN: no SAMCA, but one ore feature, unlike the two categories
        // above.
        BiomeLoadingEvent ocean = load(Biomes.f_48174_, Biome.BiomeCategory.OCEAN);
        assertFalse(spawns(ocean).containsKey(SAMCA.get()));
        assertEquals(1, ocean.getGeneration().getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES).size());

        // FRANK5 lists birch_forest twice and still gains one entry; BELA spawns there alone.
        spawns = spawns(load(Biomes.f_48149_, Biome.BiomeCategory.FOREST));
        // The spawns helper would show a list of two if the repeated biome name produced a second
        // entry.
        assertEquals(1, spawns.get(FRANK5.get()).size());
        MobSpawnSettings.SpawnerData bela = spawns.get(BELA.get()).get(0);
        // BELA's weight comes from config; the group size is fixed at 1 to 1.
        assertEquals(List.of(ModCommonConfig.SPAWN_Bela.get(), 1, 1), List.of(bela.getWeight(), bela.minCount, bela.maxCount));

        // Only biomes typed FOREST (RE8_BIOME here) get the rose and the tree.
        BiomeLoadingEvent edesert = load(BiomeInit.RE8_BIOME2, Biome.BiomeCategory.UNDERGROUND);
        // RE8_BIOME2 gets no vegetal features, yet MIA still spawns there, so spawns and features
        // are chosen separately.
        assertTrue(edesert.getGeneration().getFeatures(GenerationStep.Decoration.VEGETAL_DECORATION).isEmpty());
        assertTrue(spawns(edesert).containsKey(MIA.get()));
    }

    @Test
    void ebonySaplingGrowsTheEbonyTreeItsGrowerNames() {
        // assertInstanceOf returns the value already cast, which saves a separate cast.
        SaplingBlock sapling = assertInstanceOf(SaplingBlock.class, registered(Registries.BLOCK, "ebony_sapling"));
        assertSame(BlockInit.EBONY_SAPLING.get(), sapling);
        EbonyTreeGrower grower = assertInstanceOf(EbonyTreeGrower.class, sapling.getTreeGrower());
        // Seed 1 and false are passed; the assertion below requires the same registered tree as
        // the result.
        ConfiguredFeature<?, ?> tree = grower.getConfiguredFeature(RandomSource.m_216335_(1L), false).get();
        assertSame(registered(Registries.CONFIGURED_FEATURE, "ebony"), tree);
        assertSame(Feature.f_65760_, tree.feature());

        TreeConfiguration config = (TreeConfiguration) tree.config();
        // Trunk and foliage providers are called with nulls, so these must be fixed-state
        // providers giving the log's and the leaves' default states.
        assertSame(BlockInit.EBONY_LOG.get().m_49966_(), config.trunkProvider.getState(null, null));
        assertSame(BlockInit.EBONY_LEAVES.get().m_49966_(), config.foliageProvider.getState(null, null));
        assertInstanceOf(StraightTrunkPlacer.class, config.trunkPlacer);
        // Both randoms always answer nextInt at one end of its range, 0 here and bound - 1 below,
        // so each sample lands on the edge of its range.
        RandomSource lowest = new RandomSource.JavaRandom(new Random() {
            @Override
            public int nextInt(int bound) {
                return 0;
            }
        });
        RandomSource highest = new RandomSource.JavaRandom(new Random() {
            @Override
            public int nextInt(int bound) {
                return bound - 1;
            }
        });
        // A straight trunk is the base height plus two random parts. Lowest: 5 + 0 + 0 = 5.
        // Highest: each part takes its maximum, 5 + 6 + 3 = 14.
        assertEquals(5, config.trunkPlacer.getTreeHeight(lowest));
        assertEquals(5 + 6 + 3, config.trunkPlacer.getTreeHeight(highest));
        BlobFoliagePlacer foliage = (BlobFoliagePlacer) config.foliagePlacer;
        // Sampled with the lowest random, the foliage radius is 2 and the offset 0; its height of
        // 4 is fixed.
        assertEquals(List.of(2, 0, 4), List.of(foliage.getRadius().sample(lowest), foliage.getOffset().sample(lowest), foliage.getHeight()));
    }

    @Test
    void dellagoSpawnRuleIsRegisteredAndAllowsOnlyWaterAtOrBelow45OutsidePeacefulUnlessFromASpawner() {
        // The shared test level; blocks set here stay in it after the test.
        ServerLevel level = TestWorld.level();
        RandomSource random = RandomSource.m_216335_(1L);
        // The rule must be registered with placement type IN_WATER.
        assertEquals(SpawnPlacements.Type.IN_WATER, SpawnPlacements.m_21752_(DALLAGO.get()));
        BlockPos deep = new BlockPos(0, 45, 0);
        BlockPos high = new BlockPos(0, 46, 0);
        BlockPos dry = new BlockPos(5, 30, 0);
        // The same block is set at y 45 and y 46, so only height tells deep and high apart; dry is
        // never set.
        level.m_46597_(deep, Blocks.f_49990_.m_49966_());
        level.m_46597_(high, Blocks.f_49990_.m_49966_());
        // Natural spawns need both the set block and a height of 45 or less: deep passes, high (y
        // 46) and dry fail.
        assertTrue(SpawnPlacements.m_217074_(DALLAGO.get(), level, MobSpawnType.NATURAL, deep, random));
        assertFalse(SpawnPlacements.m_217074_(DALLAGO.get(), level, MobSpawnType.NATURAL, high, random));
        assertFalse(SpawnPlacements.m_217074_(DALLAGO.get(), level, MobSpawnType.NATURAL, dry, random));
        // From a spawner the block check is dropped, since dry passes, but the height limit still
        // rejects high.
        assertTrue(SpawnPlacements.m_217074_(DALLAGO.get(), level, MobSpawnType.SPAWNER, dry, random));
        assertFalse(SpawnPlacements.m_217074_(DALLAGO.get(), level, MobSpawnType.SPAWNER, high, random));

        // On PEACEFUL both natural and spawner spawns are refused, even where they passed above.
        level.setDifficulty(Difficulty.PEACEFUL);
        assertFalse(SpawnPlacements.m_217074_(DALLAGO.get(), level, MobSpawnType.NATURAL, deep, random));
        assertFalse(SpawnPlacements.m_217074_(DALLAGO.get(), level, MobSpawnType.SPAWNER, dry, random));
    }
}
