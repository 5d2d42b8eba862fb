// Stand-in for Forge's RegistryObject: a handle on an entry that is filled once its registry is.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    private final ResourceKey<? extends Registry<?>> registryKey;
    private T value;

    private RegistryObject(ResourceLocation name, ResourceKey<? extends Registry<?>> registryKey) {
        this.name = name;
        this.registryKey = registryKey;
    }

    /**
     * Forge's create overloads are public, and its key form also takes a modid; this one is
     * package-private, so only DeferredRegister makes handles.
     */
    static <T> RegistryObject<T> create(ResourceLocation name, ResourceKey<? extends Registry<?>> registryKey) {
        return new RegistryObject<>(name, registryKey);
    }

    @SuppressWarnings("unchecked")
    void updateReference() {
        value = (T) Registry.of((ResourceKey<Registry<Object>>) (ResourceKey<?>) registryKey).m_7745_(name);
    }

    @Override
    public T get() {
        return Objects.requireNonNull(value, () -> "Registry Object not present: " + name);
    }

    public boolean isPresent() {
        return value != null;
    }

    public Optional<Holder<T>> getHolder() {
        return value == null ? Optional.empty() : Optional.of(Holder.m_205709_(value));
    }

    public ResourceLocation getId() {
        return name;
    }
}
