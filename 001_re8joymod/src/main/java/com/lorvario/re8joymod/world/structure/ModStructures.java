package com.lorvario.re8joymod.world.structure;

import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds the mod's structure features under the "re8joymod" namespace; nothing here exists in the
 * game registry until register hooks the deferred register onto the mod event bus.
 */
public class ModStructures {
	public static final DeferredRegister<StructureFeature<?>> DEFERRED_REGISTRY_STRUCTURE = DeferredRegister.create(ForgeRegistries.STRUCTURE_FEATURES, "re8joymod");



	/**
	 * Registry names become "re8joymod:<name>" and must stay unique within this register;
	 * constructors run lazily at registration.
	 */
	public static final RegistryObject<StructureFeature<?>> SKY_STRUCTURES = DEFERRED_REGISTRY_STRUCTURE.register("sky_structures", SkyStructures::new);
	public static final RegistryObject<StructureFeature<?>> CHURCH_STRUCTURE = DEFERRED_REGISTRY_STRUCTURE.register("church_structure", ChurchStructure::new);
	public static final RegistryObject<StructureFeature<?>> DUND_STRUCTURE = DEFERRED_REGISTRY_STRUCTURE.register("dund_structure", DundStructure::new);





	/**
	 * Call once with the mod event bus during mod construction, before registry events fire.
	 */
	public static void register(IEventBus eventBus){
		DEFERRED_REGISTRY_STRUCTURE.register(eventBus);
	}
}
