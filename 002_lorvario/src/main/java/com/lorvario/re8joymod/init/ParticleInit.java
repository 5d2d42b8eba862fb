/*
 * Declares three particle types on a deferred register for the re8joymod namespace. Their
 * suppliers only run once register has attached the deferred register to the event bus; before
 * that the RegistryObject fields hold no particle type.
 */
package com.lorvario.re8joymod.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ParticleInit {
    public static final DeferredRegister<ParticleType<?>> PARTICLE = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "re8joymod");

    //PARTICLES
    public static final RegistryObject<SimpleParticleType> MUCUS_PARTICLE = PARTICLE.register("mucus_particle",
            () -> new SimpleParticleType(true));
    public static final RegistryObject<SimpleParticleType> DEFEND_PARTICLE = PARTICLE.register("defend_particle",
            () -> new SimpleParticleType(true));
    public static final RegistryObject<SimpleParticleType> FLAME_PARTICLE = PARTICLE.register("flame_particle",
            () -> new SimpleParticleType(true));

    public static void register(IEventBus eventBus) {
        // Must be called with the mod event bus during setup, or none of the three particle types
        // is ever registered.
        PARTICLE.register(eventBus);


    }
}
