/*
 * Sets up two deferred registers in the "re8joymod" namespace, one for point-of-interest types and
 * one for villager professions, and declares one entry in each. The profession's matching lambdas
 * call VIRUS_POI.get(), so they only work once both registers have been attached through register.
 */
package com.lorvario.re8joymod.init;

import com.google.common.collect.ImmutableSet;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class VillageInit {
    public static final DeferredRegister<PoiType> POI_TYPES = DeferredRegister.create(ForgeRegistries.POI_TYPES, "re8joymod");
    public static final DeferredRegister<VillagerProfession> VILLAGER_PROFESSIONS = DeferredRegister.create(ForgeRegistries.VILLAGER_PROFESSIONS, "re8joymod");

    /**
     * The supplier is deferred, so BlockInit.EXAMPLE_BLOCK.get() is only called when the register
     * fires. The POI covers every state from m_61056_, with the numbers 1 and 2 passed unchanged.
     */
    public static final RegistryObject<PoiType> VIRUS_POI = POI_TYPES.register("virus_generator_poi",
            () -> new PoiType(ImmutableSet.copyOf(BlockInit.EXAMPLE_BLOCK.get().m_49965_().m_61056_()), 1, 2));

    /**
     * Both predicates compare the holder's value by reference with VIRUS_POI.get(), so "duker"
     * matches only the POI type declared above.
     */
    public static final RegistryObject<VillagerProfession> DUKE = VILLAGER_PROFESSIONS.register("duker",
            () -> new VillagerProfession("duker", x -> x.get() == VIRUS_POI.get(),
                    x -> x.get() == VIRUS_POI.get(), ImmutableSet.of(), ImmutableSet.of(),
                    SoundEvents.f_12575_));

    /**
     * Both registers must be given the mod event bus, or neither entry is ever created.
     */
    public static void register(IEventBus eventBus) {
        POI_TYPES.register(eventBus);
        VILLAGER_PROFESSIONS.register(eventBus);
    }
}
