/*
 * Defines three world-generation features in a deferred register under the "re8joymod" namespace:
 * a tree built from ebony log and leaves, a patch of pink roses, and an ore vein of fantom ore
 * with a normal and a deepslate variant. Each entry is built inside a supplier, so the BlockInit
 * lookups run only when the register fires, after those blocks exist. ModPlacedFeatures and
 * EbonyTreeGrower reach these entries through their holders.
 */
package com.lorvario.re8joymod.world.feature;

import com.google.common.base.Suppliers;
import com.lorvario.re8joymod.init.BlockInit;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.features.OreFeatures;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModConfiguredFeatures {
	
	public static final DeferredRegister<ConfiguredFeature<?, ?>> CONFIGURED_FEATURES =
			DeferredRegister.create(Registry.f_122881_, "re8joymod");
	
	/**
	 * The trunk height is 5 plus random extras up to 6 and 3, so 5 to 14 blocks. The foliage blob
	 * has radius 2, offset 0 and height 4.
	 */
	public static final RegistryObject<ConfiguredFeature<?, ?>> EBONY_TREE
		= CONFIGURED_FEATURES.register("ebony", () -> new ConfiguredFeature(Feature.f_65760_,
				new TreeConfiguration.TreeConfigurationBuilder(BlockStateProvider.m_191382_((Block) BlockInit.EBONY_LOG.get()),
						new StraightTrunkPlacer(5, 6, 3), BlockStateProvider.m_191382_((Block) BlockInit.EBONY_LEAVES.get()),
						new BlobFoliagePlacer(ConstantInt.m_146483_(2), ConstantInt.m_146483_(0), 4),
						new TwoLayersFeatureSize(1, 0, 2)).m_68251_()));
	
	/**
	 * The patch makes 8 placement tries, spread up to 4 blocks horizontally and 2 vertically
	 * around its origin.
	 */
	public static final RegistryObject<ConfiguredFeature<?, ?>> PINK_ROSE
	= CONFIGURED_FEATURES.register("flower_pink_rose",
			() -> new ConfiguredFeature<>(Feature.f_65761_,
					new RandomPatchConfiguration(8, 4, 2,
							PlacementUtils.m_206495_(Feature.f_65741_,
									new SimpleBlockConfiguration(BlockStateProvider.m_191382_((Block) BlockInit.PINK_ROSE.get()))))));

	/**
	 * This is memoized, so the two-entry list is built once on first get, which happens inside the
	 * FANTOM_ORES supplier after the ore blocks are registered. Each entry pairs a rule test from
	 * OreFeatures with the default state of one ore block.
	 */
	public static final Supplier<List<OreConfiguration.TargetBlockState>> OVERWORLD_FANTOM_ORES = Suppliers.memoize(
			() -> List.of(OreConfiguration.m_161021_(OreFeatures.f_195072_, ((Block) BlockInit.FANTOM_ORE.get()).m_49966_()),
					OreConfiguration.m_161021_(OreFeatures.f_195073_, ((Block) BlockInit.DEEPSLATE_FANTOM_ORE.get()).m_49966_())));
	
	public static final RegistryObject<ConfiguredFeature<?, ?>> FANTOM_ORES
	= CONFIGURED_FEATURES.register("fantom_ore",
			() -> new ConfiguredFeature<>(Feature.f_65731_,
					new OreConfiguration(OVERWORLD_FANTOM_ORES.get(), 7)));

	
	/**
	 * Must be called with the mod event bus before registration events fire, or none of these
	 * entries are registered.
	 */
	public static void register(IEventBus eventBus) {
		CONFIGURED_FEATURES.register(eventBus);
	}

}
