/*
 * Declares three structure features in a deferred register that register(eventBus) attaches to an
 * event bus, and provides a shared jigsaw piece generator that builds a structure from a start
 * pool chosen by name.
 */
package com.lorvario.re8joymod.world.structure;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.feature.configurations.JigsawConfiguration;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.PieceGeneratorSupplier;
import net.minecraft.world.level.levelgen.structure.pools.JigsawPlacement;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModStructures {
	public static final DeferredRegister<StructureFeature<?>> DEFERRED_REGISTRY_STRUCTURE = DeferredRegister.create(ForgeRegistries.STRUCTURE_FEATURES, "re8joymod");



	/**
	 * Each RegistryObject only resolves to its feature after the deferred register has fired on
	 * the bus.
	 */
	public static final RegistryObject<StructureFeature<?>> SKY_STRUCTURES = DEFERRED_REGISTRY_STRUCTURE.register("sky_structures", SkyStructures::new);
	public static final RegistryObject<StructureFeature<?>> CHURCH_STRUCTURE = DEFERRED_REGISTRY_STRUCTURE.register("church_structure", ChurchStructure::new);
	public static final RegistryObject<StructureFeature<?>> DUND_STRUCTURE = DEFERRED_REGISTRY_STRUCTURE.register("dund_structure", DundStructure::new);





	/**
	 * The pieces generator of a jigsaw structure: it places the start pool
	 * "re8joymod:<name>/start_pool" at the surface of the chunk's middle, joining pieces up to
	 * seven deep.
	 */
	static PieceGeneratorSupplier<JigsawConfiguration> startPool(String name) {
		return context -> {
			// The pool key is derived from the name: passing "church_structure" looks up
			// "re8joymod:church_structure/start_pool", with a depth limit of 7.
			JigsawConfiguration config = new JigsawConfiguration(context.f_197361_().m_175515_(Registry.f_122884_)
					.m_206081_(ResourceKey.m_135785_(Registry.f_122884_, new ResourceLocation("re8joymod", name + "/start_pool"))), 7);
			// Every field of the incoming context is copied into a new Context except its
			// configuration, which is replaced by the config built above.
			return JigsawPlacement.m_210284_(new PieceGeneratorSupplier.Context<>(context.f_197353_(), context.f_197354_(),
					context.f_197355_(), context.f_197356_(), config, context.f_197358_(), context.f_197359_(), context.f_197360_(),
					context.f_197361_()), PoolElementStructurePiece::new, context.f_197356_().m_151394_(0), false, true);
		};
	}

	/**
	 * Must run during mod setup, before registry events fire; otherwise none of the three features
	 * are ever registered.
	 */
	public static void register(IEventBus eventBus){
		DEFERRED_REGISTRY_STRUCTURE.register(eventBus);
	}
}
