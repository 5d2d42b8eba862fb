// Stand-in for Forge's RegisterEvent: posted on the mod bus once per registry, for mods to add their entries.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
    private final ResourceKey<? extends Registry<?>> registryKey;

    public RegisterEvent(ResourceKey<? extends Registry<?>> registryKey) {
        this.registryKey = registryKey;
    }

    public ResourceKey<? extends Registry<?>> getRegistryKey() {
        return registryKey;
    }

    /** The registry this event fills. */
    @SuppressWarnings("unchecked")
    public <T> Registry<T> getVanillaRegistry() {
        return Registry.of((ResourceKey<Registry<T>>) registryKey);
    }

    @SuppressWarnings("unchecked")
    public <T> void register(ResourceKey<? extends Registry<T>> key, ResourceLocation name, Supplier<T> valueSupplier) {
        if (registryKey.equals(key)) {
            Registry.m_122965_(Registry.of(key), name, valueSupplier.get());
        }
    }
}
