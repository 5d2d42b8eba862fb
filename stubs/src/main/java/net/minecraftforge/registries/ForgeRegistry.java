// Stand-in for Forge's ForgeRegistry: reads and writes through the game's registry of the same key.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Iterator;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Forge's ForgeRegistry keeps its own entries and ids; this one keeps just the key and reads
 * through.
 */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceKey<Registry<V>> key;

    ForgeRegistry(ResourceKey<Registry<V>> key) {
        this.key = key;
    }

    @Override
    public ResourceKey<Registry<V>> getRegistryKey() {
        return key;
    }

    @Override
    public V getValue(ResourceLocation id) {
        return Registry.of(key).m_7745_(id);
    }

    @Override
    public ResourceLocation getKey(V value) {
        return Registry.of(key).m_7981_(value);
    }

    @Override
    public boolean containsKey(ResourceLocation id) {
        return Registry.of(key).m_7804_(id);
    }

    @Override
    public Collection<V> getValues() {
        return Registry.of(key).values();
    }

    @Override
    public Iterator<V> iterator() {
        return getValues().iterator();
    }
}
