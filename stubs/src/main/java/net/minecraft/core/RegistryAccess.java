// Stand-in for Minecraft's RegistryAccess: the registries a world generates from (the game's registries here).
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface RegistryAccess {
    /** registryOrThrow */
    default <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
        @SuppressWarnings("unchecked")
        Registry<E> registry = (Registry<E>) Registry.of((ResourceKey<? extends Registry<Object>>) key);
        return registry;
    }
}
