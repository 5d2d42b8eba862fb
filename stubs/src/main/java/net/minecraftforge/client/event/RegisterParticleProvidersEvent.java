// Stand-in for Forge's RegisterParticleProvidersEvent: collects the particle provider for each particle type.
package net.minecraftforge.client.event;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.eventbus.api.Event;

public class RegisterParticleProvidersEvent extends Event {
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new LinkedHashMap<>();
    private final Map<ParticleType<?>, ParticleEngine.MutableSpriteSet> spriteSets = new LinkedHashMap<>();

    public RegisterParticleProvidersEvent() {
    }

    /** A provider that needs no sprites. */
    public <T extends ParticleOptions> void register(ParticleType<T> type, ParticleProvider<T> provider) {
        providers.put(type, provider);
        spriteSets.remove(type);
    }

    /** A provider made from the type's sprite set: the set is made now and the provider created with it. */
    public <T extends ParticleOptions> void register(ParticleType<T> type,
            ParticleEngine.SpriteParticleRegistration<T> registration) {
        ParticleEngine.MutableSpriteSet sprites = new ParticleEngine.MutableSpriteSet();
        spriteSets.put(type, sprites);
        providers.put(type, registration.m_107419_(sprites));
    }

    /** The provider for each registered type, in registration order. */
    public Map<ParticleType<?>, ParticleProvider<?>> getProviders() {
        return Collections.unmodifiableMap(providers);
    }

    /** The sprite set handed to each sprite-based provider, by type. */
    public Map<ParticleType<?>, ParticleEngine.MutableSpriteSet> getSpriteSets() {
        return Collections.unmodifiableMap(spriteSets);
    }
}
